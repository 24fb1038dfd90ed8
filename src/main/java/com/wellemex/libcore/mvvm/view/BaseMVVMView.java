package com.wellemex.libcore.mvvm.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * The screen a view model reports to: the activity its requests run in, the lifecycle they are bound to, and where
 * errors go.
 */
public interface BaseMVVMView {

    FragmentActivity getFragmentActivity();

    LifecycleOwner getLifecycleOwner();

    void onRequestError(String msg);

    /** A failed request with its code; the screen shows the message. */
    default void showError(String msg, int code) {
        onRequestError(msg);
    }
}
