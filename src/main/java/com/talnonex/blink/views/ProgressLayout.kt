/*
 * Frame layout that appends a progress overlay on top of its XML children and toggles it. Showing
 * sets an optional message, hiding the message view when the text is null or empty, and makes the
 * overlay's parent visible; hiding makes that parent invisible again. The show and hide methods
 * look views up by id, and those overlay views exist only after onFinishInflate has added them.
 */
package com.talnonex.blink.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talnonex.blink.R

class ProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun showProgressIndicator(@StringRes stringRes: Int) {
        showProgressIndicator(context.getString(stringRes))
    }

    @JvmOverloads
    fun showProgressIndicator(text: String? = null) {
        val progressTextView = findViewById<TextView>(R.id.progress_text_view).apply {
            if (text.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                this.text = text
                visibility = View.VISIBLE
            }
        }
        findViewById<ConstraintLayout>(R.id.progress_parent).visibility = View.VISIBLE
    }

    fun hideProgressIndicator() {
        // INVISIBLE rather than GONE keeps the overlay measured at its size while hidden.
        findViewById<ConstraintLayout>(R.id.progress_parent).visibility = View.INVISIBLE
    }

    fun setTransparentBackgroundColor(@ColorRes colorResourceId: Int) {
        findViewById<View>(R.id.transparent_view).setBackgroundColor(
            ContextCompat.getColor(
                context,
                colorResourceId,
            )
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added last, so the overlay is drawn above the children declared in XML.
        addView(LayoutInflater.from(context).inflate(R.layout.progress_layout, this, false))
    }
}
