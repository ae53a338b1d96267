package com.zaltabex.libbasecoreui.listener;

/** Tap on one entry of a list: its position and its item. */
public interface OnListClickListener<T> {
    void itemClick(int position, T item);
}
