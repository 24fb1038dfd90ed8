/*
 * A singleton whose private constructor runs init, so its Retrofit builder is built once, from
 * whatever settings initRetrofit had stored at that moment.
 */
package com.jalvivan.lib_net.core;

/**
 * retrofit 创建类
 */
public class RetrofitManager extends BaseRetrofitBuildManager {

    private RetrofitManager() {
        init();
    }

    public static RetrofitManager getInstance() {
        if (BaseRetrofitBuildManagerInstance.INSTANCE == null) {
            BaseRetrofitBuildManagerInstance.INSTANCE = new RetrofitManager();
        }
        return BaseRetrofitBuildManagerInstance.INSTANCE;
    }

    private static class BaseRetrofitBuildManagerInstance {
        /**
         * The holder class creates the instance on first access, which is the first getInstance
         * call. initRetrofit must therefore run before that call, and later initRetrofit calls do
         * not rebuild this builder.
         */
        private static RetrofitManager INSTANCE = new RetrofitManager();
    }
}
