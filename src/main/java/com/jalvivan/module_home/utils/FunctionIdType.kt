/*
 * Maps backend resource id strings to effect types so callers can switch on an enum.
 */
package com.jalvivan.module_home.utils

/**
 * 功能效果的资源id（后台资源列表 815 漫画脸 / 816 素描 / 817 油画 的条目id）
 */
enum class FunctionIdType(val id: String) {
    NONE(""),
    ANIME("81501"),
    T3D("81502"),
    HAND_DRAWN("81503"),
    SKETCH("81504"),
    ART_STYLE("81505"),
    SKETCH_HEAD("81601"),
    SKETCH_FULL("81602"),
    OPTIONS_SCREAM("81701"),
    OPTIONS_GOTHIC("81702"),
    OPTIONS_LAVENDER("81703"),
    OPTIONS_MONONOKE("81704"),
    OPTIONS_WARM("81705");

    companion object {
        /**
         * Matches by exact string; null or any id not listed returns NONE rather than throwing.
         */
        fun from(id: String?): FunctionIdType = values().firstOrNull { it.id == id } ?: NONE
    }
}
