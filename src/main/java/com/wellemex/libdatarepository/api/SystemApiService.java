package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 系统API服务
 */
@Deprecated
public interface SystemApiService {

    /**
     * 获取应用版本信息
     */
    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> posts);
}
