/*
 * Base for dialog binders: setup forwards the config captured at construction to onSetup, while
 * subclasses create the Dialog and apply Change lists.
 */
package com.quarolor.android.safe.feedback.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.quarolor.android.safe.feedback.Change

internal abstract class LayoutSetup(private val config: DialogConfig) {

    fun setup(view: View) {
        onSetup(view, config)
    }

    abstract fun update(view: View, changeActions: List<Change>)

    abstract fun getDialog(context: Context, theme: Int): Dialog

    protected abstract fun onSetup(view: View, configuration: DialogConfig)
}
