/*
 * Same resolver shape: any item at any position gets the given layout.
 */
package com.jalvivan.module_home.activity

class MainActivityInitWordsInvokeInlinedAddTypeClosure1x2(private val layout: Int) : Function2<Any, Int, Int?> {
    override fun invoke(holder: Any, position: Int): Int? {
        return layout
    }
}
