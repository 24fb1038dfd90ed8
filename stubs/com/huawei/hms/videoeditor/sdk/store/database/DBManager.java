/*
 * Stand-in for the HMS video-editor SDK's DBManager (Huawei, not served; the SDK keeps these rows in a greenDAO
 * database). Rows are kept in memory per bean class; greenDAO's own WhereCondition ("=" on a property) selects them,
 * the property naming the bean's field. insertOrReplace replaces the row with the same key (the first property).
 */
package com.huawei.hms.videoeditor.sdk.store.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DBManager {
    private static final DBManager INSTANCE = new DBManager();

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    private DBManager() {
    }

    public static DBManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T> List<T> queryAll(Class<T> type) {
        List<T> rows = new ArrayList<>();
        for (Object row : table(type)) {
            rows.add(type.cast(row));
        }
        return rows;
    }

    public synchronized <T> List<T> queryByCondition(Class<T> type, List<WhereCondition> conditions) {
        List<T> rows = new ArrayList<>();
        for (Object row : table(type)) {
            boolean match = true;
            for (WhereCondition condition : conditions) {
                match &= matches(row, condition);
            }
            if (match) {
                rows.add(type.cast(row));
            }
        }
        return rows;
    }

    public synchronized long insertOrReplace(Object bean) {
        List<Object> rows = table(bean.getClass());
        Object key = fieldValue(bean, keyField(bean.getClass()));
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(fieldValue(rows.get(i), keyField(bean.getClass())), key)) {
                rows.set(i, bean);
                return i;
            }
        }
        rows.add(bean);
        return rows.size() - 1;
    }

    public synchronized void update(Object bean) {
        insertOrReplace(bean);
    }

    public synchronized void delete(Object bean) {
        table(bean.getClass()).remove(bean);
    }

    private List<Object> table(Class<?> type) {
        List<Object> rows = tables.get(type);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(type, rows);
        }
        return rows;
    }

    private static String keyField(Class<?> type) {
        return type.getDeclaredFields()[0].getName();
    }

    private static boolean matches(Object row, WhereCondition condition) {
        if (!(condition instanceof WhereCondition.PropertyCondition)) {
            throw new IllegalArgumentException("only property conditions are supported");
        }
        WhereCondition.PropertyCondition pc = (WhereCondition.PropertyCondition) condition;
        Property property = pc.property;
        List<Object> wanted = new ArrayList<>();
        pc.appendValuesTo(wanted);
        Object value = fieldValue(row, property.name);
        if (!"=?".equals(pc.op) || wanted.size() != 1) {
            throw new IllegalArgumentException("only \"=\" conditions are supported");
        }
        if (value instanceof Number && wanted.get(0) instanceof Number) {
            return ((Number) value).longValue() == ((Number) wanted.get(0)).longValue();
        }
        return Objects.equals(value, wanted.get(0));
    }

    private static Object fieldValue(Object row, String name) {
        try {
            Field field = row.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no field " + name, e);
        }
    }
}
