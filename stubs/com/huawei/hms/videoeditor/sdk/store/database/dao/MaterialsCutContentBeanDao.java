/* Stand-in for the HMS video-editor SDK's greenDAO MaterialsCutContentBeanDao (Huawei, not served): its properties only. */
package com.huawei.hms.videoeditor.sdk.store.database.dao;

import org.greenrobot.greendao.Property;

public final class MaterialsCutContentBeanDao {
    private MaterialsCutContentBeanDao() {
    }

    public static class Properties {
        public static final Property CONTENT_ID = new Property(0, String.class, "contentId", true, "CONTENT_ID");
        public static final Property TYPE = new Property(1, Long.class, "type", false, "TYPE");
    }
}
