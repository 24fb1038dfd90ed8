/*
 * Shows one saved work full screen without a layout file: a bare ImageView becomes the content
 * view and Glide loads the work's path into it.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalvivan.libbasecoreui.constants.AppRouter;
import com.jalvivan.module_home.activity.bean.WorksBean;

/** A saved work, full screen: the home grid opens it through AppRouter.HOME_PICTURE_PREVIEW. */
@Route(path = AppRouter.HOME_PICTURE_PREVIEW)
public class PicturePreviewActivity extends AppCompatActivity {

    @Autowired
    WorksBean picturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter fills the @Autowired picturePath field from the launch extras here, so this must
        // run before picturePath is read below; the field stays non-private because ARouter writes
        // it directly.
        ARouter.getInstance().inject(this);
        ImageView picture = new ImageView(this);
        setContentView(picture);
        // Glide.with(this) ties the request to this activity's lifecycle, so the load is dropped
        // when the activity is destroyed.
        Glide.with(this).load(picturePath.getPath()).into(picture);
    }
}
