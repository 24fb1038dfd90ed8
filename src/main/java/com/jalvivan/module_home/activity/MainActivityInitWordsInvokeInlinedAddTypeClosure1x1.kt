/*
 * Item-type resolver that maps every model and position to one fixed layout.
 */
package com.jalvivan.module_home.activity

class MainActivityInitWordsInvokeInlinedAddTypeClosure1x1(private val layout: Int) : Function2<Any, Int, Int?> {
    override fun invoke(addInterfaceType: Any, position: Int): Int? {
        return layout
    }
}
