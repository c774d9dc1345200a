/*
 * Base fragment that inflates the subclass's layout and passes the created view to initViews. It
 * then calls initData once the host activity is created. Resume, pause and show/hide changes are
 * turned into onVisible and onInvisible hooks, which subclasses may override.
 */
package com.galnovel.carchain.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    protected BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void onVisible() {

    }

    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden through a transaction still resumes along with its host, so the hidden
        // check keeps onVisible from firing for it.
        if (isAdded() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        if (isVisible()) {
            // Only a fragment that is currently shown reports onInvisible, mirroring the
            // added-and-not-hidden check in onResume.
            onInvisible();
        }

        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This fires on every show or hide transaction, independent of the resume and pause path.
        if (!hidden) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * 获取布局文件id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化views
     */
    protected abstract void initViews(View view);

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);
}
