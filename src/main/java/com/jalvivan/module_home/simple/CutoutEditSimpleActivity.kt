/*
 * An activity bound to the cutout edit layout, whose view setup does nothing.
 */
package com.jalvivan.module_home.simple

import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.SimpleCutoutEditBinding

class CutoutEditSimpleActivity : CommonActivity<SimpleCutoutEditBinding>() {
    override fun initView() {
    }
}
