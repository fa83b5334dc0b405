/*
 * Shows a fixed block of inflated placeholder rows with nothing bound to them, until clear()
 * empties the list for good.
 */
package com.talnonex.blink.apphome.ui.syncmodulecliplist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R

class SyncModuleClipListPlaceholderAdapter : RecyclerView.Adapter<SyncModuleClipListPlaceholderAdapter.ClipViewHolder>() {

    /**
     * Once set to true it is never reset, so this adapter cannot show placeholders again.
     */
    private var cleared = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClipViewHolder {
        val clipView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.sync_module_clip_placeholder, parent, false)

        return ClipViewHolder(clipView)
    }

    override fun onBindViewHolder(holder: ClipViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return if (!cleared) PLACEHOLDER_NUMBER else 0
    }

    class ClipViewHolder(clipView: View) : RecyclerView.ViewHolder(clipView)

    fun clear() {
        cleared = true
        /**
         * The flag is set first so getItemCount already returns 0 when RecyclerView processes the
         * removal of all 30 rows.
         */
        notifyItemRangeRemoved(0, PLACEHOLDER_NUMBER)
    }

    private companion object {
        const val PLACEHOLDER_NUMBER: Int = 30
    }
}
