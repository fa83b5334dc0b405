/*
 * LayoutTransition listener that shows a small companion view once its neighbor view finishes
 * animating, and then removes itself from the layout's transition. The views are held in mutable
 * fields, so a caller can swap or clear them; while either neighbor view is null, the listener
 * does nothing.
 */
package com.talnonex.blink.utils

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class HomeScreenTransitionListener(
    internal var linearLayout: LinearLayout?,
    internal var neighborView: View?,
    internal var neighborSmallView: View?
) : LayoutTransition.TransitionListener {

    override fun startTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
    }

    override fun endTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
        if (neighborView != null && neighborSmallView != null) {
            // Transitions of other child views are ignored; identity, not equality, picks out the
            // neighbor.
            if (view === neighborView) {
                neighborSmallView!!.visibility = View.VISIBLE
            }

            // Detaches after the neighbor's own transition has ended, so it runs at most once while
            // attached.
            if (view === neighborView && linearLayout != null && linearLayout!!.layoutTransition != null) {
                linearLayout!!.layoutTransition.removeTransitionListener(this)
            }
        }
    }
}
