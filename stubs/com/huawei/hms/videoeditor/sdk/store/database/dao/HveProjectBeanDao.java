/* Stand-in for the HMS video-editor SDK's HveProjectBeanDao: empty bodies. */
package com.huawei.hms.videoeditor.sdk.store.database.dao;

import org.greenrobot.greendao.Property;

public final class HveProjectBeanDao {
    public static class Properties {
        public static final Property ID = null;
    }
}
