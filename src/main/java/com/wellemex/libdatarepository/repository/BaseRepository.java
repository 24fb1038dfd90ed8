/*
 * Base for the repository singletons: it holds the Retrofit service interfaces that subclasses
 * call and wraps request parameters into the request body shape.
 */
package com.wellemex.libdatarepository.repository;

import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.SystemApiService;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * The service fields stay null until an initService overload sets them, and any subclass request
 * made before that fails with a NullPointerException.
 */
public class BaseRepository {
    protected UserApiService userApiService;    //  用户服务
    protected HomeApiService homeApiService;  //  主页服务
    protected SystemApiService systemRepository;   // 系统服务

    public BaseRepository() {

    }

    public void initService(UserApiService userApiService, HomeApiService homeApiService, SystemApiService systemRepository){
        this.userApiService  = userApiService;
        this.homeApiService = homeApiService;
        this.systemRepository = systemRepository;
    }

    /**
     * Leaves systemRepository unchanged, and the single-argument overload below likewise touches
     * only userApiService.
     */
    public void initService(UserApiService userApiService, HomeApiService homeApiService){
        this.userApiService  = userApiService;
        this.homeApiService = homeApiService;
    }

    public void initService(UserApiService userApiService){
        this.userApiService = userApiService;
    }


    /**
     * Nests the caller's map under the single key "param", for example {"phone":"123"} becomes
     * {"param":{"phone":"123"}}. The inner map is stored as given, not copied.
     */
    public Map<String, Object> getNetMap(Map<String, Object> map) {
        Map<String, Object> returnMap = new HashMap<>();
        returnMap.put("param", map);
        return returnMap;
    }
}
