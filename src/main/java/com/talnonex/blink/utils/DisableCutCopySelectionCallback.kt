package com.talnonex.blink.utils

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Selection action mode without the cut and copy items, so the field's text cannot be copied out. */
class DisableCutCopySelectionCallback : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        removeCutCopy(menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        removeCutCopy(menu)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
        item?.itemId == android.R.id.cut || item?.itemId == android.R.id.copy

    override fun onDestroyActionMode(mode: ActionMode?) = Unit

    private fun removeCutCopy(menu: Menu?) {
        menu?.removeItem(android.R.id.cut)
        menu?.removeItem(android.R.id.copy)
    }
}
