/*
 * Inflates a later wedge-without-wires step and, on each resume, sets its image's click listener
 * to call zoomImageFromThumb with the artboard_10 drawable, the expanded image view, the container
 * and this step's scroll view. Like WedgeNoWire2, it leaves the action bar title unchanged.
 * Instances come from newInstance.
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
import com.talnonex.blink.fragments.doorbellInstructions.DoorbellInstructionBaseFragment

/**
 * Use the [WedgeNoWire3.newInstance] factory method to
 * create an instance of this fragment.
 */
class WedgeNoWire3 : DoorbellInstructionBaseFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wedge_no_wire3, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Every view is found through view!!, so a tap is only handled while the fragment's view
        // exists.
        view!!.findViewById<ImageView>(R.id.wedge_no_wires_3_image)!!.setOnClickListener {
            zoomImageFromThumb(view!!.findViewById<ImageView>(R.id.wedge_no_wires_3_image)!!,
                    R.drawable.artboard_10,
                    view!!.findViewById<ImageView>(R.id.expanded_image_view)!!,
                    view!!.findViewById<FrameLayout>(R.id.container)!!,
                    view!!.findViewById<ScrollView>(R.id.wedge_no_wires_3_scrollview)!!)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): WedgeNoWire3 {
            val fragment = WedgeNoWire3()
            // An empty bundle is attached, so arguments is non-null but holds no keys for this
            // fragment to read.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
