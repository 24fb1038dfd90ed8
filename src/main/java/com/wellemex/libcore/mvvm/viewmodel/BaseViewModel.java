package com.wellemex.libcore.mvvm.viewmodel;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * A view model holding the screen it reports to. A plain Java field, so Kotlin callers may read it both as
 * {@code mView.x} and {@code mView?.x}.
 */
public abstract class BaseViewModel<V extends BaseMVVMView> {

    public V mView;

    public BaseViewModel() {
    }

    public BaseViewModel(V view) {
        mView = view;
    }
}
