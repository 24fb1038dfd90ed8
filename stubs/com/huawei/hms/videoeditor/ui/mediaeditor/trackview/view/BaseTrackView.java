/*
 * Stand-in for the HMS video-editor UI kit's BaseTrackView (Huawei, not served): a timeline track showing one asset;
 * width = duration / unit time (zoom) * unit width, less the trims. Drag and trim gestures are the kit's, not here.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.common.utils.DisplayUtils;
import com.huawei.hms.videoeditor.ui.shared.EditorViewModel;

import java.util.List;

public abstract class BaseTrackView extends View {
    protected final Activity hostActivity;
    protected final EditorViewModel editorViewModel;
    protected View view = this;
    protected int leftMargin = DisplayUtils.dp2Px(16.0f);
    protected int zoomLevel = 5;
    protected double unitWidth = DisplayUtils.dp2Px(120.0f);
    protected double startTrimOffset;
    protected double endTrimOffset;
    protected double moveOffset;
    protected double scrollOffset;
    protected long assetStartTime;
    protected long assetDuration;
    private HVEAsset asset;
    private long maxCutTime;
    private int dimension;
    private double dragOffset;

    public BaseTrackView(Activity activity, EditorViewModel viewModel) {
        super(activity);
        this.hostActivity = activity;
        this.editorViewModel = viewModel;
    }

    public abstract double getRealWidth();

    abstract void moveAsset(long offset, int moveIndex);

    protected abstract void onDragTouch(int x, int y, MotionEvent event);

    public EditorViewModel getViewModel() {
        return editorViewModel;
    }

    public HVEAsset getAsset() {
        return asset;
    }

    public void setAsset(HVEAsset asset) {
        this.asset = asset;
    }

    public void setMaxCutTime(long maxCutTime) {
        this.maxCutTime = maxCutTime;
    }

    /** Left edge of the asset on the track (px). */
    public int getStartX() {
        return (int) (assetStartTime / com.huawei.hms.videoeditor.ui.common.utils.TimeUtils2.getUnitTime(zoomLevel)
                * unitWidth);
    }

    /** The asset's duration on the track (ms). */
    public long getbRealDuration() {
        return assetDuration;
    }

    /** In a right-to-left layout text is drawn mirrored: the shift that keeps it in place. */
    public float getMirrorTextOffset(String text, Paint paint) {
        return Math.abs(paint.measureText(text));
    }

    public void setDimension(int height) {
        dimension = height;
        setMeasuredDimension((int) getRealWidth() + getStartX() + 2 * leftMargin, height);
    }

    public void setDragOffset(double dragOffset) {
        this.dragOffset = dragOffset;
        invalidate();
    }

    public void recycle() {
    }

    protected void drawBitmapCache(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();
    }
}
