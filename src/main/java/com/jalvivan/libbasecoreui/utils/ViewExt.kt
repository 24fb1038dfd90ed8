/*
 * Kotlin extensions and top-level helpers for views: visibility switches, Glide image loading, a
 * press-and-release touch hook, and colour or drawable lookup by resource id. Java sees an
 * extension as a static method that takes the receiver first. The functions marked with JvmName
 * get their own JVM names because the plain form would have the same signature as an extension.
 */
package com.jalvivan.libbasecoreui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, while makeGone and makeShow(false) give that
 * space up.
 */
fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

/** Visible when [show], else gone. */
fun View.makeShow(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Returns false for both INVISIBLE and GONE. Only this view's own flag is read, so a visible child
 * of a hidden parent still counts as shown.
 */
fun View.isShow(): Boolean = visibility == View.VISIBLE

/**
 * The vararg helpers apply the change to each view in argument order, and a call with no views
 * does nothing.
 */
fun makeVisible(vararg views: View) = views.forEach { it.makeVisible() }

fun makeInVisible(vararg views: View) = views.forEach { it.makeInVisible() }

fun makeGone(vararg views: View) = views.forEach { it.makeGone() }

/** Loads [src] (path, address, File, Uri, resource id, Bitmap...) into the view. */
fun ImageView.load(src: Any?) {
    GlideApp.with(this).load(src).into(this)
}

/** Loads [src] cropped to the view, its corners rounded by [radius] px. */
fun ImageView.load(src: Any?, radius: Int) {
    // CenterCrop runs first, so the rounding is cut into the already cropped image and lands on
    // the view's corners. The radius is in pixels, not dp.
    GlideApp.with(this).load(src).transform(CenterCrop(), RoundedCorners(radius)).into(this)
}

/**
 * The extension load(src) compiles to a static load(ImageView, Object), the same signature as this
 * function, so this one is named loadInto on the JVM.
 */
@JvmName("loadInto")
fun load(view: ImageView, src: Any?) = view.load(src)

/** Before/after comparison: [onTouchDown] while pressed, [onTouchUp] on release. */
fun ImageView.onTouch(onTouchDown: () -> Unit, onTouchUp: () -> Unit) = pressAndRelease(this, onTouchDown, onTouchUp)

/** Before/after comparison: [setFalse] (the original) while pressed, [setTrue] (the effect) on release. */
fun TextView.onTouch(setFalse: () -> Unit, setTrue: () -> Unit) = pressAndRelease(this, setFalse, setTrue)

fun onTouch(view: View, setFalse: () -> Unit, setTrue: () -> Unit) = pressAndRelease(view, setFalse, setTrue)

@SuppressLint("ClickableViewAccessibility")
private fun pressAndRelease(view: View, onDown: () -> Unit, onUp: () -> Unit) {
    view.setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown()
            // This replaces any touch listener already set. CANCEL also runs onUp, so a gesture
            // taken over by a parent does not leave the pressed state showing, and MOVE and
            // extra-pointer events are ignored.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onUp()
        }
        // Every event is consumed, so the view's own click and long-click handling never runs
        // while this listener is set.
        true
    }
}

fun TextView.setTextColorRes(@ColorRes id: Int) = setTextColor(ContextCompat.getColor(context, id))

fun View.setBackgroundRes(@DrawableRes id: Int) = setBackgroundResource(id)

fun View.setBackgroundColorRes(@ColorRes id: Int) = setBackgroundColor(ContextCompat.getColor(context, id))

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Named getColorCompatOf on the JVM for the same signature clash as loadInto.
 */
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
