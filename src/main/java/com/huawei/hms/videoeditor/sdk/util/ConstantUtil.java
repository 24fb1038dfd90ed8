package com.huawei.hms.videoeditor.sdk.util;

import android.content.res.Resources;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class ConstantUtil {
    public static final int MAX_THUMBNAIL_WIDTH = dp2px(48);

    public static final int MAX_THUMBNAIL_HEIGHT = dp2px(48);

    public static void reSortCacheFiles(List<String> cacheFiles) {
        Collections.sort(cacheFiles, new CacheFileComparator());
    }

    /**
     * Converts a dp value to pixels
     *
     * @param dpValue dp value
     * @return pixel
     */
    private static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + HALF);
    }

    private static final float HALF = 0.5F;

    /**
     * Name of the database object
     */
    public static final String DATABASE_NAME = "mediacreative.db";
    /**
     * Database table name
     */
    public static final String TABLE_NAME = "MATERIALS_CUT_CONTENT_BEAN";

    /**
     * Database column name
     */
    public static final String COLUMN_NAME = "name";
    /**
     * Database column name
     */
    public static final String COLUMN_ID = "_id";
    /**
     * Content provider authority
     */
    public static final String AUTOHORITY = "com.huawei.videoeditor.provider.materialscut";
    /**
     * Content Provider Type
     */
    public static final String CONTENT_TYPE =
            "com.huawei.videoeditor.provider.materialscut/MATERIALS_CUT_CONTENT_BEAN";
    /**
     * Content Provider Item type
     */
    public static final String CONTENT_ITEM_TYPE =
            "com.huawei.videoeditor.provider.materialscut.item/MATERIALS_CUT_CONTENT_BEAN";
    /**
     * Content Provider uri object
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTOHORITY);
    /**
     * Uri match code
     */
    public static final int ITEM = 1;
    /**
     * Uri match code
     */
    public static final int ITEM_ID = 2;

    /**
     * Render everything
     */
    public static final int RENDER_TYPE_ALL = 0;

    /**
     * Render the video cover
     */
    public static final int RENDER_TYPE_COVER_VIDEO = RENDER_TYPE_ALL + 1;

    /**
     * Render the image cover
     */
    public static final int RENDER_TYPE_COVER_IMAGE = RENDER_TYPE_COVER_VIDEO + 1;

    /**
     * Render the select_lane
     */
    public static final int RENDER_TYPE_SELECT_LANE = RENDER_TYPE_COVER_IMAGE + 1;
}
