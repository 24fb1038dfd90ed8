package com.wellemex.libcore.mvvm;

/**
 * The steps every screen goes through once its content view is set: its layout, then view, data and event set-up.
 */
public interface ActivityLiftCycle {

    int getLayoutId();

    void initView();

    void initData();

    void initEvent();
}
