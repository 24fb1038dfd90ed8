/*
 * Base for dialogs pinned to the bottom edge and stretched across the screen width, themed by
 * BaseDialogBottomFragmentStyle; the content comes from subclasses.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.jalvivan.libbasecoreui.R;

/** A dialog that sits at the bottom of the screen, full width. */
public abstract class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogBottomFragmentStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjusted after super.onCreate; if getWindow gives null, gravity and size stay as the
        // style sets them.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Width fills the screen while height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
