/*
 * Gives the OCR screens' framework fragments a cached root view. onCreateView inflates the
 * subclass's layout only once and returns it again afterwards, and findViewById searches inside
 * that root.
 */
package base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldavan.face.ocr.ui.OCRActivity;

/** Base of the OCR pages (framework fragments in OCRActivity): inflates getLayoutID() into mRootView. */
public abstract class BaseFragment extends Fragment {
    public View mRootView;
    public Activity mOCRActivity;

    public abstract int getLayoutID();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mOCRActivity = getActivity();
        // mRootView is kept across onCreateView calls, so a recreated view gets the same inflated
        // tree back; before the first call, findViewById returns null.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutID(), container, false);
        }
        return mRootView;
    }

    public View findViewById(int id) {
        return mRootView != null ? mRootView.findViewById(id) : null;
    }

    public OCRActivity getOCRActivity() {
        return (OCRActivity) getActivity();
    }
}
