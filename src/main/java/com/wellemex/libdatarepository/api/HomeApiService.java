package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.FunCoverBean;
import com.wellemex.libdatarepository.bean.FunctionEffectBean;
import com.wellemex.libdatarepository.bean.ResTabBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页API服务
 */
@Deprecated
public interface HomeApiService {

    /**
     * 获取通用资源内容列表
     */
    @POST("res-ext/list")
    AndroidObservable<List<FunCoverBean>> commonImgListRes(@Body Map<String, Object> posts);

    /**
     * 获取通用资源标签分类列表
     */
    @POST("category/list")
    AndroidObservable<List<ResTabBean>> commonTagListRes(@Body Map<String, Object> posts);

    /**
     * 生成漫画效果
     */
    @POST("alyimg/list")
    AndroidObservable<FunctionEffectBean> generateComicEffect(@Body Map<String, Object> posts);
}
