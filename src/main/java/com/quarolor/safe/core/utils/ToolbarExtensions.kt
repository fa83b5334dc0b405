package com.quarolor.safe.core.utils

import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

@Suppress("TooGenericExceptionCaught", "SwallowedException")
internal inline fun <reified T : Toolbar> T.titleView(): AppCompatTextView? {
    return try {
        // Walk up the hierarchy of T until the Toolbar class declaring the field is reached
        var superclass: Class<*> = T::class.java
        // When T is Toolbar itself, the walk ends at once.
        while (superclass != Toolbar::class.java) {
            superclass = superclass.superclass ?: return null
        }
        // Reads a private field by name. Any failure is logged and yields null.
        val ref = superclass.getDeclaredField("mTitleTextView").apply {
            isAccessible = true
        }.get(this)
        ref as? AppCompatTextView
    } catch (t: Throwable) {
        Log.w(this::class.java.simpleName, "Failed retrieving mTitleTextView from Toolbar.", t)
        null
    }
}
