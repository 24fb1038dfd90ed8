/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves. Its album picker UI is
 * not rebuilt: an album answers onCancel (nothing picked); a puzzle is the photos stacked top to bottom
 * and saved as a JPEG.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** Stands for ImageEngine: how EasyPhotos loads pictures (the app's GlideEngine implements it). */
public interface ImageEngine {
    /** Shows a photo in an album or preview cell. */
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    /** Shows a GIF's first frame as a still picture. */
    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    /** Shows a GIF animated. */
    void loadGif(Context context, Uri gifUri, ImageView imageView);

    /** Loads a picture as a Bitmap of about width x height (the puzzle draws its photos from these). */
    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
