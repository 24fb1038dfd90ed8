/* Stand-in for the HMS video-editor SDK's greenDAO HveProjectBeanDao (Huawei, not served): its properties only. */
package com.huawei.hms.videoeditor.sdk.store.database.dao;

import org.greenrobot.greendao.Property;

public final class HveProjectBeanDao {
    private HveProjectBeanDao() {
    }

    public static class Properties {
        public static final Property ID = new Property(0, String.class, "id", true, "ID");
    }
}
