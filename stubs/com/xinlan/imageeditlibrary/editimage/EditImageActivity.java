// Stand-in for EditImageActivity of the vendored xinlan image-edit library (com.xinlan.imageeditlibrary; the first
// commit doesn't hold it and no registry serves it): the editor screen its edit panels (BaseEditFragment) drive.
// It shows the picture of the intent's "file_path" in mainImage with the open edit panel below it; mode is the
// open panel's number, changeMainBitmap puts an edited picture in place of the picture, showFunc closes the panel.
// There is no undo history: needPushUndoStack is accepted and nothing is kept.
package com.xinlan.imageeditlibrary.editimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

public class EditImageActivity extends AppCompatActivity {

    public static final String FILE_PATH = "file_path";

    public int mode;
    public ImageViewTouch mainImage;
    /** Holds the open edit panel (a BaseEditFragment); its id is made at run time. */
    public FrameLayout panel;

    private Bitmap mainBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mainImage = new ImageViewTouch(this, null);
        root.addView(mainImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        panel = new FrameLayout(this);
        panel.setId(View.generateViewId());
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        String path = getIntent().getStringExtra(FILE_PATH);
        if (path != null) {
            changeMainBitmap(BitmapFactory.decodeFile(path), false);
        }
    }

    public Bitmap getMainBit() {
        return mainBitmap;
    }

    public void changeMainBitmap(Bitmap newBit, boolean needPushUndoStack) {
        if (newBit == null) {
            return;
        }
        mainBitmap = newBit;
        mainImage.setImageBitmap(mainBitmap);
    }

    /** Back to the editor's functions: the edit panel closes, the picture stays. */
    public void showFunc() {
        panel.setVisibility(View.GONE);
    }
}
