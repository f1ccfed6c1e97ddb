/*
 * Adds a presenter and lazy data loading to BaseFragment. Two paths call loadData:
 * tryLoadOnVisible, driven by setUserVisibleHint and onActivityCreated, and tryLoadOnShow, driven
 * by onHiddenChanged. Each path loads once unless isReloadEnabled returns true, then sets
 * isDataLoaded and passes the same check down to child BaseMvpFragments. Parent state gates both
 * paths, and onDestroy resets every flag and detaches the presenter.
 */
package com.jalvonor.common_lib.base.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import mvp.BasePresenter;

import java.util.List;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    public P presenter;
    public boolean isViewCreated = false;
    public boolean isUserVisible = false;
    public boolean isDataLoaded = false;
    /**
     * Starts true and only becomes false through onHiddenChanged(false). A child that was never
     * shown that way is therefore skipped by dispatchShowToChildren.
     */
    public boolean isHiddenState = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // The presenter is created here, after onViewCreated, so it is still null during initView.
        presenter = createPresenter();
        // This runs before initData, so loadData can run first. It loads here only if a visible
        // hint of true has already arrived.
        tryLoadOnVisible();
        initData();
    }

    @Override
    public void onDestroy() {
        isViewCreated = false;
        isUserVisible = false;
        isDataLoaded = false;
        isHiddenState = true;
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHiddenState = hidden;
        if (!hidden) {
            tryLoadOnShow();
        }
    }

    public void tryLoadOnShow() {
        // A parent that is not a BaseMvpFragment counts as hidden, so children of such parents
        // never load through this path.
        if (isParentHidden()) {
            return;
        }
        if (isReloadEnabled() || !isDataLoaded) {
            loadData();
            // The flag is set only after loadData returns. If loadData throws, the flag stays
            // false and the next show tries again.
            isDataLoaded = true;
            dispatchShowToChildren();
        }
    }

    public final void dispatchShowToChildren() {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (childFragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : childFragments) {
            if (fragment instanceof BaseMvpFragment<?>) {
                BaseMvpFragment<?> child = (BaseMvpFragment<?>) fragment;
                // Each child asked here checks its parent again through isParentHidden before
                // loading.
                if (!child.isHiddenState) {
                    child.tryLoadOnShow();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        // For example, a hint of true that arrives before onActivityCreated returns early because
        // isViewCreated is false. onActivityCreated then calls this check again and the load
        // happens there.
        tryLoadOnVisible();
    }

    public final void dispatchVisibleToChildren() {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (childFragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : childFragments) {
            if (fragment instanceof BaseMvpFragment<?>) {
                BaseMvpFragment<?> child = (BaseMvpFragment<?>) fragment;
                if (child.isUserVisible) {
                    child.tryLoadOnVisible();
                }
            }
        }
    }

    public abstract P createPresenter();

    public boolean isReloadEnabled() {
        return false;
    }

    public final boolean isParentHidden() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            return false;
        }
        if (parent instanceof BaseMvpFragment<?>) {
            return ((BaseMvpFragment<?>) parent).isHiddenState;
        }
        return true;
    }

    public final boolean isParentVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof BaseMvpFragment<?>) {
            // With no parent, the fragment counts as visible. A parent of another type counts as
            // not visible, so its children never load through tryLoadOnVisible.
            return ((BaseMvpFragment<?>) parent).isUserVisible;
        }
        return false;
    }

    public void tryLoadOnVisible() {
        if (!isViewCreated || !isUserVisible || !isParentVisible()) {
            return;
        }
        // With isReloadEnabled false, another visible hint after the first load does nothing. With
        // true, every call that passes the checks above loads again.
        if (isReloadEnabled() || !isDataLoaded) {
            loadData();
            isDataLoaded = true;
            dispatchVisibleToChildren();
        }
    }

    /** Screens that load nothing on being shown leave it empty. */
    public void loadData() {
    }
}
