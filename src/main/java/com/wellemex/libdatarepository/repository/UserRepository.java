/*
 * Singleton front for the user service. Most methods wrap the caller's map with getNetMap before
 * calling UserApiService, while getResExtList, getUserInfo, getVCode, memberLevel and
 * collectionRes pass their arguments directly. Every method passes the LifecycleOwner to the
 * returned observable's with. userApiService must first be set through RepositoryManager.init.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository extends BaseRepository {

    private volatile static UserRepository singleton = null;

    private UserRepository() {
    }

    //双重检测+锁
    public static UserRepository getInstance() {
        // Same double-checked locking as HomeRepository, on a volatile field, so at most one
        // instance is published.
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new UserRepository();
                }
            }
        }
        return singleton;
    }

    /**
     * Sends {"param": param}, not the raw map.
     */
    public AndroidObservable<String> getUserLogin(LifecycleOwner owner, Map<String, Object> param) {
        Map<String, Object> paramMap = getNetMap(param);
        return userApiService.getUserLogin(paramMap).with(owner);
    }

    /**
     * Builds the body from the three arguments, for example appId "7", currentV "1.2" and channel
     * "web" become {"param":{"appId":"7","currentV":"1.2","channel":"web"}}. Null arguments are
     * stored as null values because HashMap accepts them.
     */
    public AndroidObservable<AppVersionBean> getAppVersion(LifecycleOwner owner, String id, String appVersion, String channel) {
        Map<String, Object> param = new HashMap<>();
        param.put("appId", id);
        param.put("currentV", appVersion);
        param.put("channel", channel);
        Map<String, Object> paramMap = getNetMap(param);
        return userApiService.getAppVersion(paramMap).with(owner);
    }

    /**
     * The map goes out without the "param" wrapper that most other methods add.
     */
    public AndroidObservable<List<ResExtBean>> getResExtList(LifecycleOwner owner, Map<String, Object> map) {
        return userApiService.getResExtList(map).with(owner);
    }

    /**
     * Wraps the map under "param" like login, register, logoff and the other map-taking calls
     * here.
     */
    public AndroidObservable<Object> getFeedback(LifecycleOwner owner, Map<String, Object> paramMap) {
        Map<String, Object> param = getNetMap(paramMap);
        return userApiService.getFeedback(param).with(owner);
    }

    public AndroidObservable<Object> register(LifecycleOwner owner, Map<String, Object> paramMap) {
        Map<String, Object> param = getNetMap(paramMap);
        return userApiService.register(param).with(owner);
    }

    /**
     * Takes no parameters, so there is nothing to wrap.
     */
    public AndroidObservable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        return userApiService.getUserInfo().with(owner);
    }

    public AndroidObservable<String> getPhoneLogin(LifecycleOwner owner, Map<String, Object> paramMap) {
        Map<String, Object> param = getNetMap(paramMap);
        return userApiService.getPhoneLogin(param).with(owner);
    }

    /**
     * The phone string goes straight to the service rather than into a map.
     */
    public AndroidObservable<Object> getVCode(LifecycleOwner owner, String phone) {
        return userApiService.getVCode(phone).with(owner);
    }

    public AndroidObservable<Object> findAccountBySms(LifecycleOwner owner, Map<String, Object> paramMap) {
        Map<String, Object> param = getNetMap(paramMap);
        return userApiService.findAccountBySms(param).with(owner);

    }

    public AndroidObservable<Object> logoff(LifecycleOwner owner, Map<String, Object> paramMap) {
        Map<String, Object> param = getNetMap(paramMap);
        return userApiService.logoff(param).with(owner);
    }

    public AndroidObservable<List<GoodsBean>> memberLevel(LifecycleOwner owner) {
        return userApiService.memberLevel().with(owner);
    }

    public AndroidObservable<OrderBean> addPayOrder(LifecycleOwner owner, Map<String, Object> paramMap) {
        Map<String, Object> param = getNetMap(paramMap);
        return userApiService.addPayOrder(param).with(owner);
    }

    public AndroidObservable<Object> bindPhone(LifecycleOwner owner, Map<String, Object> paramMap) {
        Map<String, Object> param = getNetMap(paramMap);
        return userApiService.bindPhone(param).with(owner);
    }

    /**
     * resId and starType go to the service as separate arguments, unwrapped.
     */
    public AndroidObservable<Object> collectionRes(LifecycleOwner owner, String resId, int starType) {
        return userApiService.collectionRes(resId, starType).with(owner);
    }
}
