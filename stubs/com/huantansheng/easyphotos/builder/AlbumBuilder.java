/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves. Its album picker UI is
 * not rebuilt: an album answers onCancel (nothing picked); a puzzle is the photos stacked top to bottom
 * and saved as a JPEG.
 */
package com.huantansheng.easyphotos.builder;

import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.callback.SelectCallback;

/** Stands for AlbumBuilder: the album's settings; start answers through the callback. */
public class AlbumBuilder {
    private int count = 1;
    private String fileProviderAuthority;

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
        return this;
    }

    /** With no album UI nothing can be picked: the callback is told onCancel on the main Looper. */
    public void start(SelectCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onCancel);
    }
}
