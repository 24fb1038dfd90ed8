/*
 * Shows a bottom dialog listing caller-given action strings under an optional title, and forwards
 * the tapped entry's position and text to a listener. onCreate inflates the layout, builds a
 * QuitEditTipsActionAdapter over the list and relays its clicks. A null or empty list closes the
 * dialog straight away.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.adapter.QuitEditTipsActionAdapter;
import com.jalvivan.libbasecoreui.listener.OnListClickListener;

import java.util.List;

public class QuitEditTipsDialog extends BaseBottomDialog {

    private OnListClickListener<String> onListClickListener;

    private List<String> actionList;

    private String tvTitleName;

    private ListView actionListView;
    private TextView tvTitle;

    public QuitEditTipsDialog(@NonNull Context context, List<String> actionList) {
        super(context);
        this.actionList = actionList;
    }

    public QuitEditTipsDialog(@NonNull Context context, String title, List<String> actionList) {
        super(context);
        this.actionList = actionList;
        tvTitleName = title;
    }

    private QuitEditTipsActionAdapter quitEditTipsActionAdapter;


    public void setOnListClickListener(OnListClickListener<String> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quit_edit_tips_layout);

        actionListView = findViewById(R.id.actionListView);
        tvTitle = findViewById(R.id.tvTitle);

        // With no actions the dialog dismisses and returns before an adapter is attached, so
        // nothing is listed and no clicks can arrive.
        if (actionList == null || actionList.size() == 0) {
            dismiss();
            return;
        }

        // A null or empty title leaves the text set by the layout.
        if (!TextUtils.isEmpty(tvTitleName)) {
            tvTitle.setText(tvTitleName);
        }

        quitEditTipsActionAdapter = new QuitEditTipsActionAdapter(getContext(), actionList);
        quitEditTipsActionAdapter.setOnListClickListener(new OnListClickListener<String>() {
            // Reads the dialog's listener at click time, so setOnListClickListener may be called
            // before or after onCreate, and a null listener simply ignores the click.
            @Override
            public void itemClick(int position, String data) {
                if (QuitEditTipsDialog.this.onListClickListener != null) {
                    QuitEditTipsDialog.this.onListClickListener.itemClick(position, data);
                }
            }
        });

        actionListView.setAdapter(quitEditTipsActionAdapter);
    }

    /**
     * Only delegates to the superclass, so dismissing behaves exactly as in BaseBottomDialog,
     * including the early dismiss for an empty list.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
