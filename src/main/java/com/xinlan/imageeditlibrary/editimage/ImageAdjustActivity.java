/*
 * Lets the user tune brightness, contrast, saturation and sharpening of a bitmap passed in as
 * bytes, rendering through a GL image view and returning the result as JPEG bytes. Each seek bar
 * maps through its own AdjustConfig, which turns the 0–1 slider position into a filter intensity
 * and sends it to the filter at that config's index in BASIC_FILTER_CONFIG. The filter chain is
 * installed only once the GL surface exists, and the reset button restores each config's origin
 * value on the GL thread.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.R;

import java.io.ByteArrayOutputStream;

import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.view.ImageGLSurfaceView;

public class ImageAdjustActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    public static final int INDEX = 9;

    /**
     * 编辑的图片开始设置的. 创建activity时,自动会调用
     */
    protected static final String BASIC_FILTER_CONFIG = "@adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0";

    private SeekBar mBrightnessSeekBar;   //调节亮度
    private SeekBar mContrastSeekBar;     // 调节对比度
    private SeekBar mSaturationSeekBar;   // 饱和度
    private SeekBar mSharpenSeekBar;   // 清晰度

    private Bitmap mBitmap;

    private ImageGLSurfaceView mImageView;

    AdjustConfig mActiveConfig = null;

    /**
     * One config per slider, in the same order as the four adjustments in BASIC_FILTER_CONFIG, so
     * index matches the filter's position; arguments are index, min, origin, max. For contrast,
     * slider 0 gives 0.1, the middle gives 1.0 and the end gives 3.0.
     */
    AdjustConfig mAdjustConfigs[] = new AdjustConfig[]{
            new AdjustConfig(0, -1.0f, 0.0f, 1.0f),
            new AdjustConfig(1, 0.1f, 1.0f, 3.0f),
            new AdjustConfig(2, 0.0f, 1.0f, 3.0f),
            new AdjustConfig(3, -1.0f, 0.0f, 10.0f)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_adjust);
        // Expects the image as a "bitmap" byte-array extra; if the extra is absent, bytes is null
        // and reading its length throws.
        byte[] bytes = getIntent().getByteArrayExtra("bitmap");
        mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        mImageView = (ImageGLSurfaceView) findViewById(R.id.mainImageView);
        mImageView.setImageBitmap(mBitmap);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives asynchronously, so the JPEG (quality 100) is placed under the
                // "bmp" extra and the activity finishes only inside this callback.
                mImageView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                    @Override
                    public void get(Bitmap bmp) {
                        Intent intent = new Intent();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        intent.putExtra("bmp", baos.toByteArray());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
        findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Runs on the GL thread, where the image handler is driven. Each filter gets its
                // origin value without reprocessing, then the image is reverted and the whole
                // chain applied once, which avoids four separate passes.
                mImageView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        CGEImageHandler handler = mImageView.getImageHandler();
                        for (AdjustConfig config : mAdjustConfigs) {
                            handler.setFilterIntensityAtIndex(config.originValue, config.index, false);
                        }
                        handler.revertImage();
                        handler.processFilters();
                        mImageView.requestRender();
                    }
                });
            }
        });
        mImageView.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
            @Override
            public void surfaceCreated() {
                // Sets the bitmap again once the GL surface exists, then installs the four-filter
                // chain; slider intensities address these filters by position in this chain.
                mImageView.setImageBitmap(mBitmap);
                mImageView.setFilterWithConfig(BASIC_FILTER_CONFIG);
            }
        });
        mImageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);

        mBrightnessSeekBar = (SeekBar) findViewById(R.id.brightnessSeekBar);
        mContrastSeekBar = (SeekBar) findViewById(R.id.contrastSeekBar);
        mSaturationSeekBar = (SeekBar) findViewById(R.id.saturationSeekBar);
        mSharpenSeekBar = (SeekBar) findViewById(R.id.sharpenSeekBar);

        // Tints each bar's thumb white and its progress track with the accent color.
        mBrightnessSeekBar.getThumb().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        mBrightnessSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FF6879"),
                PorterDuff.Mode.SRC_ATOP);
        mContrastSeekBar.getThumb().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        mContrastSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FF6879"),
                PorterDuff.Mode.SRC_ATOP);
        mSaturationSeekBar.getThumb().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        mSaturationSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FF6879"),
                PorterDuff.Mode.SRC_ATOP);
        mSharpenSeekBar.getThumb().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        mSharpenSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FF6879"),
                PorterDuff.Mode.SRC_ATOP);

        // Listeners are attached before the initial progress is set, so a change in progress below
        // also reaches onProgressChanged and setIntensity.
        mBrightnessSeekBar.setOnSeekBarChangeListener(this);
        mContrastSeekBar.setOnSeekBarChangeListener(this);
        mSaturationSeekBar.setOnSeekBarChangeListener(this);
        mSharpenSeekBar.setOnSeekBarChangeListener(this);

        // slierIntensity starts at 0.5, so each bar starts at its middle, which calcIntensity maps
        // to the neutral origin value; for a bar with max 100, progress becomes 50.
        mBrightnessSeekBar.setProgress((int) (mAdjustConfigs[0].slierIntensity * mBrightnessSeekBar.getMax()));
        mContrastSeekBar.setProgress((int) (mAdjustConfigs[1].slierIntensity * mContrastSeekBar.getMax()));
        mSaturationSeekBar.setProgress((int) (mAdjustConfigs[2].slierIntensity * mSaturationSeekBar.getMax()));
        mSharpenSeekBar.setProgress((int) (mAdjustConfigs[3].slierIntensity * mSharpenSeekBar.getMax()));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Dispatches by view id to the config whose index matches that bar's adjustment; ids
        // outside these four are ignored.
        if (seekBar.getId() == R.id.brightnessSeekBar) {
            setIntensity(mAdjustConfigs[0], progress, seekBar);
        } else if (seekBar.getId() == R.id.contrastSeekBar) {
            setIntensity(mAdjustConfigs[1], progress, seekBar);
        } else if (seekBar.getId() == R.id.saturationSeekBar) {
            setIntensity(mAdjustConfigs[2], progress, seekBar);
        } else if (seekBar.getId() == R.id.sharpenSeekBar) {
            setIntensity(mAdjustConfigs[3], progress, seekBar);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Normalises progress to 0–1 by the bar's max, for example 75 of 100 gives 0.75, and asks for
     * immediate reprocessing.
     */
    private void setIntensity(AdjustConfig adjustConfig, int progress, SeekBar seekBar) {
        if (adjustConfig != null) {
            adjustConfig.setIntensity(((float) progress) / seekBar.getMax(), true);
        }
    }

    /**
     * Holds one adjustment's range together with the last slider position and the computed
     * intensity; originValue is the neutral value used at start and on reset.
     */
    class AdjustConfig {
        public float slierIntensity = 0.5f;
        public float intensity;
        public int index;
        public float minValue;
        public float originValue;
        public float maxValue;

        public AdjustConfig(int _index, float _minValue, float _originValue, float _maxValue) {
            index = _index;
            minValue = _minValue;
            // intensity starts at the neutral value, matching slierIntensity 0.5.
            originValue = intensity = _originValue;
            maxValue = _maxValue;
        }

        //滑竿中间值对应 originValue, 最小, 最大值为minValue与maxValue
        protected float calcIntensity(float _intensity) {
            // Piecewise linear mapping: the lower half of the slider runs from minValue to
            // originValue, the upper half from originValue to maxValue, and values outside 0–1 are
            // clamped. For sharpen (-1, 0, 10), 0.25 gives -1 + 1·0.25·2 = -0.5 and 0.75 gives 10
            // + (0 − 10)·0.25·2 = 5.
            if (_intensity <= 0.0f) {
                return minValue;
            } else if (_intensity >= 1.0f) {
                return maxValue;
            } else if (_intensity <= 0.5f) {
                return minValue + (originValue - minValue) * _intensity * 2.0f;
            } else {
                return maxValue + (originValue - maxValue) * (1.0f - _intensity) * 2.0f;
            }
        }

        /**
         * Does nothing until the view exists; otherwise it records the slider position and its
         * mapped value together, then sends the value to the filter at this config's index.
         */
        public void setIntensity(float _intensity, boolean shouldProcess) {
            if (mImageView != null) {
                slierIntensity = _intensity;
                intensity = calcIntensity(_intensity);
                mImageView.setFilterIntensityForIndex(intensity, index, shouldProcess);
            }
        }
    }
}
