/*
 * Opens the wedge-without-wires instructions. Each resume marks the fragment visible, and its
 * setUserVisibleHint override then sets the host activity's action bar title to the wedge_no_wires
 * string. After that it wires the image so that a tap calls zoomImageFromThumb with the artboard8
 * drawable, the expanded image view, the container and this layout's scroll view. Instances come
 * from newInstance with an empty argument bundle.
 */
package com.talnonex.blink.fragments.doorbellInstructions.wedgeNoWires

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
 * Use the [WedgeNoWires1.newInstance] factory method to
 * create an instance of this fragment.
 */
class WedgeNoWires1 : DoorbellInstructionBaseFragment() {

    override fun onResume() {
        // This runs before super.onResume and while the view already exists, so the override below
        // retitles the action bar on every resume.
        userVisibleHint = true
        super.onResume()

        // The listener is attached after super.onResume, and any earlier listener is replaced
        // rather than added to.
        view!!.findViewById<ImageView>(R.id.wedge_no_wires_1_image)!!.setOnClickListener {
            zoomImageFromThumb(view!!.findViewById<ImageView>(R.id.wedge_no_wires_1_image)!!,
                    R.drawable.artboard8,
                    view!!.findViewById<ImageView>(R.id.expanded_image_view)!!,
                    view!!.findViewById<FrameLayout>(R.id.container)!!,
                    view!!.findViewById<ScrollView>(R.id.wedge_no_wires_1_scrollview)!!
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wedge_no_wires1, container, false)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Hints that arrive before onCreateView has produced a view are only passed on to super,
        // so the title is left unchanged.
        if (isVisibleToUser && view != null) {

            // A null activity skips the retitling, but a host of any other activity class makes
            // this cast throw.
            val activity = activity as DoorbellInstructionsActivity?
            if (activity != null) {
                val abTitle = activity.getString(R.string.wedge_no_wires)
                activity.changeActionBarTitle(abTitle)
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        @JvmStatic
        fun newInstance(): WedgeNoWires1 {
            val fragment = WedgeNoWires1()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
