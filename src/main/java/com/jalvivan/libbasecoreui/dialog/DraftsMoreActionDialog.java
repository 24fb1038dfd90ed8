/*
 * Shows a full-width bottom dialog with three action rows for a draft list item and reports the
 * chosen action as a number through OnListClickListener. onCreate inflates the layout and binds
 * each row, and show places the window at the bottom at full width. Every row notifies the
 * listener if one is set and then dismisses, so the dialog closes even without a listener.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.listener.OnListClickListener;

/**
 * 管理草稿列表item更多按钮弹窗
 */
public class DraftsMoreActionDialog extends Dialog {

    LinearLayout llRenameContainer;//重命名
    LinearLayout llDeleteContainer;//删除
    LinearLayout llCopyContainer;//复制

    private OnListClickListener<Integer> onListClickListener;

    public DraftsMoreActionDialog(@NonNull Context context) {
        super(context, R.style.StyleBaseDialog);
    }


    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drafts_more_action_layout);

        llRenameContainer = findViewById(R.id.llRenameContainer);
        llDeleteContainer = findViewById(R.id.llDeleteContainer);
        llCopyContainer = findViewById(R.id.llCopyContainer);

        //重命名
        llRenameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onListClickListener != null) {
                    // Codes are fixed per row: rename sends 0, copy 1 and delete 2, passing the
                    // same number as both position and data.
                    onListClickListener.itemClick(0, 0);
                }

                dismiss();
            }
        });

        //复制
        llCopyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListClickListener != null) {
                    onListClickListener.itemClick(1, 1);
                }

                dismiss();
            }
        });

        //删除
        llDeleteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListClickListener != null) {
                    onListClickListener.itemClick(2, 2);
                }

                dismiss();
            }
        });

    }

    @Override
    public void show() {
        super.show();

        // Applied after super.show on every call, so each appearance spans the full width and is
        // anchored to the bottom edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }
}
