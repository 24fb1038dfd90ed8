/*
 * Holds the data for one log event (identifying strings, level, code, message, string parameters,
 * three flags, a timestamp and an EventConfig) behind plain setters and getters, with a copy
 * constructor that duplicates another event field by field.
 */
package com.huawei.hms.videoeditor.sdk.render;

import java.util.Map;

public class LogEvent {
    /**
     * Path, tag, scene and action start as empty strings and have no setters here, so they keep
     * those values unless copied from another event.
     */
    private String path = "";

    private String tag = "";

    private int level;

    private int code;

    /**
     * Stays null until setParams is called, so readers of getParams must handle null.
     */
    private Map<String, String> params;

    private String name;

    private String category;

    private String label;

    private String scene = "";

    private String action = "";

    private boolean enabled;

    private boolean visible;

    private boolean sticky = false;

    /**
     * Each new event gets its own EventConfig, and getConfig hands out this same instance, so
     * changes made through it affect this event.
     */
    private EventConfig config = new EventConfig();

    /**
     * Zero means no timestamp has been set yet.
     */
    private long timestamp = 0;

    private String message;

    public LogEvent() {
    }

    /**
     * Copies references, not contents: the new event shares the other event's EventConfig and
     * params map, so changing either object through one event shows up in the other.
     */
    public LogEvent(LogEvent other) {
        this.config = other.config;
        this.enabled = other.enabled;
        this.category = other.category;
        this.name = other.name;
        this.label = other.label;
        this.path = other.path;
        this.tag = other.tag;
        this.scene = other.scene;
        this.action = other.action;
        this.visible = other.visible;
        this.level = other.level;
        this.code = other.code;
        this.sticky = other.sticky;
        // The map is shared, not duplicated, so putting an entry through either event's getParams
        // is seen by both.
        this.params = other.params;
        this.timestamp = other.timestamp;
        this.message = other.message;
    }

    /**
     * 获取日志消息
     *
     * @return 日志消息
     */
    public String getMessage() {
        return message;
    }

    /**
     * 设置日志code码
     *
     * @param code code
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 设置时间戳
     *
     * @param timestamp 时间戳
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 设置日志消息
     *
     * @param message 消息
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 设置参数
     *
     * @param params 参数
     */
    public void setParams(Map<String, String> params) {
        // Stores the caller's map itself, so later changes the caller makes to it show up in this
        // event.
        this.params = params;
    }

    /**
     * is enabled
     *
     * @param enabled enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * get the log code
     *
     * @return code
     */
    public int getCode() {
        return code;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getCategory() {
        return category;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public String getLabel() {
        return label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EventConfig getConfig() {
        return config;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLevel() {
        return level;
    }

    public String getScene() {
        return scene;
    }

    public String getPath() {
        return path;
    }

    public String getAction() {
        return action;
    }

    public String getTag() {
        return tag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSticky() {
        return sticky;
    }
}
