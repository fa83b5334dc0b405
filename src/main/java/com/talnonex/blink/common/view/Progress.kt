/*
 * Models which progress indicator to show; each state may carry a string resource title with
 * format arguments, while None and Loading carry no title.
 */
package com.talnonex.blink.common.view

import androidx.annotation.StringRes
import com.talnonex.blink.R

sealed class Progress(@StringRes val title: Int? = null, vararg val args: Any?) {

    data object None : Progress(null)
    /**
     * Open, so it can be built with any title or extended by fixed states such as Saving.
     */
    open class Spinning(@StringRes title: Int, vararg args: Any?) : Progress(title, *args)
    object Saving : Spinning(R.string.saving_ellipsis)
    object Deleting : Spinning(R.string.deleting_ellipsis)
    open class Checked(@StringRes title: Int, vararg args: Any?) : Progress(title, *args)
    object Saved : Checked(R.string.saved_exclamation)
    object Deleted : Checked(R.string.deleted_successfully_exclamation)
    data object Loading : Progress()
}
