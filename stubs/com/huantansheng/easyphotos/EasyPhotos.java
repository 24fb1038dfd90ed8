/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves. An album opens a small
 * album screen (ui.EasyPhotosActivity) listing the device's pictures; a puzzle is the photos stacked top to
 * bottom and saved as a JPEG.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.PuzzleCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Stands for EasyPhotos: the album and puzzle entry points. */
public final class EasyPhotos {
    private static final int PUZZLE_WIDTH = 1080;

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }

    /**
     * Stacks the photos top to bottom at one width, saves the puzzle as <dir>/<namePrefix>.jpg and answers
     * on the main Looper: onResult with the saved photo, or onCancel when no photo could be loaded or saved.
     */
    public static void startPuzzleWithPhotos(Activity activity, ArrayList<Photo> photos, String puzzleSaveDirPath,
                                             String puzzleSaveNamePrefix, boolean replaceCustom,
                                             ImageEngine imageEngine, PuzzleCallback callback) {
        Context context = activity.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Photo result = makePuzzle(context, photos, puzzleSaveDirPath, puzzleSaveNamePrefix, imageEngine);
            main.post(() -> {
                if (result != null) {
                    callback.onResult(result);
                } else {
                    callback.onCancel();
                }
            });
        }, "EasyPhotosPuzzle").start();
    }

    private static Photo makePuzzle(Context context, List<Photo> photos, String dir, String name,
                                    ImageEngine engine) {
        List<Bitmap> parts = new ArrayList<>();
        int height = 0;
        for (Photo photo : photos) {
            Uri uri = photo.uri != null ? photo.uri : Uri.fromFile(new File(photo.path));
            try {
                Bitmap bitmap = engine.getCacheBitmap(context, uri, PUZZLE_WIDTH, PUZZLE_WIDTH);
                if (bitmap != null && bitmap.getWidth() > 0) {
                    parts.add(bitmap);
                    height += Math.round(bitmap.getHeight() * (PUZZLE_WIDTH / (float) bitmap.getWidth()));
                }
            } catch (Exception ignored) {
                // a photo that cannot be loaded is left out
            }
        }
        if (parts.isEmpty()) {
            return null;
        }
        Bitmap puzzle = Bitmap.createBitmap(PUZZLE_WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(puzzle);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap part : parts) {
            int h = Math.round(part.getHeight() * (PUZZLE_WIDTH / (float) part.getWidth()));
            canvas.drawBitmap(part, null, new Rect(0, top, PUZZLE_WIDTH, top + h), null);
            top += h;
        }
        File file = new File(dir, name + ".jpg");
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!puzzle.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), PUZZLE_WIDTH, height);
    }
}
