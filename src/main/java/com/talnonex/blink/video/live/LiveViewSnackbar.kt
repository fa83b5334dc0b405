package com.talnonex.blink.video.live

import android.view.View
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The snackbar last shown from a view through [make] with a second line, so a later call can
 * dismiss it.
 */
private val shownSnackbars = WeakHashMap<View, WeakReference<Snackbar>>()

internal val View.snackbar: Snackbar?
    get() = shownSnackbars[this]?.get()

/**
 * A snackbar of two lines: [resId] above [copy2]. It is remembered as [View.snackbar] of [view].
 */
internal fun Snackbar.Companion.make(view: View, resId: Int, copy2: Int): Snackbar {
    val text = view.context.getString(resId) + "\n" + view.context.getString(copy2)
    return Snackbar.make(view, text).also { shownSnackbars[view] = WeakReference(it) }
}
