package com.jalvivan.libbasecoreui.listener;

/** A click on the item at a position of a list, with its data. */
public interface OnListClickListener<T> {
    void itemClick(int position, T data);
}
