/*
 * Plain observable holder for a work's file path and its edit flag.
 */
package com.jalvivan.module_home.activity.bean

import androidx.databinding.BaseObservable

data class WorksBean(val path: String, var isEdit: Boolean = false) : BaseObservable()
