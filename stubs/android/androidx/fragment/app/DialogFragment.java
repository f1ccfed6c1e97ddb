/* Stand-in for AndroidX Fragment's DialogFragment (AAR, not on Maven Central): a fragment that, when
 * shown with show(), puts its view in a Dialog from onCreateDialog and shows it while started. */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Hosts the fragment's view in a Dialog from onCreateDialog when the fragment has no container id,
 * shows it in onStart, hides it in onStop and dismisses it when the view is destroyed; the
 * dialog's own state is never saved or restored, unlike AndroidX.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;

    private int mStyle = STYLE_NORMAL;
    private int mTheme = 0;
    private boolean mCancelable = true;
    private Dialog mDialog;
    private boolean mViewDestroyed;
    private boolean mDismissed = true;

    public DialogFragment() {
    }

    public void setStyle(int style, int theme) {
        mStyle = style;
        if (theme != 0) {
            mTheme = theme;
        }
    }

    public int getTheme() {
        return mTheme;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    /**
     * Both dismiss methods remove the fragment with commitAllowingStateLoss, so dismiss never
     * throws after state is saved, unlike AndroidX, where dismiss commits normally.
     */
    public void dismiss() {
        dismissInternal();
    }

    public void dismissAllowingStateLoss() {
        dismissInternal();
    }

    private void dismissInternal() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        mViewDestroyed = true;
        if (mFragmentManager != null) {
            mFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mViewDestroyed) {
            dismissInternal();
        }
    }

    private boolean showsDialog() {
        return mContainerId == 0;
    }

    @Override
    LayoutInflater onGetLayoutInflater() {
        if (!showsDialog()) {
            return super.onGetLayoutInflater();
        }
        if (mDialog == null) {
            mDialog = onCreateDialog(null);
            if (mStyle == STYLE_NO_TITLE) {
                mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            }
            mDialog.setCancelable(mCancelable);
            mDialog.setOnCancelListener(this);
            mDialog.setOnDismissListener(this);
        }
        return LayoutInflater.from(mDialog.getContext());
    }

    @Override
    void performAttach() {
        if (mSavedFragmentState != null) {
            // A restored fragment was not shown through show(), yet can be dismissed, as in AndroidX.
            mDismissed = false;
        }
        super.performAttach();
    }

    @Override
    void performCreateView() {
        if (!showsDialog()) {
            super.performCreateView();
            return;
        }
        mViewDestroyed = false;
        mLayoutInflater = null;
        LayoutInflater inflater = getLayoutInflater();
        View view = onCreateView(inflater, null, null);
        mView = view;
        if (view != null) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            mDialog.setContentView(view);
            onViewCreated(view, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            mDialog = null;
            mDismissed = true;
        }
        mLayoutInflater = null;
    }
}
