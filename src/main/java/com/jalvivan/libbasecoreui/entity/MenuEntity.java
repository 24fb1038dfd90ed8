package com.jalvivan.libbasecoreui.entity;

/** An entry of the custom menu: name, icon, and whether it can be chosen now. */
public class MenuEntity {
    private final String name;
    private final int resIcon;
    private final boolean available;

    public MenuEntity(String name, int resIcon, boolean available) {
        this.name = name;
        this.resIcon = resIcon;
        this.available = available;
    }

    public String getName() {
        return name;
    }

    public int getResIcon() {
        return resIcon;
    }

    public boolean isAvailable() {
        return available;
    }
}
