/* Stand-in for the HMS video-editor SDK's DBManager: no database, empty bodies. */
package com.huawei.hms.videoeditor.sdk.store.database;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public final class DBManager {
    private static final DBManager INSTANCE = new DBManager();
    public static DBManager getInstance() { return INSTANCE; }
    public <T> List<T> queryAll(Class<T> type) { return null; }
    public <T> List<T> queryByCondition(Class<T> type, List<WhereCondition> conditions) { return null; }
    public long insertOrReplace(Object bean) { return 0; }
    public void update(Object bean) { }
    public void delete(Object bean) { }
}
