/*
 * Singleton front for the home-page service: each method forwards the caller's parameter map
 * unchanged to HomeApiService and passes the LifecycleOwner to the returned observable's with.
 * Unlike UserRepository, none of these calls wraps parameters through getNetMap. homeApiService is
 * only set once RepositoryManager.init has run.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.FunCoverBean;
import com.wellemex.libdatarepository.bean.FunctionEffectBean;
import com.wellemex.libdatarepository.bean.ResTabBean;

import java.util.List;
import java.util.Map;

/**
 * 主页
 */
public class HomeRepository extends BaseRepository{

    private volatile static HomeRepository singleton = null;

    private HomeRepository() {
    }

    //双重检测+锁
    public static HomeRepository getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new HomeRepository();
                }
            }
        }
        return singleton;
    }

    /**
     * 功效
     * */
    public AndroidObservable<FunctionEffectBean> generateComicEffect(LifecycleOwner owner, Map<String, Object> paramMap){
        // The map goes to the service exactly as passed, with no "param" wrapper.
        return homeApiService.generateComicEffect(paramMap).with(owner);
    }

    /**
     * 功能 - 图片
     * */
    public AndroidObservable<List<FunCoverBean>> commonImgRes(LifecycleOwner owner, Map<String, Object> paramMap){
        return homeApiService.commonImgListRes(paramMap).with(owner);
    }

    /**
     * 功能 - 风格
     * */
    public AndroidObservable<List<ResTabBean>> commonTagRes(LifecycleOwner owner, Map<String, Object> paramMap){
        return homeApiService.commonTagListRes(paramMap).with(owner);
    }

}
