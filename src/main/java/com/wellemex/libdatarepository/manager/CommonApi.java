/*
 * Lazily builds a single CommonApiService from the shared Retrofit builder on the first call to
 * instance and returns that same cached object on later calls.
 */
package com.wellemex.libdatarepository.manager;

import com.jalvivan.lib_net.core.RetrofitManager;
import com.wellemex.libdatarepository.api.CommonApiService;

/**
 * 提供给客户端代码使用的repository
 */
public class CommonApi {
    private static CommonApiService commonApi;

    public static CommonApiService instance(){
        if (null == commonApi){
            commonApi = RetrofitManager.getInstance().getRetrofitBuilder()
                    .build()
                    .create(CommonApiService.class);
        }
        return commonApi;
    }
}
