/*
 * Adds dividers whose resources resolve against the Blink no-action-bar theme rather than the
 * view's own context theme.
 */
package com.talnonex.blink.utils

import android.view.ContextThemeWrapper

import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.R
import com.quarolor.android.safe.recycler.decoration.DividerItemDecoration

fun RecyclerView.addSafeDividers() {
    addItemDecoration(
        DividerItemDecoration(
            ContextThemeWrapper(context, R.style.Blink_Theme_NoActionBar),
            false
        )
    )
}
