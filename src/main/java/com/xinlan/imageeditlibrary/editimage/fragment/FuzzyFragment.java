/*
 * Blurs the main image live from a seek bar. onShow runs from onActivityCreated. It displays the
 * activity's main bitmap and keeps a mutable copy of it. Each seek bar change blurs that copy with
 * BitmapUtils.rsBlur, using the bar value as radius, and only previews the result. applyFuzzy
 * hands the latest blurred bitmap to changeMainBitmap. backToMain then redisplays the main bitmap
 * and returns to the function list.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

public class FuzzyFragment extends BaseEditFragment implements SeekBar.OnSeekBarChangeListener {

    public static final int INDEX = 11;
    /**
     * Latest blurred preview, replaced on each nonzero seek bar change.
     */
    private Bitmap newBitmap;
    /**
     * Unblurred source for every preview, so moving the bar from 10 to 12 blurs the original at 12
     * rather than blurring an already blurred image.
     */
    private Bitmap copyBitmap;

    public static FuzzyFragment newInstance() {
        return new FuzzyFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onShow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_fuzzy, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        seekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FF6879"), PorterDuff.Mode.SRC_ATOP);
        // Limits the blur radius passed to rsBlur to 0 through 25; 0 is skipped in
        // onProgressChanged.
        seekBar.setMax(25);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onShow() {
        activity.mode = 9;
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        activity.mainImage.setScaleEnabled(true);
        copyBitmap = activity.getMainBit().copy(Bitmap.Config.ARGB_8888, true);
        copyBitmap = Bitmap.createBitmap(copyBitmap);
    }

    @Override
    public void backToMain() {
        activity.mode = 9;
        // After applyFuzzy this shows the committed blur; otherwise it shows the unchanged main
        // bitmap and discards the preview.
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.mainImage.setScaleEnabled(true);
        activity.showFunc();
    }

    public void applyFuzzy() {
        // Commits only the most recent preview, not the position the bar was released at.
        activity.changeMainBitmap(newBitmap, true);
        backToMain();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // At 0 no blur is computed, so sliding from 5 down to 0 leaves the radius 5 preview on
        // screen and in newBitmap.
        if (progress == 0) return;
        newBitmap = BitmapUtils.rsBlur(getContext(), copyBitmap, progress, 1.0F);
        activity.mainImage.setImageBitmap(newBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
