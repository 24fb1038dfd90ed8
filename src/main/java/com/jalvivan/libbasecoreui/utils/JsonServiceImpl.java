/*
 * Implements ARouter's SerializationService with Gson through GsonUtils: objects become JSON
 * strings, and JSON is read back either by class or by a full Type.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;

/** How ARouter carries objects between screens (Postcard.withObject, @Autowired): as JSON. */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    /**
     * Nothing to prepare, since GsonUtils is used directly.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return GsonUtils.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return GsonUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Reading by Type keeps generic parameters, e.g. a list's element type, which a Class
        // alone cannot carry.
        return GsonUtils.fromJson(input, clazz);
    }
}
