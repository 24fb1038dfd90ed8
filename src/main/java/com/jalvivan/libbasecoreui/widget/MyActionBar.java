package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** A title bar: a back button that closes its activity, and a centred title. */
public class MyActionBar extends FrameLayout {
    private final TextView tvTitle;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        ImageView back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> {
            // If no Activity is found, for example when the bar was built with the application
            // context, the click does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine();
        // The title is centred on the whole bar's width, not on the room beside the back button.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight(height);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    private int dp(int value) {
        // Example: at density 2.75, dp(48) = round(132.0) = 132 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrapper contexts until an Activity turns up, and returns null once a context is
        // not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
