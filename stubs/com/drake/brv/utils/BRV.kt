// Stand-in for BRV's global settings object (com.github.liangjingkanji:BRV, served only by JitPack).
package com.drake.brv.utils

object BRV {
    /** modelId when no variable is to be set. */
    const val NO_MODEL_ID = -1

    /** Data-binding variable that BindingAdapter sets to each item's model. */
    @JvmField
    var modelId: Int = NO_MODEL_ID
}
