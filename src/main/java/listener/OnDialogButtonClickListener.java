package listener;

import com.cyvevo.lawyer.views.BaseDialog;

/**
 * Button callbacks of a {@link BaseDialog} built with {@link com.cyvevo.lawyer.views.DialogBuilder}.
 */
public interface OnDialogButtonClickListener {
    void onConfirm(BaseDialog dialog);

    void onCancel(BaseDialog dialog);
}
