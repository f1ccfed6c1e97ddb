/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): CommAlertOverlay, an in-page alert with a title, a message and one or two buttons. */
package com.veldavan.face.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommAlertOverlay extends LinearLayout {

    public interface CommAlertOverlayListener {
        void onCancel();

        void onConfirm();
    }

    private final TextView title;
    private final TextView message;
    private final Button cancel;
    private final Button confirm;
    private CommAlertOverlayListener listener;

    public CommAlertOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        message = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        cancel = new Button(context);
        confirm = new Button(context);
        buttons.addView(cancel);
        buttons.addView(confirm);
        addView(title);
        addView(message);
        addView(buttons);
        cancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                setVisibility(GONE);
                if (listener != null) listener.onCancel();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                setVisibility(GONE);
                if (listener != null) listener.onConfirm();
            }
        });
    }

    public void setCommAlertOverlayListener(CommAlertOverlayListener listener) {
        this.listener = listener;
    }

    public void setButtonType(boolean twoButtons) {
        cancel.setVisibility(twoButtons ? VISIBLE : GONE);
    }

    public void setTitleText(String text, boolean customized) {
        title.setText(text);
    }

    public void setMessageText(String text, boolean customized) {
        message.setText(text);
    }

    public void setCancelText(String text, boolean customized) {
        cancel.setText(text);
    }

    public void setConfirmText(String text, boolean customized) {
        confirm.setText(text);
    }
}
