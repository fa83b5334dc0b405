/*
 * A property delegate that reads and writes the text of a TextView fetched from the provider on
 * each access, and hides that view when the text is null or blank.
 */
package com.quarolor.android.safe.card

import android.view.View
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ViewTextDelegate(private val textViewProvider: () -> TextView, private val setValueSideAction: () -> Unit = {}): ReadWriteProperty<View, CharSequence?> {

    override fun getValue(thisRef: View, property: KProperty<*>): CharSequence? {
        return textViewProvider().text
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: CharSequence?) {
        with(textViewProvider()) {
            text = value
            visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // The side action runs after every set, including blank values.
        setValueSideAction.invoke()
    }
}
