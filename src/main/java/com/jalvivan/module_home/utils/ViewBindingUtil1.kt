package com.jalvivan.module_home.utils

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Makes the binding of a screen declared as `Screen : CommonActivity<XxxBinding>()` (or CommonFragment):
 * finds the ViewBinding type argument on the way up the screen's superclasses and calls its static
 * `inflate(LayoutInflater)`.
 */
object ViewBindingUtil1 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> create(clazz: Class<*>, inflater: LayoutInflater): VB {
        var type: Class<*>? = clazz
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (arg in superType.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${clazz.name} names no ViewBinding type argument")
    }
}
