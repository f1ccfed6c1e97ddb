/*
 * Adds a presenter to BaseActivity. The presenter is created after the base onCreate has finished,
 * which includes running init, and initPresenter is called right after it. In onDestroy the
 * presenter detaches its view before the base cleanup runs.
 */
package com.jalvonor.common_lib.base.activity;

import android.os.Bundle;

import mvp.BasePresenter;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is still null while init runs, because super.onCreate calls init before
        // this line.
        presenter = createPresenter();
        initPresenter();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public abstract P createPresenter();

    /** Screens that start no request here leave it empty. */
    public void initPresenter() {
    }
}
