/*
 * Plain observable holder for a camera type name and its selected flag.
 */
package com.jalvivan.module_home.activity.bean

import androidx.databinding.BaseObservable

data class CameraTypeBean(val typeName: String, var typeSelect: Boolean = false) : BaseObservable()
