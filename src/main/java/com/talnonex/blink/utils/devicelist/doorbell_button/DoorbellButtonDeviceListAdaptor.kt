/*
 * Adapter that shows one row per doorbell button with its name and opens
 * DoorbellButtonSettingsActivity for that button when the row is tapped. The rows come from
 * doorbellLists, which its owner assigns and then announces with notifyDataSetChanged; each bind
 * reads the item at the position and wires the row click to startCameraSettings with that item's
 * id.
 */
package com.talnonex.blink.utils.devicelist.doorbell_button

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.R
import com.talnonex.blink.activities.camera.DoorbellButtonSettingsActivity

/**
 * Lists doorbell buttons. Both doorbellLists and context must be set before the RecyclerView
 * binds items, since both are read with !!.
 */
class DoorbellButtonDeviceListAdaptor : RecyclerView.Adapter<DoorbellButtonDeviceListAdaptor.ViewHolder>() {
    var doorbellLists: ArrayList<DoorbellButtonListObject>? = null
    var context: Activity? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.doorbell_button_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        doorbellLists!![position].let { item ->
            holder.doorbellName.text = item.name
            // The listener captures this item's id, so a recycled holder gets a fresh listener on
            // every bind; the id must be non-null by the time the row is tapped.
            holder.rootLayout.setOnClickListener { startCameraSettings(camerId = item.id!!) }
        }
    }

    override fun getItemCount(): Int {

        // With no list assigned yet the adapter reports zero rows, so RecyclerView does not call
        // onBindViewHolder until doorbellLists is set.
        return doorbellLists?.size ?: 0;
    }

    private fun startCameraSettings(camerId: Long) {
        val intent = Intent(context, DoorbellButtonSettingsActivity::class.java)
        // The id travels under the "DoorbellId" extra key, which the receiving screen has to read
        // with the same name.
        intent.putExtra("DoorbellId", camerId)
        context!!.startActivity(intent)
        // Called after startActivity so the slide animation applies to this transition.
        context!!.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var doorbellName: TextView = itemView.findViewById(com.talnonex.android.blink.R.id.doorbell_button_name)
        var rootLayout: View = itemView.findViewById(com.talnonex.android.blink.R.id.root_layout)

    }
}
