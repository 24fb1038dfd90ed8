/*
 * Key callback for a dialog fragment, with the same parameters as
 * DialogInterface.OnKeyListener.onKey.
 */
package com.wellemex.libdialogfragment.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 对话框按键监听
 */
public interface DialogFragmentKeyListener {
    boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
