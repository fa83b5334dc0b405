/*
 * Pushes a possibly null LoadingBarConfig onto a LoadingBar view. Null hides the bar; otherwise
 * the bar is shown with the text and progress, and the bottom margin of a sibling anchor view is
 * adjusted. The margin depends on the bar's measured height, so it is set at once when layout is
 * current and is otherwise deferred to a one-shot layout listener.
 */
@file:JvmName("LoadingBarDslKt")

package com.quarolor.android.safe.template.dsl

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quarolor.android.safe.loading.LoadingBar
import com.quarolor.android.safe.template.R

fun LoadingBarConfig?.applyTo(loadingBar: LoadingBar) {
    if (this == null) {
        loadingBar.isVisible = false
    } else {
        with(loadingBar) {
            isVisible = true
            // Missing text becomes an empty title rather than leaving the previous title on
            // screen.
            val loadingBarTitle = text?.getText(context) ?: ""
            title = loadingBarTitle
            this.progress = this@applyTo.progress

            // The bar's parent must be a non-null View containing a child with id loadingAnchor,
            // and the anchor's layout params must be MarginLayoutParams, or the casts fail.
            val motionConstraintLayout = parent as View
            val anchor = motionConstraintLayout.findViewById<View>(R.id.loadingAnchor)

            // The measured height is only used after a finished layout with none pending. For
            // example, a measuredHeight of 200px and a loading_bar_height of 48px give a 152px
            // bottom margin when overlapped, and 0 when not.
            if (isLaidOut && !isLayoutRequested) {
                val params = anchor.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    if (isMediaOverlapped) loadingBar.measuredHeight - loadingBar.resources.getDimensionPixelSize(com.quarolor.android.safe.loading.R.dimen.loading_bar_height) else 0
                )
                anchor.layoutParams = params
            } else {
                // Each call made before layout adds its own listener, and removing itself first
                // makes each listener run only once.
                loadingBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        loadingBar.removeOnLayoutChangeListener(this)

                        val params = anchor.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(
                            params.leftMargin,
                            params.topMargin,
                            params.rightMargin,
                            if (isMediaOverlapped) loadingBar.measuredHeight - loadingBar.resources.getDimensionPixelSize(
                                com.quarolor.android.safe.loading.R.dimen.loading_bar_height
                            ) else 0
                        )
                        anchor.layoutParams = params
                    }
                })
            }
        }
    }
}
