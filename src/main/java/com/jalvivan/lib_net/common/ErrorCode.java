/*
 * Holds the integer codes that ResponseObserver hands to onFail: 0 for success, 10000 to 10005 for
 * local failures such as parsing, connection or timeout, -1 for a generic failed request and 602
 * for a token error. It also offers a lookup that swaps in a fixed message for the token code.
 */
package com.jalvivan.lib_net.common;

/**
 * @Description java类作用描述:错误码定义类
 */
@SuppressWarnings("unused")
public class ErrorCode {

    /**
     * 接口请求成功
     */
    public static final int SUCCESS = 0;
    /**
     * 无结果数据
     */
    public static final int NOT_DATA = 10000;
    /**
     * 解析服务器结果错误
     */
    public static final int PARSE_ERROR = 10001;
    /**
     * 服务器异常
     */
    public static final int BAD_NETWORK = 10002;
    /**
     * 连接异常
     */
    public static final int CONNECT_ERROR = 10003;
    /**
     * 连接超时
     */
    public static final int CONNECT_TIMEOUT = 10004;
    /**
     * 未知错误
     */
    public static final int UNKNOWN_ERROR = 10005;

    /**
     * 业务错误码
     * 请求失败统一错误码
     */
    public static final int REQUEST_FAILED = -1;
    //---------------------------------------------token类错误码--------------------------------
    //token错误：token过期或不正确
    public static final int TOKEN_ERROR = 602;
    /*****************************  获取具体错误信息   ***********************************/
    public static String getErrorMessage(int code, String msg) {
        // Only TOKEN_ERROR (602) gets replacement text: getErrorMessage(602, "x") returns the
        // re-login message, while getErrorMessage(10004, "x") falls through and returns "x"
        // unchanged.
        switch (code){
            case TOKEN_ERROR:
                return "Token已失效，请重新登录";
        }
        return msg;
    }
}
