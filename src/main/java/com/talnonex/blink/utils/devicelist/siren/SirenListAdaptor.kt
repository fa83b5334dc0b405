/*
 * Shows each siren's name in a row of a RecyclerView list and opens the siren settings screen,
 * with a slide transition, when a row is tapped. The list and the hosting Activity are set from
 * outside after construction, and a null list shows as empty.
 */
package com.talnonex.blink.utils.devicelist.siren

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.R
import com.talnonex.blink.activities.siren.SirenSettingsActivity
import com.talnonex.blink.db.Siren

class SirenListAdaptor : RecyclerView.Adapter<SirenListAdaptor.ViewHolder>() {

    var sirenList: List<Siren>? = null
    var context: Activity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.siren_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = sirenList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = sirenList!![position]
        holder.sirenName.text = item.name

        holder.rootLayout.setOnClickListener {
            startSirenSettings()
        }
    }

    private fun startSirenSettings() {
        val intent = Intent(context, SirenSettingsActivity::class.java)

        (context as Activity).run {
            startActivity(intent)
            // The transition override runs straight after startActivity so that it applies to this
            // launch.
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder looks up its views once and reuses them on every bind.
         */
        var sirenName: TextView = itemView.findViewById(R.id.siren_name)
        var rootLayout: View = itemView.findViewById(R.id.root_layout)
    }
}
