/*
 * Inflates one instruction step and, on each resume, makes its image call zoomImageFromThumb with
 * the artboard_7 drawable, the shared expanded image view, the container and this layout's scroll
 * view. Unlike the first step in this folder, it never sets userVisibleHint and never changes the
 * action bar title. Instances come from newInstance, which attaches an empty argument bundle.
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
import com.talnonex.blink.fragments.doorbellInstructions.DoorbellInstructionBaseFragment

/**
 * Use the [NoWiresNoWedges2.newInstance] factory method to
 * create an instance of this fragment.
 */
class NoWiresNoWedges2 : DoorbellInstructionBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_no_wires_no_wedges2, container, false)
    }

    override fun onResume() {

        // setOnClickListener replaces any earlier listener, so repeated resumes leave a single
        // handler, and the views are looked up again on each click.
        view!!.findViewById<ImageView>(R.id.no_wires_no_wedge_2_image)!!.setOnClickListener {
            zoomImageFromThumb(
                view!!.findViewById<ImageView>(R.id.no_wires_no_wedge_2_image)!!,
                R.drawable.artboard_7,
                view!!.findViewById<ImageView>(R.id.expanded_image_view)!!,
                view!!.findViewById<FrameLayout>(R.id.container)!!,
                view!!.findViewById<ScrollView>(R.id.no_wires_no_wedge_2_scollview)!!
            )
        }
        super.onResume()
    }


    companion object {
        @JvmStatic
        fun newInstance(): NoWiresNoWedges2 {
            val fragment = NoWiresNoWedges2()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
