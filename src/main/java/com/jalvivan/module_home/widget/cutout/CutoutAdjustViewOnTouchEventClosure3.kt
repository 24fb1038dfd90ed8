/*
 * Tests one layer rectangle against the touch point; on a hit it stores the rectangle's cX and cY
 * on the view, marks it selected and passes its tagId to onLayerSelect if set.
 */
package com.jalvivan.module_home.widget.cutout

import android.view.MotionEvent

internal class CutoutAdjustViewOnTouchEventClosure3(
    private val event: MotionEvent,
    private val view: CutoutAdjustView
) : (CutoutAdjustView.LayerRectBean) -> Boolean {

    override fun invoke(rect: CutoutAdjustView.LayerRectBean): Boolean {
        return if (rect.isSelect(event.x, event.y)) {
            view.onDownCx = rect.cX
            view.onDownCy = rect.cY
            rect.isSel = true
            view.onLayerSelect?.invoke(rect.tagId)
            true
        } else {
            // A miss changes no state.
            false
        }
    }
}
