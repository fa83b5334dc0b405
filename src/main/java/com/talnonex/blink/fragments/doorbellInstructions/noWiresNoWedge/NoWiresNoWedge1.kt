/*
 * Inflates one instruction step whose image, when tapped, is passed to the base class's
 * zoomImageFromThumb along with the artboard_6 drawable, the layout's expanded image view, its
 * container and its scroll view. Each resume marks the fragment visible, which runs its own
 * setUserVisibleHint override while the view exists and so sets the host activity's action bar
 * title. It then wires the image's click listener. Instances come from newInstance, which attaches
 * an empty argument bundle.
 */
package com.talnonex.blink.fragments.doorbellInstructions.noWiresNoWedge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.DoorbellInstructionsActivity
import com.talnonex.blink.fragments.doorbellInstructions.DoorbellInstructionBaseFragment

/**
 * Use the [NoWiresNoWedge1.newInstance] factory method to
 * create an instance of this fragment.
 */
class NoWiresNoWedge1 : DoorbellInstructionBaseFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot returns the layout unattached, and the container only
        // supplies layout parameters.
        return inflater.inflate(R.layout.fragment_no_wires_no_wedge1, container, false)
    }

    override fun onResume() {
        // Assigning the property calls the setUserVisibleHint override below, so the
        // no_wires_no_wedge title is applied every time this step resumes.
        userVisibleHint = true
        view!!.findViewById<ImageView>(R.id.no_wires_no_wedge_1_image)!!.setOnClickListener {
            zoomImageFromThumb(view!!.findViewById<ImageView>(R.id.no_wires_no_wedge_1_image)!!,
                    R.drawable.artboard_6,
                    view!!.findViewById<ImageView>(R.id.expanded_image_view)!!,
                    view!!.findViewById<FrameLayout>(R.id.container)!!,
                    view!!.findViewById<ScrollView>(R.id.no_wires_no_wedge_1_scrollview)!!
            )
        }
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && view != null) {
            // The nullable cast lets a missing activity through as null but still throws if the
            // host is a different activity class.
            val activity = activity as DoorbellInstructionsActivity?
            if (activity != null) {
                val abTitle = activity.getString(R.string.no_wires_no_wedge)
                activity.changeActionBarTitle(abTitle)
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        @JvmStatic
        fun newInstance(): NoWiresNoWedge1 {
            val fragment = NoWiresNoWedge1()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
