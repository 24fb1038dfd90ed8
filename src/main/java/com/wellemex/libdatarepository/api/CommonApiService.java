package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AdListBean;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.CommonResBean;
import com.wellemex.libdatarepository.bean.FunctionEffectBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 通用接口
 */
public interface CommonApiService {

    /**
     * 登录
     */
    @POST("user/login")
    AndroidObservable<String> getUserLogin(@Body Map<String, Object> posts);

    /**
     * 账号登录
     */
    @POST("user/accountlogin")
    AndroidObservable<String> getAccountLogin(@Body Map<String, Object> posts);

    /**
     * 查询用户信息
     */
    @GET("user/me/")
    AndroidObservable<UserInfoBean> getUserInfo();



        /**
     * 获取验证码
     * @param phone 手机号
     */
    @POST("user/{phone}")
    AndroidObservable<Object> getSMSCode(@Path("phone") String phone);
    /**
     * 添加用户信息
     */
    @POST("user/register")
    AndroidObservable<Object> userRegister(@Body Map<String, Object> posts);


    /**
     * 绑定手机号
     */
    @PUT("user/phone/account/")
    AndroidObservable<Object> bindPhone(@Body Map<String, Object> posts);

    /**
     * 重置密码
     */
    @PUT("user/phone/pwd/")
    AndroidObservable<Object> resetPassword(@Body Map<String, Object> posts);


    /**
     * 获取应用配置信息
     */
    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppConfig(@Body Map<String, Object> posts);

    /**
     * 获取通用资源标签分类列表
     */
    @POST("category/list")
    AndroidObservable<List<CommonResBean>> getCommonTabList(@Body Map<String, Object> posts);


    /**
     * 获取通用资源内容列表
     */
    @POST("res-ext/list")
    AndroidObservable<List<CommonResBean>> getCommonResList(@Body Map<String, Object> posts);

    /**
     * 获取通用资源内容
     */
    @GET("res-ext/{id}")
    AndroidObservable<CommonResBean> getCommonResById(@Path("id") String id);

    /**
     * 注销账号
     *
     * @param id 用户ID
     */
    @DELETE("user/{id}")
    AndroidObservable<String> cancelAccount(@Path("id") String id);

    /**
     * 一键美化
     */
    @POST("alyimg/list")
    AndroidObservable<FunctionEffectBean> OneTouchBeauty(@Body Map<String, Object> posts);

    /**
     * 提交使用反馈
     */
    @POST("feedback/")
    AndroidObservable<Object> submitFeedback(@Body Map<String, Object> posts);


    /**
     * 获取会员商品列表
     */
    @GET("member-level/list")
    AndroidObservable<List<GoodsBean>> getMemberList();
    /**
     * 获取广告列表
     */
    @POST("app-ad/list")
    AndroidObservable<List<AdListBean>> getAdList();

    /**
     * 创建支付订单
     */
    @POST("order/")
    AndroidObservable<OrderBean> actionPay(@Body Map<String, Object> posts);
}
