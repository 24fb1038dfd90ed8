/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves. Its album picker UI is
 * not rebuilt: an album answers onCancel (nothing picked); a puzzle is the photos stacked top to bottom
 * and saved as a JPEG.
 */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

/** Stands for PuzzleCallback: the saved puzzle, or onCancel when none was made. */
public abstract class PuzzleCallback {
    public abstract void onResult(Photo photo);

    public abstract void onCancel();
}
