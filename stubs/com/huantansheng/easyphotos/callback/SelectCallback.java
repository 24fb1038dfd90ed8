/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves. Its album picker UI is
 * not rebuilt: an album answers onCancel (nothing picked); a puzzle is the photos stacked top to bottom
 * and saved as a JPEG.
 */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Stands for SelectCallback: what the album answers. */
public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
