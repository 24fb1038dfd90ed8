package com.jalvivan.lib_data.constants;

/**
 * Codes of the {@link com.jalvivan.lib_data.entity.eventbus.EventEntity} events that screens post to each other.
 */
public final class EventBusConstants {
    public static final int LOGIN_SUCCESS = 1001;
    public static final int LOGIN_OUT = 1002;
    public static final int REGISTER_SUCCESS = 1003;
    public static final int RESET_PASSWORD_SUCCESS = 1004;
    public static final int DELETE_USER = 1005;
    public static final int PAY_SUCCESS = 1006;
    public static final int PAY_SUCCESS_WX = 1007;
    /** The user's data changed; DeleteAccountActivity posts it by its number after the account is gone. */
    public static final int UPDATE_USER_INFO = 1008;
    public static final int PAY_CANCEL_WX = 1009;
    public static final int EDIT_SUCCESS = 1010;
    public static final int GO_BACK_HOME = 1011;
    public static final int GO_BACK_NEXT = 1012;

    private EventBusConstants() {
    }
}
