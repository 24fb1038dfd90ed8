/*
 * Packages a call to activity.actionBean(bean) as a no-argument () -> Unit callback bound to one
 * FunCoverBean.
 */
package com.jalvivan.module_home.activity.deprecated

import com.wellemex.libdatarepository.bean.FunCoverBean

class FunctionEntranceActionActivityInitTabListClosure1x1(private val activity: FunctionEntranceActionActivity, private val bean: FunCoverBean):
    () -> Unit {
    override fun invoke() {
        activity.actionBean(bean)
    }
}
