/*
 * A callback that stores the chosen GoodsBean as the dialog's nowCombo, replacing any earlier
 * choice.
 */
package com.jalvivan.module_home.utils

import com.wellemex.libdatarepository.bean.GoodsBean

class VIPDialogComboAdapterClosure2x1(private val dialog: VIPDialog) : (GoodsBean) -> Unit {
    override fun invoke(item: GoodsBean) {
        dialog.nowCombo = item
    }
}
