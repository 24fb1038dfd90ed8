/*
 * Shows a styled dialog with a text field and cancel/confirm buttons, and hands the trimmed text
 * to a caller-supplied listener. Constructors fix the button labels and optional initial text, and
 * setters store the listeners. onCreate inflates the layout and wires both buttons in initView.
 * Listeners may be set any time before a click, because the click handlers read the fields only
 * when they run.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;

/**
 * 公共输入框弹窗（带取消确认按钮）
 */
public class CommonInputDialog extends Dialog {

    private EditText tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    private android.view.View.OnClickListener cancelListener;
    private OnBaseClick<String> confirmListener;

    /**
     * Field initializers run after the Dialog constructor, so getContext is already available; the
     * three-argument constructor then overwrites both labels.
     */
    private String cancelName = getContext().getString(R.string.quxiao);
    private String confirmName = "确定";
    private String oldContent;

    public CommonInputDialog(@NonNull Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    public CommonInputDialog(@NonNull Context context, String oldContent) {
        super(context, R.style.StyleBaseDialog);
        this.oldContent = oldContent;
    }

    public CommonInputDialog(@NonNull Context context, String cancelName, String confirmName) {
        super(context, R.style.StyleBaseDialog);
        this.cancelName = cancelName;
        this.confirmName = confirmName;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnBaseClick<String> confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_input_layout);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);

        tvCancel.setText(cancelName);
        tvConfirm.setText(confirmName);

        // Only non-empty prefill text is applied; null or empty leaves the field as the layout
        // defines it.
        if (!TextUtils.isEmpty(oldContent)) {
            tvContent.setText(oldContent);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so the listener runs with the dialog already
                // closing.
                CommonInputDialog.this.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace is trimmed, so input of only spaces counts as empty: a toast asks for
                // content and the dialog stays open without calling the listener.
                String content = tvContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请先输入内容");
                    return;
                }

                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(content);
                }
            }
        });
    }


}
