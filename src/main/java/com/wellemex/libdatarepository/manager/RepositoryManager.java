/*
 * Builds the user, home and system Retrofit services and hands them to the HomeRepository and
 * UserRepository singletons, which then serve client code. Call init once before using either
 * repository: the repositories read their service fields on every request, so any request made
 * before init finds them null. The getters return the repository singletons themselves and do not
 * depend on init having run.
 */
package com.wellemex.libdatarepository.manager;

import com.jalvivan.lib_net.core.RetrofitManager;
import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.SystemApiService;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.repository.BaseRepository;
import com.wellemex.libdatarepository.repository.HomeRepository;
import com.wellemex.libdatarepository.repository.UserRepository;

import retrofit2.Retrofit;

/**
 * 1.管理repository及其实例的创建
 * 2.提供给客户端代码使用的repository， 面向Repository进行编程
 * 3.加入依赖注入的设计 初始化相应的ApiService
 */
@Deprecated()
public class RepositoryManager {
    private UserApiService userService;    //  用户服务
    private HomeApiService homeApiService;  //  主页服务
    private SystemApiService systemApiService;   // 系统服务
    private RepositoryManager repositoryManager;  // RepositoryManager的实例

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this nested class, and
     * class initialization makes that happen only once.
     */
    private static class RepositoryManagerSingleton {
        private static final RepositoryManager INSTANCE = new RepositoryManager();
    }

    public static RepositoryManager getInstance() {
        return RepositoryManagerSingleton.INSTANCE;
    }

    private RepositoryManager() {
    }

    /**
     * HomeRepository first receives only the user service, then initService(HomeRepository)
     * overwrites it with all three services. After init both repositories hold the same three
     * service objects.
     */
    public void init(){
        userService = createApiServices(UserApiService.class);
        homeApiService = createApiServices(HomeApiService.class);
        systemApiService = createApiServices(SystemApiService.class);

        HomeRepository.getInstance().initService(userService);
        initService(HomeRepository.getInstance());
        initService(UserRepository.getInstance());
    }

    // 主页
    public HomeRepository getHomeRepository() {
        return HomeRepository.getInstance();
    }
    //  用户
    public UserRepository getUserRepository() {
        return UserRepository.getInstance();
    }

    /**
     * Each call builds a new Retrofit from the shared builder, so the three services come from
     * three separate Retrofit instances.
     */
    protected <T> T createApiServices(final Class<T> service) {
        return getRetrofitBuilder().build().create(service);
    }

    protected Retrofit.Builder getRetrofitBuilder() {
        return RetrofitManager.getInstance().getRetrofitBuilder();
    }

    /**
     * Passes the services built in init; calling this before init would hand over nulls.
     */
    private <T extends BaseRepository> void initService(T t){
        t.initService(userService, homeApiService, systemApiService);
    }
}
