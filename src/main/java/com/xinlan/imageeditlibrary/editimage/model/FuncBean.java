/*
 * Immutable entry of the function (filter) list: the icon, name and position are set once in the
 * constructor and are only read afterwards through the getters.
 */
package com.xinlan.imageeditlibrary.editimage.model;

/**
 * 功能(滤镜)列表项：图标、名称、位置
 */
public class FuncBean {
    private final int icon;
    private final String name;
    private final int pos;

    public FuncBean(int icon, String name, int pos) {
        this.icon = icon;
        this.name = name;
        this.pos = pos;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getPos() {
        return pos;
    }
}
