package com.jalvivan.module_home.activity

/**
 * 撤销 / 重做按钮状态同步：根据 canRevoke / canRepeat 切换 alpha 与 isEnabled。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfDeformClosure6(private val activity: PictureEditActivity) :
    (Boolean, Boolean) -> Unit {
    override fun invoke(canRevoke: Boolean, canRepeat: Boolean) {
        // Update the buttons through post
        activity.post {
            activity.binding.run {
                // Set the alpha and isEnabled states for ivRepeat
                ivRepeat.run {
                    alpha = if (canRepeat) 1.0F else 0.5F
                    isEnabled = canRepeat
                }

                // Set the alpha and isEnabled states for ivRevoke
                ivRevoke.run {
                    alpha = if (canRevoke) 1.0F else 0.5F
                    isEnabled = canRevoke
                }
            }
        }
    }
}
