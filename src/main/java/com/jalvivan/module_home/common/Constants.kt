package com.jalvivan.module_home.common

object Constants {
    const val mType = "Type"
    const val mVideoID = "VideoId"
}
