/* Stand-in for the HMS video-editor UI kit's BaseTrackView: empty bodies. */
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.shared.EditorViewModel;

import java.util.List;

public abstract class BaseTrackView extends View {
    protected Activity hostActivity;
    protected EditorViewModel editorViewModel;
    protected int leftMargin;
    protected int zoomLevel;
    protected double unitWidth;
    protected double startTrimOffset;
    protected double endTrimOffset;
    protected double moveOffset;
    protected double scrollOffset;
    protected long assetStartTime;
    protected long assetDuration;

    public BaseTrackView(Activity activity, EditorViewModel viewModel) {
        super(activity);
    }

    public abstract double getRealWidth();
    abstract void moveAsset(long offset, int moveIndex);
    protected abstract void onDragTouch(int x, int y, MotionEvent event);
    public EditorViewModel getViewModel() { return null; }
    public HVEAsset getAsset() { return null; }
    public void setAsset(HVEAsset asset) { }
    public void setMaxCutTime(long maxCutTime) { }
    public int getStartX() { return 0; }
    public long getbRealDuration() { return 0; }
    public float getMirrorTextOffset(String text, Paint paint) { return 0; }
    public void setDimension(int height) { }
    public void setDragOffset(double dragOffset) { }
    public void recycle() { }
    protected void drawBitmapCache(List<Bitmap> bitmaps) { }
}
