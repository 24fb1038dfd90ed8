/* Stand-in for the HMS video-editor SDK's MaterialsCutContentBeanDao: empty bodies. */
package com.huawei.hms.videoeditor.sdk.store.database.dao;

import org.greenrobot.greendao.Property;

public final class MaterialsCutContentBeanDao {
    public static class Properties {
        public static final Property CONTENT_ID = null;
        public static final Property TYPE = null;
    }
}
