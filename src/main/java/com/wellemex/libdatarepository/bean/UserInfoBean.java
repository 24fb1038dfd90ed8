package com.wellemex.libdatarepository.bean;

/**
 * 用户信息
 */
public class UserInfoBean {

    public String id;
    //账号
    public String account;
    public String phone;
    public String nickName;
    //账号类型：0 手机号，2 游客，3 第三方
    public String type;
    //第三方/设备标识
    public String unionInfo;
    //会员等级：0 非会员，9 永久会员
    public int level;
}
