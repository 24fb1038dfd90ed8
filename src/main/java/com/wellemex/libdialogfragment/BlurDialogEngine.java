/*
 * Takes a snapshot of the holding activity's decor view, blurs it with Blurry and adds the result
 * to the decor as an ImageView, so it covers the activity under the dialog's own window. The
 * dialog drives it: onResume builds the overlay, onDismiss removes it, and onDetach removes it and
 * drops the activity, after which blur does nothing. The setters only affect the next blur, and
 * setUseRenderScript changes nothing.
 */
package com.wellemex.libdialogfragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import jp.wasabeef.blurry.Blurry;

/**
 * 对话框背景模糊：截取对话框后面 Activity 的画面，模糊后盖在 Activity 上，对话框关闭时移除。
 */
public class BlurDialogEngine {

    private static final String TAG = "BlurDialogEngine";

    private Activity mHoldingActivity;
    private ImageView mBlurredView;
    private Toolbar mToolbar;
    private int mBlurRadius = 8;
    private float mDownScaleFactor = 4f;
    private boolean mDebug;
    private boolean mBlurredActionBar;

    public BlurDialogEngine(Activity holdingActivity) {
        mHoldingActivity = holdingActivity;
    }

    /** 显示时模糊背景 */
    public void onResume(boolean retainedInstance) {
        // A new overlay is made when none exists. When retainedInstance is true, the old overlay
        // is always dropped and rebuilt from the current screen.
        if (mBlurredView == null || retainedInstance) {
            removeBlurredView();
            blur();
        }
    }

    public void onDismiss() {
        removeBlurredView();
    }

    public void onDetach() {
        removeBlurredView();
        mHoldingActivity = null;
    }

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public void setBlurRadius(int radius) {
        // Clamped to at least 1, so a radius of 0 or less becomes 1.
        mBlurRadius = Math.max(1, radius);
    }

    public void setDownScaleFactor(float factor) {
        // Clamped to at least 1, and blur rounds the value: 2.4 samples at 2 and 2.6 at 3.
        mDownScaleFactor = Math.max(1f, factor);
    }

    /** RenderScript 不可用，始终使用 Blurry 的模糊 */
    public void setUseRenderScript(boolean useRenderScript) {
    }

    public void debug(boolean enable) {
        mDebug = enable;
    }

    public void setBlurActionBar(boolean blurActionBar) {
        mBlurredActionBar = blurActionBar;
    }

    private void blur() {
        if (mHoldingActivity == null) return;
        View decor = mHoldingActivity.getWindow().getDecorView();
        // The decor has no size before layout, and a zero-sized bitmap cannot be created, so no
        // overlay is made.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        // 不模糊 ActionBar/Toolbar 时，从其下方开始截取
        int top = 0;
        if (!mBlurredActionBar && mToolbar != null) {
            int[] loc = new int[2];
            mToolbar.getLocationInWindow(loc);
            // The crop starts at the toolbar's bottom edge in the window. For example, a toolbar
            // at y 72 that is 168 tall gives top 240, so rows 0 to 239 stay sharp.
            top = loc[1] + mToolbar.getHeight();
        }
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight() - top, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        // Shifting up by top makes decor row top land on the bitmap's first row.
        canvas.translate(0, -top);
        decor.draw(canvas);

        mBlurredView = new ImageView(mHoldingActivity);
        mBlurredView.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, decor.getHeight() - top);
        // The height and top margin match the cropped snapshot, so the blurred image lines up with
        // the area it was taken from.
        params.topMargin = top;
        Blurry.with(mHoldingActivity).radius(mBlurRadius).sampling(Math.round(mDownScaleFactor))
                .from(shot).into(mBlurredView);
        ((ViewGroup) decor).addView(mBlurredView, params);
        if (mDebug) Log.d(TAG, "blurred " + shot.getWidth() + "x" + shot.getHeight() + " radius " + mBlurRadius);
    }

    private void removeBlurredView() {
        // The overlay is removed from whatever parent holds it. The field is cleared even when the
        // view was never attached, so the next onResume builds a new one.
        if (mBlurredView != null && mBlurredView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBlurredView.getParent()).removeView(mBlurredView);
        }
        mBlurredView = null;
    }
}
