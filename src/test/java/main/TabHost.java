package main;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jalvonor.common_lib.base.activity.BaseActivity;

/** Test host for one tab page of the home tab (the home tab itself waits for MainActivity). */
public class TabHost extends BaseActivity {
    static Fragment page;
    private FrameLayout root;

    @Override
    public ViewBinding createViewBinding() {
        root = new FrameLayout(this);
        root.setId(android.R.id.content + 1);
        return () -> root;
    }

    @Override
    public void init() {
        getSupportFragmentManager().beginTransaction().add(root.getId(), page).commit();
    }
}
