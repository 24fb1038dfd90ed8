// Stand-in for TitleBar (com.github.getActivity:TitleBar, served only by JitPack): a bar with a back
// button on the left, a title in the middle and an action on the right, whose clicks go to its
// OnTitleBarListener. Only what this app calls: setTitle and setOnTitleBarListener, and the layouts'
// app:title and app:rightTitle.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftView = addPart(Gravity.START | Gravity.CENTER_VERTICAL);
        leftView.setText("\u2039");
        titleView = addPart(Gravity.CENTER);
        rightView = addPart(Gravity.END | Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            titleView.setText(text(context, attrs, "title"));
            rightView.setText(text(context, attrs, "rightTitle"));
        }
    }

    private static CharSequence text(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
        CharSequence text = a.getText(0);
        a.recycle();
        return text;
    }

    private TextView addPart(int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        leftView.setOnClickListener(v -> listener.onLeftClick(v));
        titleView.setOnClickListener(v -> listener.onTitleClick(v));
        rightView.setOnClickListener(v -> listener.onRightClick(v));
        return this;
    }
}
