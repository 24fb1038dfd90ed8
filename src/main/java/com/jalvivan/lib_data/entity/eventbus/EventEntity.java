package com.jalvivan.lib_data.entity.eventbus;

/**
 * An EventBus event: a code from {@link com.jalvivan.lib_data.constants.EventBusConstants} and what goes with it.
 */
public class EventEntity {
    public final int code;
    public final Object data;

    public EventEntity(int code) {
        this(code, null);
    }

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
