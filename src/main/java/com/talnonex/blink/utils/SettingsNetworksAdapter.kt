/*
 * Shows each saved network as a settings row in a RecyclerView and lets the user open that
 * network's settings or drag rows to reorder them. Pressing a row's reorder handle highlights the
 * row and asks the attached ItemTouchHelper to start a drag. Each move reported through onItemMove
 * reorders the networks list in place and rewrites every network's priority in one database
 * transaction. clearView undoes the highlight, and onItemDraggedStopped raises
 * updateClientOptions.
 */
package com.talnonex.blink.utils

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.MobileNavigationManageAcccountDirections
import com.talnonex.blink.R
import com.talnonex.blink.databinding.SettingsEntryBinding
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.NetworkDao
import com.talnonex.blink.utils.devicelist.camera.ItemTouchHelperAdaptor
import java.util.Collections

class SettingsNetworksAdapter(
    var networks: List<Network>,
    private val appDatabase: AppDatabase,
    private val networkDao: NetworkDao
) : RecyclerView.Adapter<SettingsNetworksAdapter.ViewHolder>(), ItemTouchHelperAdaptor {
    /**
     * Must be assigned before binding, or pressing a handle starts no drag, because the safe call
     * on null does nothing.
     */
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Set to true once a drag ends; this class never sets it back to false.
     */
    var updateClientOptions = false

    class ViewHolder(val binding: SettingsEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            network: Network,
            itemTouchHelper: ItemTouchHelper?,
            holder: ViewHolder,
            networks: List<Network>
        ) {
            // With two or more networks the drag handle replaces the caret; a single network shows
            // the caret and cannot be reordered.
            if (networks.isNotEmpty() && networks.size > 1) {
                binding.caret.visibility = View.INVISIBLE
                binding.systemsReorderHandlerImage.visibility = View.VISIBLE
            } else {
                binding.caret.visibility = View.VISIBLE
                binding.systemsReorderHandlerImage.visibility = View.INVISIBLE
            }
            binding.titleText.text = network.name
            binding.rootLayout.setOnClickListener { view ->
                goToSystemSettings(
                    network, view
                )
            }
            // Returning false leaves the touch unconsumed, so other handlers still receive it.
            binding.systemsReorderHandlerImage.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        this@ViewHolder.itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.blink_pale_grey
                            )
                        )
                        binding.systemsReorderHandlerImage.setImageResource(R.drawable.ic_reorder_white)
                        itemTouchHelper?.startDrag(holder)
                    }
                }
                false
            }
        }

        private fun goToSystemSettings(
            network: Network,
            view: View
        ) {
            val controller = view.findNavController()
            // The destination receives only the network id, not the Network object.
            val settings = MobileNavigationManageAcccountDirections.navigateToSystemSettings(network.id)
            controller.navigate(settings)

        }
    }

    override fun onItemDraggedStopped() {
        updateClientOptions = true
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int, viewHolder: RecyclerView.ViewHolder?) {
        // The swaps below change networks itself, so it must be backed by a mutable list at
        // runtime, or Collections.swap throws.
        val list = networks
        if (fromPosition < toPosition) {
            // Moving from 0 to 2 swaps (0,1) then (1,2), so the dragged item lands at 2 and the
            // items between shift up by one.
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            // Moving from 3 to 1 swaps (3,2) then (2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // Priorities are assigned in descending order following the new list order
        var ordinal = list.size + 1
        // The pre-decrement makes the first item get list.size, so three networks get priorities
        // 3, 2 and 1; the transaction writes them all together on the calling thread.
        appDatabase.runInTransaction { list.forEach { networkDao.setPriority(it.id, --ordinal) } }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Inflates the settings entry layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SettingsEntryBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Gets total number of Networks in the adapter
     */
    override fun getItemCount(): Int {
        return networks.size
    }

    /**
     * Binds layout from the ViewHolder to the data from the appropriate data item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val network = networks[position]
        // The whole list is passed so that the row can choose its handle visibility from the
        // network count.
        holder.bind(network, itemTouchHelper, holder, networks)
    }

    override fun clearView(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?) {
        // This unchecked cast throws if the helper passes a null or different holder type.
        val vh = viewHolder as ViewHolder
        if (recyclerView != null) {
            vh.binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    recyclerView.context!!,
                    R.color.primary_background
                )
            )
            // This restores the icon and background that ACTION_DOWN changed.
            vh.binding.systemsReorderHandlerImage.setImageResource(R.drawable.ic_reorder)
        }
    }
}
