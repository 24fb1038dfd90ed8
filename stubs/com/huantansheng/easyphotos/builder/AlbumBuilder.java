/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves. An album opens a small
 * album screen (ui.EasyPhotosActivity) listing the device's pictures; a puzzle is the photos stacked top to
 * bottom and saved as a JPEG.
 */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/** Stands for AlbumBuilder: the album's settings; start answers through the callback. */
public class AlbumBuilder {
    private final Activity activity;
    private final ImageEngine imageEngine;
    private int count = 1;
    private String fileProviderAuthority;

    public AlbumBuilder(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
        return this;
    }

    /** Opens the album; the ticked photos (up to the count) or onCancel come back through the callback. */
    public void start(SelectCallback callback) {
        EasyPhotosActivity.callback = callback;
        EasyPhotosActivity.imageEngine = imageEngine;
        activity.startActivity(new Intent(activity, EasyPhotosActivity.class).putExtra(EasyPhotosActivity.EXTRA_COUNT, count));
    }
}
