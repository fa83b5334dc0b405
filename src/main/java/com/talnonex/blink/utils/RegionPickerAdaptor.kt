/*
 * Single-choice list adapter. Each row shows a region name, and only the row whose position equals
 * selectedId shows the check mark. Tapping a row moves selectedId to that row and rebinds the
 * whole list, which clears the previous check.
 */
package com.talnonex.blink.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.views.withAccessibilityNodeInfo

class RegionPickerAdaptor : RecyclerView.Adapter<RegionPickerAdaptor.ViewHolder>() {

    /**
     * Must be set before the list binds, because the item count and binding both dereference it
     * with !!.
     */
    var regionList: ArrayList<String>? = null
    /**
     * Holds a row position, not an id, and starts at the first row.
     */
    var selectedId: Int = 0

    inner class ViewHolder(itemView: View) :   RecyclerView.ViewHolder(itemView) {
        var regionName: TextView = itemView.findViewById(R.id.region_picker_name)
        var rootLayout: View = itemView.findViewById(R.id.root_layout)
        var checkButton: ImageView= itemView.findViewById(R.id.check_button)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.region_picker_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return regionList?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = regionList!![position]

        if(position == selectedId) holder.checkButton.visibility = View.VISIBLE
        else holder.checkButton.visibility = View.GONE

        holder.rootLayout.withAccessibilityNodeInfo {
            roleDescription = "button"
            className = Button::class.java.name
        }
        holder.rootLayout.setOnClickListener    {
            // The position is read when the click happens, since the position captured at bind
            // time can be stale.
            selectedId = holder.adapterPosition
            notifyDataSetChanged()
        }
        holder.regionName.text = currentItem
    }


}
