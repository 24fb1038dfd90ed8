/*
 * Holds the current user in one lazily created instance: the bean lives in memory, while the
 * token, a saved password and the user as JSON are kept in MMKV through MmkvUtils.
 * saveUserInfoToLocal writes the JSON, localLogin reads it back, sets the bean and posts a
 * LOGIN_SUCCESS event, and clearLoginInfo empties both the bean and the stored JSON. The status
 * checks read only the in-memory bean, so they return false until setUserInfo or localLogin has
 * run.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class UserInfoUtils {
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile UserInfoUtils instance = null;
    public static final String USER_LOGIN_INFO = "USER_LOGIN_INFO";

    public static UserInfoUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null) {
                    instance = new UserInfoUtils();
                }
            }
        }
        return instance;
    }

    private UserInfoBean userInfoBean;

    public UserInfoBean getUserInfo() {
        return userInfoBean;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        // Null is ignored, so the bean can only be emptied through clearLoginInfo.
        if (userInfo != null) {
            this.userInfoBean = userInfo;
        }
    }

    public boolean isVip() {
        if (userInfoBean == null) {
            return false;
        }
        // Any nonzero level counts, for example 1 or 9, while isForeverVip accepts only 9.
        return userInfoBean.level != 0;
    }

    /**
     * 是否是永久会员
     */
    public boolean isForeverVip() {
        return userInfoBean != null && userInfoBean.level == 9;
    }

    /**
     * 获取token
     */
    public String getToken() {
        return MmkvUtils.get("token", "");
    }

    /**
     * 设置token
     */
    public void setToken(String token) {
        MmkvUtils.save("token", token);
    }

    /**
     * 保存登录密码, 启动页自动登录时读取
     */
    public void setTempPwd(String pwd) {
        MmkvUtils.save("user_pwd", pwd);
    }

    /**
     * 清空数据
     */
    public void clearLoginInfo() {
        this.userInfoBean = null;
        MmkvUtils.mmkv.encode(USER_LOGIN_INFO, "");
    }

    /**
     * 检查是否登录
     */
    public boolean isLogin() {
        if (userInfoBean == null) {
            return false;
        }
        // A bean whose type is "2" counts as not logged in; isPhoneLogin applies the same check.
        if ("2".equals(userInfoBean.type)) {
            return false;
        }
        return true;
    }

    /**
     * 手机登录
     */
    public boolean isPhoneLogin() {
        if (userInfoBean == null) {
            return false;
        }
        if ("2".equals(userInfoBean.type)) {
            return false;
        }
        return true;
    }

    public boolean isPhoneNumber(String number) {
        if (number == null) {
            return false;
        }
        // matches() needs the whole string: "13800000000" (11 digits, leading 1) passes, while ten
        // digits or a leading plus sign fail.
        return Pattern.compile("^1[\\d]{10}").matcher(number).matches();
    }

    /**
     * 保存用户信息到本地
     */
    public void saveUserInfoToLocal(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            // A null bean leaves the previously saved JSON in place.
            MmkvUtils.save(USER_LOGIN_INFO, GsonUtils.toJson(userInfoBean));
        }
    }

    /**
     * 获取本地用户的信息
     */
    public UserInfoBean getLocalUserInfo() {
        String userJson = MmkvUtils.get(USER_LOGIN_INFO, "");
        if (TextUtils.isEmpty(userJson)) return null;
        return GsonUtils.getGson().fromJson(userJson, new TypeToken<UserInfoBean>() {
        }.getType());
    }

    /**
     * 本地用户保存的登录信息，自动登录
     */
    public void localLogin() {
        try {
            String json = MmkvUtils.mmkv.decodeString(USER_LOGIN_INFO);
            if (!TextUtils.isEmpty(json)) {
                LogUtils.d("本地存储的信息：" + json);
                UserInfoBean userInfoBean = GsonUtils.getGson().fromJson(json, new TypeToken<UserInfoBean>() {
                }.getType());
                if (userInfoBean != null) {
                    LogUtils.d("本地登录成功");
                    setUserInfo(userInfoBean);
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, json));
                }
            } else {
                LogUtils.d("本地存储的信息为空------》：");
            }
        } catch (Exception e) {
            LogUtils.d("本地登录失败。。。。");
        }

    }
}
