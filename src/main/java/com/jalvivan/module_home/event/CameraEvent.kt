package com.jalvivan.module_home.event

/**
 * 拍照完成，去编辑
 */
class CameraEvent(val path: String)
