package com.jalvivan.libbasecoreui.listener;

/** A click that hands on a value, e.g. the text a dialog confirms. */
public interface OnBaseClick<T> {
    void onClick(T data);
}
