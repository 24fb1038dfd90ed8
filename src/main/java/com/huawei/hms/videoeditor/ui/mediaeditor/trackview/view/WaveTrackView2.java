/*
 * Draws one audio strip of the editor timeline. It paints a rounded background, then either an
 * add-music prompt with its icon when no audio asset is found, or a filled waveform with a music
 * label when one is. refreshAudio picks the asset and copies its timing, then loadWaveData posts
 * the asset's volume samples to a background HandlerThread. There WaveCallback stores the samples,
 * narrows them to the trimmed, speed-scaled window in filteredVolumes and calls postInvalidate,
 * and drawWave turns sample times into x positions. The thread is created lazily by refreshAudio
 * and torn down by release.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEAudioVolumeObject;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.util.BigDecimalUtil;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.DisplayUtils;
import com.huawei.hms.videoeditor.ui.common.utils.TimeUtils2;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.shared.AppContext2;
import com.huawei.hms.videoeditor.ui.shared.EditorViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaveTrackView2 extends BaseTrackView {
    static final String TAG = "WaveTrackView2";
    HVEAudioAsset thumbnailAsset;

    private Bitmap miniMusicIcon;

    private Bitmap addMusicIcon;

    private Paint wavePaint;

    private Paint backgroundPaint;

    private Paint highlightPaint;

    private Paint textPaint;

    private Paint shadowPaint;

    /**
     * Source length of the current asset; it is the end time passed with each thumbnail request in
     * loadWaveData.
     */
    private long resLength;

    private float volumeRange = 0;

    /**
     * Decoded icons are collected here so recycle can hand them to drawBitmapCache in one call.
     */
    private List<Bitmap> bitmapCache = new ArrayList<>();

    /**
     * Raw samples from the latest worker message; it is cleared and refilled on each message.
     */
    private List<HVEAudioVolumeObject> audioVolumes = new ArrayList<>();

    /**
     * Samples kept by filterVolumes for the trimmed window; it stays null until the first message
     * fills it.
     */
    private List<HVEAudioVolumeObject> filteredVolumes;

    /**
     * Draw-time copy of filteredVolumes; while filteredVolumes is null the last copied set keeps
     * being drawn.
     */
    private List<HVEAudioVolumeObject> drawVolumes = new ArrayList<>();

    long endVolumeTime;

    int trackIndex;

    /**
     * Whether the drawing scale and the wave start position are recomputed.
     */
    private boolean needDraw = true;

    /**
     * Trim-in point divided by play speed, so it can be compared directly with speed-scaled sample
     * times.
     */
    private long trimInOffset;

    /**
     * Horizontal pixels per unit of asset time; onDraw recomputes it while needDraw is set.
     */
    private float pixelsPerMicrosecond = 0.0f;

    private float playSpeed = 1.0f;

    /**
     * Makes drawWave compute the clamp bounds from the first wave rectangle only.
     */
    boolean firstDraw = true;

    /**
     * Clamp for the upper wave edge at 0.95 of the centre y, so even silence keeps a visible band.
     */
    private double upperBound = 0;

    private double lowerBound = 0;

    long trackTime;

    /**
     * Worker thread and handler for volume messages; release nulls both and refreshAudio recreates
     * them.
     */
    HandlerThread waveThread = null;
    Handler waveHandler = null;
    List<HVEAudioVolumeObject> assetVolumes;

    private boolean showAddMusic = true;

    private Activity activity;

    /**
     * Time of the last sample the asset already holds; it decides whether more thumbnails are
     * requested and whether the worker is released.
     */
    private long lastVolumeTime;

    public WaveTrackView2(Activity context, EditorViewModel editorViewModel) {
        super(context, editorViewModel);
        this.activity = context;
        initPaints();
    }

    /**
     * Field initializers run after the super constructor returns and before the constructor body,
     * so getStartX and leftMargin already have the base class values here.
     */
    private int waveStartX = getStartX() + leftMargin;

    boolean hasAudioAsset = false;

    /**
     * Gets the real width of the track view.
     *
     * @return real width of track view
     */
    @Override
    public double getRealWidth() {
        long timeLineDuration;
        // With audio, the width follows the view's own duration; without audio it follows the
        // whole timeline, so the add prompt spans the full video. Each missing view model or
        // timeline falls back to the view's own duration.
        if (hasAudioAsset) {
            timeLineDuration = getbRealDuration();
        } else {
            if (editorViewModel != null) {
                HVETimeLine line = editorViewModel.getTimeLine();
                if (line != null) {
                    timeLineDuration = line.getDuration();
                } else {
                    timeLineDuration = getbRealDuration();
                }
            } else {
                timeLineDuration = getbRealDuration();
            }
        }
        // Converts duration into zoom units and then pixels, and subtracts the trim and move
        // offsets. For example, a duration of 10 units at a unit width of 120 px gives 1200 px
        // minus the offsets.
        double w = (timeLineDuration / TimeUtils2.getUnitTime(zoomLevel)) * unitWidth - startTrimOffset - endTrimOffset - moveOffset;
        return w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double waveStartX = getStartX() + leftMargin;
        double bitmapRight = getRealWidth();
        // The background starts at leftMargin but ends at the real width plus startX and
        // leftMargin, so its right edge lines up with the wave's right edge.
        RectF waveRectF = new RectF(leftMargin, DisplayUtils.dp2Px(3.0f), (float) (bitmapRight + waveStartX), DisplayUtils.dp2Px(30.0f));

        if (this.needDraw) {
            // The rectangle width minus startX and leftMargin equals getRealWidth, so this is real
            // width over duration. For example, 600 px over a duration of 3,000,000 gives 0.0002
            // px per unit.
            pixelsPerMicrosecond = (waveRectF.right - getStartX() - waveRectF.left) / assetDuration;
        }
        super.onDraw(canvas);
        drawBackground(canvas, waveRectF);
        if (hasAudioAsset) {
            float waveStartX1 = getStartX() + leftMargin;
            double waveStartX2 = getStartX() + leftMargin;
            double bitmapRight2 = getRealWidth();
            // The wave rectangle starts at startX plus leftMargin instead of leftMargin, so the
            // waveform begins at the clip start and not at the strip edge.
            RectF waveRectF2 = new RectF(waveStartX1, DisplayUtils.dp2Px(3.0f), (float) (bitmapRight2 + waveStartX2), DisplayUtils.dp2Px(30.0f));
            drawWave(canvas, waveRectF2);
        }


        if (!hasAudioAsset) {
            // if there is no audio
            long duration = editorViewModel.getCurrentTime();
            if (showAddMusic) {
                // Derives an x position from the current playhead time through TimeUtils2, so the
                // prompt can follow the playhead.
                double startTime = TimeUtils2.multiply(TimeUtils2.divide(duration, TimeUtils2.getUnitTime(zoomLevel) + startTrimOffset + scrollOffset), unitWidth);
                float measureText = textPaint.measureText(AppContext2.getContext().getString(R.string.add_music));
                // In right-to-left layouts the text is mirrored with a negative x scale, and
                // getMirrorTextOffset shifts each draw position to match.
                if (DisplayUtils.isRtl()) {
                    textPaint.setTextScaleX(-1);
                } else {
                    textPaint.setTextScaleX(1);
                }
                // There are three placements. A strip too short for the prompt pins it at the
                // start, a prompt that would run past the right edge is right-aligned, and
                // otherwise it follows the playhead position.
                if (getRealWidth() < DisplayUtils.dp2Px(42.3F) + getStartX()) {
                    if (DisplayUtils.isRtl()) {
                        canvas.drawText(AppContext2.getContext().getString(R.string.add_music), getStartX() + DisplayUtils.dp2Px(42.3F) + getMirrorTextOffset(AppContext2.getContext().getString(R.string.add_music), textPaint), DisplayUtils.dp2Px(20.0f), textPaint);
                    } else {
                        canvas.drawText(AppContext2.getContext().getString(R.string.add_music), getStartX() + DisplayUtils.dp2Px(42.3F), DisplayUtils.dp2Px(20.0f), textPaint);
                    }
                    canvas.drawBitmap(addMusicIcon, getStartX() + DisplayUtils.dp2Px(25.8F), getHeight() / 2f - addMusicIcon.getHeight() / 2f, null);
                } else if ((startTime + DisplayUtils.dp2Px(42.3F)) >= waveRectF.right - DisplayUtils.dp2Px(42.3F)) {
                    if (DisplayUtils.isRtl()) {
                        canvas.drawText(AppContext2.getContext().getString(R.string.add_music), waveRectF.right - measureText - DisplayUtils.dp2Px(2.0f) + getMirrorTextOffset(AppContext2.getContext().getString(R.string.add_music), textPaint), DisplayUtils.dp2Px(20.0f), textPaint);
                    } else {
                        canvas.drawText(AppContext2.getContext().getString(R.string.add_music), waveRectF.right - measureText - DisplayUtils.dp2Px(2.0f), DisplayUtils.dp2Px(20.0f), textPaint);
                    }
                    canvas.drawBitmap(addMusicIcon, waveRectF.right - measureText - addMusicIcon.getWidth() - DisplayUtils.dp2Px(4.0f), getHeight() / 2f - addMusicIcon.getHeight() / 2f, null);
                } else {
                    if (DisplayUtils.isRtl()) {
                        canvas.drawText(AppContext2.getContext().getString(R.string.add_music), (float) startTime + DisplayUtils.dp2Px(42.3F) + getMirrorTextOffset(AppContext2.getContext().getString(R.string.add_music), textPaint), DisplayUtils.dp2Px(20.0f), textPaint);
                    } else {
                        canvas.drawText(AppContext2.getContext().getString(R.string.add_music), (float) startTime + DisplayUtils.dp2Px(42.3F), DisplayUtils.dp2Px(20.0f), textPaint);
                    }
                    canvas.drawBitmap(addMusicIcon, (float) startTime + DisplayUtils.dp2Px(25.8F), getHeight() / 2f - addMusicIcon.getHeight() / 2f, null);
                }
            }
        } else {
            // The small icon is decoded lazily on the first draw with audio and added to
            // bitmapCache so recycle can reach it.
            if (miniMusicIcon == null) {
                miniMusicIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_mini_music);
                bitmapCache.add(miniMusicIcon);
            }
            float textStart = DisplayUtils.dp2Px(25f);
            String text = AppContext2.getContext().getString(R.string.musiccollection);
            float textWidth = Math.abs(textPaint.measureText(text));
            // The label is drawn only when icon, text and 20 dp of padding fit inside the real
            // width; otherwise the draw only logs.
            if (miniMusicIcon.getWidth() + textWidth + DisplayUtils.dp2Px(20.0f) <= getRealWidth()) {
                float top = DisplayUtils.dp2Px(6.0F) - 4;
                float right = textStart + textWidth + miniMusicIcon.getWidth() + DisplayUtils.dp2Px(6.0F);
                float bottom = DisplayUtils.dp2Px(6.0F) + miniMusicIcon.getHeight() + 4;
                // The shadow box pads 4 px around the icon and reaches past the text, giving the
                // label a dark backing over the wave.
                canvas.drawRoundRect(textStart - 4, top,
                        right, bottom,
                        DisplayUtils.dp2Px(2.0F), DisplayUtils.dp2Px(2.0F), shadowPaint);
                canvas.drawBitmap(miniMusicIcon, textStart, DisplayUtils.dp2Px(6.0F), textPaint);
                textPaint.getTextBounds(text, 0, text.length(), new Rect());
                if (DisplayUtils.isRtl()) {
                    canvas.drawText(text, textStart + miniMusicIcon.getWidth() + DisplayUtils.dp2Px(4.0f) + getMirrorTextOffset(text, textPaint),
                            getMeasuredHeight() / 2f - DisplayUtils.dp2Px(4.0f), textPaint);
                } else {
                    canvas.drawText(text, textStart + miniMusicIcon.getWidth() + DisplayUtils.dp2Px(4.0f),
                            getMeasuredHeight() / 2f - DisplayUtils.dp2Px(4.0f), textPaint);
                }
            } else {
                SmartLog.i(TAG, "this width is too small");
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is fixed through setDimension at 32 dp whatever the parent offers; the wave
        // rectangle uses 3 to 30 dp of it.
        setDimension(DisplayUtils.dp2Px(32.0F));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE stops the worker thread; an INVISIBLE view keeps it running.
        if (visibility == View.GONE) {
            release();
        }
    }

    @Override
    public void setDragOffset(double dragOffset) {
        super.setDragOffset(dragOffset);
    }

    public void initPaints() {
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(Color.parseColor("#42CABE"));
        wavePaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#1AFFFFFF"));
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setStrokeWidth(5);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);
        highlightPaint.setColor(Color.parseColor("#FFD1A738"));
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStrokeWidth(DisplayUtils.dp2Px(4.0f));

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.parseColor("#40000000"));
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        shadowPaint.setStrokeWidth(5);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FFFFFFFF"));
        textPaint.setTypeface(Typeface.create("Huawei-Sans", Typeface.NORMAL));
        textPaint.setTextSize(DisplayUtils.dp2Px(9.0f));

        // The add icon is decoded once here; recycle drops it and nothing in this class decodes it
        // again.
        addMusicIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_add_music);
        bitmapCache.add(addMusicIcon);
        // refreshAudio sets wavePaint's colour, so every paint must exist before this call.
        refreshAudio();
        setOnClickListener(view -> onTrackClick(view));

        // Runs a second refresh 200 ms later on the main thread through DelayedRefreshTask.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(this), 200);
        // hostActivity is cast to LifecycleOwner, so a host that is not one throws
        // ClassCastException here. The observers stop with that lifecycle.
        editorViewModel.getRefreshAudio().observe((LifecycleOwner) hostActivity, (Boolean isRefresh) -> {
            onRefreshSignal(isRefresh);
        });
        editorViewModel.refreshTrack.observe((LifecycleOwner) hostActivity, (Boolean isRefresh) -> {
            onVisibilityRefresh(isRefresh);
        });

    }

    public void refreshAudio() {
        HVETimeLine line = editorViewModel.getTimeLine();
        // Without a timeline nothing is set up, not even the worker thread, so a later refresh
        // must create it.
        if (line == null) {
            return;
        }
        if (waveThread == null) {
            waveThread = new HandlerThread("WaveThread2");
            waveThread.start();
        }
        if (waveHandler == null) {
            waveHandler = new Handler(waveThread.getLooper(), new WaveCallback());
        }

        HVEAudioAsset audioAsset = null;
        List<HVEAudioLane> audioLaneLists = line.getAllAudioLane();
        // The inner break only leaves the current lane. The result is the first audio asset of the
        // last lane that holds one.
        for (HVEAudioLane audioLaneList : audioLaneLists) {
            List<HVEAsset> assets = audioLaneList.getAssets();
            for (HVEAsset asset : assets) {
                if (asset instanceof HVEAudioAsset) {
                    audioAsset = (HVEAudioAsset) asset;
                    break;
                }
            }
        }
        MutableLiveData<Integer> em = editorViewModel.getZoomLevel();
        if (em != null) {
            Integer ems = em.getValue();
            // A null zoom value falls back to level 5, and a null unit width falls back to 120 dp.
            zoomLevel = ems == null ? 5 : ems;
        }
        MutableLiveData<Double> dem = editorViewModel.getUnitWidth();
        if (dem != null) {
            Double dems = dem.getValue();
            unitWidth = dems == null ? DisplayUtils.dp2Px(120.0f) : dems;
        }
        // Asset already known: timing and paint are updated again, but audioVolumes is not cleared
        // and the max cut time is not reset.
        if (hasAudioAsset && audioAsset != null) {
            playSpeed = audioAsset.getSpeed() == 0 ? 1 : audioAsset.getSpeed();
            trimInOffset = (long) BigDecimalUtil.div(audioAsset.getTrimIn(), playSpeed, 5);
            assetStartTime = audioAsset.getStartTime();
            assetDuration = audioAsset.getDuration();
            resLength = audioAsset.getOriginLength();
            setAsset(audioAsset);
            thumbnailAsset = new HVEAudioAsset(new WeakReference<>(editorViewModel.getEditor()), audioAsset.getPath());
            wavePaint.setColor(getResources().getColor(R.color.wave_color_5));

            loadWaveData(audioAsset);
        } else {
            if (audioAsset == null) {
                hasAudioAsset = false;
                // No audio: the strip takes the main lane's duration, or keeps its old duration
                // when there is no main lane, and starts at zero.
                assetDuration = editorViewModel.getMainLane() == null ? assetDuration : editorViewModel.getMainLane().getDuration();
                assetStartTime = 0;
                postInvalidate();
            } else {
                HuaweiVideoEditor editor = editorViewModel.getEditor();
                thumbnailAsset = new HVEAudioAsset(new WeakReference<>(editor), audioAsset.getPath());
                wavePaint.setColor(getResources().getColor(R.color.wave_color_5));
                hasAudioAsset = true;
                playSpeed = audioAsset.getSpeed() == 0 ? 1 : audioAsset.getSpeed();
                // setAsset must come before loadWaveData, which reads the samples through
                // getAsset.
                setAsset(audioAsset);
                trimInOffset = (long) BigDecimalUtil.div(audioAsset.getTrimIn(), playSpeed, 5);
                assetStartTime = audioAsset.getStartTime();
                assetDuration = audioAsset.getDuration();
                resLength = audioAsset.getOriginLength();
                setMaxCutTime(audioAsset.getOriginLength());
                audioVolumes.clear();
                loadWaveData(audioAsset);
            }
        }
    }

    public void release() {
        SmartLog.i(TAG, "the release of WaveTrackView2 WaveThread2");
        // Asks the asset to unload its off-screen data before the worker is stopped.
        if (getAsset() != null) {
            ((HVEAudioAsset) getAsset()).unLoadInvisible();
        }
        if (waveHandler != null) {
            // Pending volume messages are dropped before quitSafely, so none of them is handled
            // after release.
            waveHandler.removeCallbacksAndMessages(null);
            waveHandler = null;
        }
        if (waveThread != null) {
            waveThread.quitSafely();
            waveThread = null;
        }
    }

    private void onTrackClick(View v) {
        // The music menu opens only for an empty strip hosted by VideoClipsActivity, but click
        // type 102 is recorded on every click.
        boolean isAdd = !hasAudioAsset;
        if (isAdd && activity instanceof VideoClipsActivity) {
            ((VideoClipsActivity) activity).showMusicMenu();
        }
        editorViewModel.setClickType(102);
    }

    private void onRefreshSignal(Boolean isRefresh) {
        refreshAudio();
    }

    private void onVisibilityRefresh(Boolean aBoolean) {
        // Only the empty-state prompt depends on the playhead, so a strip with audio ignores this
        // signal.
        if (!hasAudioAsset) {
            invalidate();
        }
    }

    /**
     * Runs on the worker looper. Every branch returns false, so the handler's own handleMessage is
     * also called.
     */
    class WaveCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (editorViewModel == null) {
                return false;
            }
            // If the asset has become unavailable, the looper is quit and both references are
            // cleared, so the next refreshAudio builds a fresh thread.
            if (!editorViewModel.isAssetAvailable(getAsset())) {
                if (waveThread == null) {
                    return false;
                }
                waveThread.getLooper().quit();
                waveThread = null;
                waveHandler = null;
                return false;
            }

            switch (msg.what) {
                // Message 1 only stores and filters the samples.
                case 1:
                    audioVolumes.clear();
                    audioVolumes.addAll((List<HVEAudioVolumeObject>) msg.obj);
                    if (audioVolumes.size() > 0) {
                        filteredVolumes = filterVolumes(audioVolumes, trimInOffset, trimInOffset + getbRealDuration());
                        postInvalidate();
                    }
                    break;
                // Message 2, sent by loadWaveData, also writes the samples back to the asset and
                // sets volumeRange once from the first filtered sample.
                case 2:

                    audioVolumes.clear();
                    audioVolumes.addAll((List<HVEAudioVolumeObject>) msg.obj);
                    if (audioVolumes.size() > 0) {
                        ((HVEAudioAsset) getAsset()).setAudioList(audioVolumes);
                        filteredVolumes = filterVolumes(audioVolumes, trimInOffset, trimInOffset + getbRealDuration());
                        for (HVEAudioVolumeObject volume : filteredVolumes) {
                            if (volumeRange == 0) {
                                volumeRange = volume.getMaxValue() - 10000;
                            }
                        }
                        postInvalidate();
                    }
                    // When the last known sample is within 100 of the source length, no more data
                    // is expected and the worker is released.
                    if (getAsset().getOriginLength() - lastVolumeTime < 100) {
                        release();
                    }

                    break;
                default:
                    SmartLog.d(TAG, "WaveCallback run in default case");
                    break;
            }
            return false;
        }
    }

    protected void drawBackground(Canvas canvas, RectF rectF) {
        canvas.drawRoundRect(rectF, DisplayUtils.dp2Px(4.0f), DisplayUtils.dp2Px(4.0f), backgroundPaint);
    }

    @Override
    void moveAsset(long offset, int moveIndex) {
        if (offset == 0) {
            return;
        }
        // A negative offset is clamped to the current trim so the trim never goes below zero. For
        // example, trimIn 300 with offset -500 becomes -300; moveIndex -1 applies the same rule to
        // trimOut.
        if (offset < 0 && moveIndex == 1) {
            if (-offset > getAsset().getTrimIn()) {
                offset = -getAsset().getTrimIn();
            }
        } else if (offset < 0 && moveIndex == -1) {
            if (-offset > getAsset().getTrimOut()) {
                offset = -getAsset().getTrimOut();
            }
        }
        getViewModel().trimAsset(this.getAsset(), offset, moveIndex);
        // Makes the next draw recompute the scale and the wave start for the new trim.
        this.needDraw = true;
    }

    protected void drawWave(Canvas canvas, RectF rectF) {
        if (this.needDraw) {
            waveStartX = getStartX() + leftMargin;
        }
        float centerY = rectF.centerY();
        Path amplitudePath = new Path();
        Path negativeAmplitudePath = new Path();
        // Two closed paths start at the left centre, one for the upper edge and one for the
        // mirrored lower edge, and they are filled together.
        amplitudePath.moveTo(rectF.left, centerY);
        negativeAmplitudePath.moveTo(rectF.left, centerY);

        float previousX = rectF.left;

        if (firstDraw) {
            upperBound = TimeUtils2.multiply(0.95, centerY);
            lowerBound = TimeUtils2.multiply(1.05, centerY);
            firstDraw = false;
        }

        if (filteredVolumes != null) {
            drawVolumes.clear();
            drawVolumes.addAll(filteredVolumes);
        }

        for (HVEAudioVolumeObject hveAudioVolumeWithTimeStamp : drawVolumes) {
            // Each sample's x is the wave start plus its time after trim-in times the scale.
            // Samples past the right edge of the real width are skipped.
            if (waveStartX + ((hveAudioVolumeWithTimeStamp.getmTime() - trimInOffset) * pixelsPerMicrosecond) <= (getStartX() + leftMargin + getRealWidth())) {
                // Math.max with rect.left keeps points from landing left of the strip. Math.min
                // with upperBound makes peaks at least 5 percent above centre. For example, with
                // centre 40 a height of 10 gives y 30 and 50, and a height of 0 gives 38 and 42.
                amplitudePath.lineTo(Math.max(previousX, waveStartX + ((hveAudioVolumeWithTimeStamp.getmTime() - trimInOffset) * pixelsPerMicrosecond)),
                        (float) Math.min(centerY - volumeToHeight(hveAudioVolumeWithTimeStamp), upperBound));
                negativeAmplitudePath.lineTo(Math.max(previousX, waveStartX + ((hveAudioVolumeWithTimeStamp.getmTime() - trimInOffset) * pixelsPerMicrosecond)),
                        (float) Math.max(centerY + volumeToHeight(hveAudioVolumeWithTimeStamp), lowerBound));
            }
        }
        // Each path returns to the right centre and closes, so the fill stays between the wave
        // edge and the centre line.
        amplitudePath.lineTo(rectF.right, centerY);
        amplitudePath.close();
        negativeAmplitudePath.lineTo(rectF.right, centerY);
        negativeAmplitudePath.close();
        amplitudePath.addPath(negativeAmplitudePath);
        canvas.drawPath(amplitudePath, wavePaint);
    }

    /**
     * Returns a new list of samples inside [trimInOffset, endOffset], in strictly rising time
     * order; null samples are skipped. A null or empty input returns an empty immutable list.
     */
    private List<HVEAudioVolumeObject> filterVolumes(List<HVEAudioVolumeObject> audioVolumes, long trimInOffset, long endOffset) {
        if (audioVolumes != null && audioVolumes.size() > 0) {
            List<HVEAudioVolumeObject> copyValues = new ArrayList<>();
            float previousXCoordinate = 0;
            for (HVEAudioVolumeObject hveAudioVolumeWithTimeStamp : audioVolumes) {
                if (playSpeed != 1) {
                    if (hveAudioVolumeWithTimeStamp == null) {
                        continue;
                    }
                    // At speeds other than 1, sample times are divided by the speed on a fresh
                    // copy, so the asset's own objects stay untouched. For example, at speed 2 a
                    // sample at 4,000,000 lands at 2,000,000.
                    long mTime = (long) (hveAudioVolumeWithTimeStamp.getmTime() / playSpeed);
                    HVEAudioVolumeObject newVolume = new HVEAudioVolumeObject(
                            hveAudioVolumeWithTimeStamp.getmTime(),
                            hveAudioVolumeWithTimeStamp.getmVolume(),
                            hveAudioVolumeWithTimeStamp.getMaxValue());
                    newVolume.setmTime(mTime);
                    // The comparison starts from 0 and is strict, so a sample at time 0 is never
                    // kept, nor is any repeated or earlier time.
                    if (mTime >= trimInOffset && mTime <= endOffset && previousXCoordinate < mTime) {
                        copyValues.add(newVolume);
                        previousXCoordinate = mTime;
                    }
                } else {
                    if (hveAudioVolumeWithTimeStamp != null && hveAudioVolumeWithTimeStamp.getmTime() >= trimInOffset && hveAudioVolumeWithTimeStamp.getmTime() <= endOffset && previousXCoordinate < hveAudioVolumeWithTimeStamp.getmTime()) {
                        copyValues.add(hveAudioVolumeWithTimeStamp);
                        previousXCoordinate = hveAudioVolumeWithTimeStamp.getmTime();
                    }
                }
            }
            return copyValues;

        } else {
            return Collections.emptyList();
        }
    }

    private float volumeToHeight(HVEAudioVolumeObject hveAudioVolumeObject) {
        // Half the measured height is scaled by volume over max value minus 10000. For example,
        // height 64, volume 5000 and max 30000 give 32 × 5000 / 20000 = 8 px. The first part uses
        // integer arithmetic before the float division.
        float range = hveAudioVolumeObject.getMaxValue() - 10000;
        int current = hveAudioVolumeObject.getmVolume();
        return ((Math.abs(getMeasuredHeight())) / 2 * current / range);
    }

    private void loadWaveData(HVEAudioAsset audioAsset) {
        // Loading needs the worker handler, so refreshAudio must create it before calling here.
        if (waveHandler == null) {
            SmartLog.d(TAG, "getAudioData error , handler is null ");
            return;
        }
        // The last sample time the asset already holds marks where any thumbnail request starts;
        // an empty list starts it at zero.
        assetVolumes = ((HVEAudioAsset) getAsset()).getAudioList();
        if (assetVolumes.size() > 0) {
            lastVolumeTime = assetVolumes.get(assetVolumes.size() - 1).getmTime();
            endVolumeTime = lastVolumeTime;
        } else {
            lastVolumeTime = 0;
            endVolumeTime = 0;
        }
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = audioAsset.getAudioList();
        waveHandler.sendMessage(msg);

        // Thumbnails are requested from the last sample to the source length only while more than
        // 100 of the source remains uncovered.
        if ((getAsset().getOriginLength() - lastVolumeTime) >= 100) {
            thumbnailAsset.getThumbNail(lastVolumeTime, resLength, new ThumbnailCallback(this));
        }
    }

    @Override
    protected void onDragTouch(int x, int y, MotionEvent event) {
    }

    @Override
    public void recycle() {
        super.recycle();
        // Cached icons go to drawBitmapCache and the fields are nulled. The mini icon is decoded
        // again if the strip is later drawn with audio.
        drawBitmapCache(bitmapCache);
        if (miniMusicIcon != null) {
            miniMusicIcon = null;
        }
        if (addMusicIcon != null) {
            addMusicIcon = null;
        }
    }
}
