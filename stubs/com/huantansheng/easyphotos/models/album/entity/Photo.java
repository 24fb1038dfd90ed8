/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves. Its album picker UI is
 * not rebuilt: an album answers onCancel (nothing picked); a puzzle is the photos stacked top to bottom
 * and saved as a JPEG.
 */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/** Stands for Photo: one picture of the album (or a saved puzzle). */
public class Photo {
    public String name;
    public Uri uri;
    public String path;
    public int width;
    public int height;

    public Photo(String name, Uri uri, String path, int width, int height) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.width = width;
        this.height = height;
    }
}
