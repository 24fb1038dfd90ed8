package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 用户API服务
 */
@Deprecated
public interface UserApiService {

    /**
     * 用户登录
     */
    @POST("user/login")
    AndroidObservable<String> getUserLogin(@Body Map<String, Object> posts);

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    @POST("user/{phone}")
    AndroidObservable<Object> getVCode(@Path("phone") String phone);

    /**
     * 注册
     */
    @POST("user/register")
    AndroidObservable<Object> register(@Body Map<String, Object> posts);

    /**
     * 手机号登录
     */
    @POST("phone-user/login")
    AndroidObservable<String> getPhoneLogin(@Body Map<String, Object> body);

    /**
     * 获取资源
     */
    @POST("res-ext/list")
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String, Object> posts);

    /**
     * 绑定手机号
     */
    @PUT("user/phone/account/")
    AndroidObservable<Object> bindPhone(@Body Map<String, Object> posts);

    /**
     * 收藏资源
     */
    @POST("res/{resId}/{starType}/")
    AndroidObservable<Object> collectionRes(@Path("resId") String resId, @Path("starType") int starType);

    /**
     * 注销用户
     */
    @PUT("user/phone/logout/")
    AndroidObservable<Object> logoff(@Body Map<String, Object> posts);


    /**
     * 创建订单
     */
    @POST("order/")
    AndroidObservable<OrderBean> addPayOrder(@Body Map<String, Object> posts);

    /**
     * 检测应用版本
     */
    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> posts);

    /**
     * VIP 会员
     */
    @GET("member-level/list")
    AndroidObservable<List<GoodsBean>> memberLevel();

    /**
     * 手机重置账号
     */
    @PUT("user/phone/pwd/")
    AndroidObservable<Object> findAccountBySms(@Body Map<String, Object> map);

    /**
     * 用户信息
     */
    @GET("user/me/")
    AndroidObservable<UserInfoBean> getUserInfo();

    /**
     * 用户反馈
     */
    @POST("feedback/")
    AndroidObservable<Object> getFeedback(@Body Map<String, Object> posts);


}
