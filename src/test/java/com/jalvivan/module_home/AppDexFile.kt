package com.jalvivan.module_home

import com.jalvivan.libbasecoreui.BaseApplication
import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Collections
import java.util.Enumeration

/**
 * Under Robolectric the app has no dex file: this DexFile lists the app's compiled classes (target/classes, where the
 * build puts the app's and its libraries' classes), so that ARouter's start-up scan finds the route tables
 * arouter-compiler generated, as on a device.
 */
@Implements(DexFile::class)
class AppDexFile {

    /**
     * Nothing is opened: there is no file to read here.
     */
    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> {
        val app = BaseApplication::class.java.name.replace('.', '/') + ".class"
        // The class folder is the path of BaseApplication's class file with its package path taken
        // off the end.
        val dir = File(File(javaClass.classLoader!!.getResource(app).toURI()).path.removeSuffix(app))
        // File paths become class names, e.g. a/b/C.class becomes a.b.C. Nested classes ($) are
        // listed too.
        return Collections.enumeration(dir.walk().filter { it.name.endsWith(".class") }
            .map { it.relativeTo(dir).path.removeSuffix(".class").replace(File.separatorChar, '.') }.toList())
    }

    /**
     * Nothing was opened, so there is nothing to close.
     */
    @Implementation
    protected fun close() {
    }
}
