package com.quarolor.android.safe.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.textfield.TextInputEditText

/**
 * Small focus listener fix internal to [BaseTextField].
 */
internal class SafeTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs) {

    /**
     * mutableSetOf keeps insertion order, so listeners run in the order they were registered;
     * adding the same listener twice has no effect.
     */
    private val onFocusChangeListeners = mutableSetOf<OnFocusChangeListener>()

    init {
        // dispatch focus changes to every registered listener
        super.setOnFocusChangeListener { v, hasFocus ->
            onFocusChangeListeners.toList().forEach {
                it.onFocusChange(v, hasFocus)
            }
        }
    }

    /**
     * Adds the listener instead of replacing it; passing null removes every registered listener.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        // don't call super and directly add the passed listener to our listener collection
        l?.let {
            onFocusChangeListeners.add(it)
        } ?: onFocusChangeListeners.clear()
    }

    /**
     * When any listener is registered, this returns the internal dispatcher, not a caller's
     * listener.
     */
    override fun getOnFocusChangeListener(): OnFocusChangeListener? =
        if (onFocusChangeListeners.isEmpty()) null else super.getOnFocusChangeListener()
}
