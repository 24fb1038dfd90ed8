/*
 * Wraps Java reflection lookups and calls so that failures are logged through SmartLog or
 * LogHelper and come back as null instead of an exception. The getMethod variants use
 * Class.getMethod, which finds public methods, inherited ones included. The getDeclaredMethod
 * variants use Class.getDeclaredMethod, which finds methods of any access declared on that class
 * alone. Name-based overloads first load the class with Class.forName. The class-and-name invoke
 * overloads look up a public method, create a fresh instance through the no-argument constructor
 * and pass both to invoke(Method, ...). A null result looks the same whether the lookup or call
 * failed or the method returned null or void.
 */
package com.huawei.hms.videoeditor.common.utils;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.render.LogHelper;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * here is some reflection related code
 *
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * 通过反射获取指定Class的声明方法
     *
     * @param clz Class类名
     * @param methodName 方法名
     * @param parameterTypes 指定方法参数类型Class对象列表
     * @return 当方法不存在或者无法获取时，返回null
     */
    public static Method getDeclaredMethod(Class<?> clz, String methodName, Class<?>... parameterTypes) {
        // Rejects a null class or a null or empty name before any lookup; otherwise
        // findDeclaredMethod does the work and also returns null on failure.
        if (clz == null || TextUtils.isEmpty(methodName)) {
            SmartLog.w("ReflectionUtils", "getDeclaredMethod param clazz or methodname can not be null!");
            return null;
        }
        return findDeclaredMethod(clz, methodName, parameterTypes);
    }

    /**
     * 通过反射获取指定Class的声明方法
     *
     * @param clz Class类名
     * @param methodName 方法名
     * @param parameterTypes 指定方法参数类型Class对象列表
     * @return 当方法不存在或者无法获取时，返回null
     */
    private static Method findDeclaredMethod(Class<?> clz, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        try {
            // Matches parameter types exactly and finds only methods declared on clz itself; the
            // Method is not made accessible, so invoking a private result later raises
            // IllegalAccessException, which invoke(Method, ...) logs and turns into null.
            method = clz.getDeclaredMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException ex) {
            SmartLog.e("ReflectionUtils", LogHelper.newBuilder(methodName)
                .append(ex.getMessage()).toString());
        } catch (Exception e) {
            LogHelper.logException(e, LogHelper.newBuilder("getDeclaredMethod"), "ReflectionUtils");
        }
        return method;
    }

    /**
     * 通过反射获取指定Class的方法
     *
     * @param clzName Class类名
     * @param methodName 方法名
     * @param parameterTypes 指定方法参数类型Class对象列表
     * @return 当方法不存在或者无法获取时，返回null
     */
    public static Method getMethod(String clzName, String methodName, Class<?>... parameterTypes) {
        if (TextUtils.isEmpty(clzName) || TextUtils.isEmpty(methodName)) {
            SmartLog.w("ReflectionUtils", "getMethod param className or methodname can not be null!");
            return null;
        }
        Method method = null;
        try {
            // Class.forName loads and initializes the named class, so its static initializers run
            // on the first lookup; an unknown name ends in the ClassNotFoundException branch and
            // null.
            Class<?> clz = Class.forName(clzName);
            method = clz.getMethod(methodName, parameterTypes);
        } catch (ClassNotFoundException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("getMethod:").append(ex.getMessage()).toString());
        } catch (NoSuchMethodException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("getMethod:").append(ex.getMessage()).toString());
        } catch (Exception e) {
            LogHelper.logException(e, LogHelper.newBuilder("getMethod:"), "ReflectionUtils");
        }
        return method;
    }

    /**
     * 通过反射调用某个类的方法
     *
     * @param method 方法实体
     * @param receiver 类实体
     * @param args 参数列表
     * @return 当方法不存在或者无法获取时，返回null
     */
    public static Object invoke(Method method, Object receiver, Object... args) {
        if (method == null) {
            SmartLog.w("ReflectionUtils", "invoke param method can not be null!");
            return null;
        }
        Object retObj = null;
        try {
            // For a static method the receiver is ignored and may be null; an instance method with
            // a null receiver throws NullPointerException, which the last branch logs. Arguments
            // that do not match the parameter count or types end in the IllegalArgumentException
            // branch with null.
            retObj = method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            // The exception thrown inside the called method is unwrapped with getTargetException
            // and logged as the cause.
            SmartLog.e("ReflectionUtils", method + " invoke ", e.getTargetException());
        } catch (IllegalArgumentException e) {
            SmartLog.e("ReflectionUtils", method + ", IllegalArgumentException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.logException(e, new StringBuilder().append(method).append(" invoke "), "ReflectionUtils");
        }
        return retObj;
    }

    /**
     * 通过反射获取指定Class的声明方法
     *
     * @param clzName Class类名
     * @param methodName 方法名
     * @param parameterTypes 指定方法参数类型Class对象列表
     * @return 当方法不存在或者无法获取时，返回null
     */
    public static Method getDeclaredMethodByName(String clzName, String methodName, Class<?>... parameterTypes) {
        if (TextUtils.isEmpty(clzName) || TextUtils.isEmpty(methodName)) {
            SmartLog.w("ReflectionUtils", "getDeclaredMethod param className or methodname can not be null!");
            return null;
        }
        Method method = null;
        try {
            Class<?> clz = Class.forName(clzName);
            // findDeclaredMethod handles lookup failures itself, so only class loading failures
            // are caught here.
            method = findDeclaredMethod(clz, methodName, parameterTypes);
        } catch (ClassNotFoundException ex) {
            SmartLog.e("ReflectionUtils", LogHelper.newBuilder(clzName).append(ex.getMessage()).toString());
        }
        return method;
    }

    /**
     * 通过反射创建类实例并调用其方法
     *
     * @param clzName 类名
     * @param methodName 方法名
     * @param parameterTypes 参数类型列表
     * @param args 参数列表
     * @return 当方法不存在或者无法获取时，返回null
     */
    public static Object invoke(String clzName, String methodName, Class<?>[] parameterTypes, Object... args) {
        // This guard checks clzName only for null; an empty name reaches Class.forName and ends in
        // the ClassNotFoundException branch with null.
        if (clzName == null || TextUtils.isEmpty(methodName)) {
            SmartLog.w("ReflectionUtils", "invoke param className or methodName can not be null!");
            return null;
        }
        Object retObj;
        try {
            Class<?> cls = Class.forName(clzName);
            Method method = cls.getMethod(methodName, parameterTypes);
            // A new instance is made on every call through the public no-argument constructor,
            // even for a static method; failures inside the method are already caught by
            // invoke(Method, ...), so only the checked lookup and instantiation exceptions below
            // are handled here.
            retObj = invoke(method, cls.newInstance(), args);
        } catch (ClassNotFoundException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("ClassNotFoundException").append(ex.getMessage()).toString());
            retObj = null;
        } catch (NoSuchMethodException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("NoSuchMethodException").append(ex.getMessage()).toString());
            retObj = null;
        } catch (InstantiationException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("InstantiationException").append(ex.getMessage()).toString());
            retObj = null;
        } catch (IllegalAccessException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("IllegalAccessException").append(ex.getMessage()).toString());
            retObj = null;
        }
        return retObj;
    }

    /**
     * 通过反射获取指定Class的方法
     *
     * @param clz Class类名
     * @param methodName 方法名
     * @param parameterTypes 指定方法参数类型Class对象列表
     * @return 当方法不存在或者无法获取时，返回null
     */
    public static Method getMethod(Class<?> clz, String methodName, Class<?>... parameterTypes) {
        if (clz == null || TextUtils.isEmpty(methodName)) {
            SmartLog.w("ReflectionUtils", "getMethod param clz or methodname can not be null!");
            return null;
        }
        Method method = null;
        try {
            // Same public lookup as getMethod(String, ...), without the Class.forName step.
            method = clz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("getMethod:").append(ex.getMessage()).toString());
        } catch (Exception e) {
            LogHelper.logException(e, LogHelper.newBuilder("getMethod:"), "ReflectionUtils");
        }
        return method;
    }

    /**
     * 通过反射创建类实例并调用其方法
     *
     * @param clz 类名
     * @param methodName 方法名
     * @param parameterTypes 参数类型列表
     * @param args 参数列表
     * @return 当方法不存在时，返回null
     */
    public static Object invoke(Class<?> clz, String methodName, Class<?>[] parameterTypes, Object... args) {
        if (clz == null || TextUtils.isEmpty(methodName)) {
            SmartLog.w("ReflectionUtils", "invoke param clazz or methodName can not be null!");
            return null;
        }
        Object retObj;
        try {
            Method method = clz.getMethod(methodName, parameterTypes);
            // Same flow as the name-based invoke: public lookup, fresh instance from the
            // no-argument constructor, then invoke(Method, ...); an abstract class or an interface
            // ends in InstantiationException and null.
            retObj = invoke(method, clz.newInstance(), args);
        } catch (NoSuchMethodException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("NoSuchMethodException").append(ex.getMessage()).toString());
            retObj = null;
        } catch (InstantiationException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("InstantiationException").append(ex.getMessage()).toString());
            retObj = null;
        } catch (IllegalAccessException ex) {
            SmartLog.e("ReflectionUtils",
                LogHelper.newBuilder("IllegalAccessException").append(ex.getMessage()).toString());
            retObj = null;
        }
        return retObj;
    }
}
