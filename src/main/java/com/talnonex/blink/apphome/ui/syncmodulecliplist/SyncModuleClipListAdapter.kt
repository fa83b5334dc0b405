package com.talnonex.blink.apphome.ui.syncmodulecliplist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.cliplist.ClipListUtils
import com.talnonex.blink.databinding.SyncModuleClipBinding
import com.talnonex.blink.db.MediaEntry

/**
 * RecyclerView adapter for displaying a list of clips with selection event highlighting.
 */
class SyncModuleClipListAdapter(
    private val clips: List<MediaEntry>,
    private val syncModuleClipListView: SyncModuleClipListContract.View
) : RecyclerView.Adapter<SyncModuleClipListAdapter.ClipViewHolder>() {

    /**
     * Adapter internal class first responsibility is to cache views
     * for contained widgets, hence reducing pressure on findViewById/findViewByTag
     * calls.
     */
    class ClipViewHolder(val binding: SyncModuleClipBinding) : RecyclerView.ViewHolder(binding.root)

    /** Currently visually selected clip position.
     * Used when clip list scrolling manipulates views and selection is altered */
    private var selectedClipPosition: Int? = null

    /**
     * Moves the highlight: the previous view gets the normal background and the new view gets the
     * selected color. Assigning null only clears the field and leaves the old highlight in place.
     */
    private var selectedClipView: View? = null
        set(value) {
            value?.context?.let { context ->
                field?.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_background))
                value.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_background))
            }
            field = value
        }

    /**
     * Only the new position is rebound. The old row loses its highlight through the
     * selectedClipView setter during that bind.
     */
    fun onNewMediaSelected(position: Int) {
        selectedClipPosition = position
        notifyItemChanged(position)
    }

    /**
     * Called when RecyclerView needs a new RecyclerView.ViewHolder of the given type to represent
     * an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClipViewHolder {
        val binding = SyncModuleClipBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ClipViewHolder(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified
     * position.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ClipViewHolder, position: Int) {
        val currentClip = clips[position]

        holder.binding.syncModuleDeviceName.text = currentClip.id.toString()
        holder.binding.syncModuleSystemName.text = currentClip.deviceName

        // With no creation time, both labels are set to null text.
        val dateAndTime = currentClip.createdAt?.let { createdAt ->
            val today = holder.binding.root.resources.getString(R.string.today)
            val yesterday = holder.binding.root.resources.getString(R.string.yesterday)
            ClipListUtils.formatCreationDateAndTime(createdAt, today, yesterday)
        }
        holder.binding.syncModuleClipCreationDate.text = dateAndTime?.first
        holder.binding.syncModuleClipCreationTime.text = dateAndTime?.second

        // Views are recycled, so every row other than the selected position is reset to the normal
        // background. The selected row goes through the setter, which also removes the highlight
        // from the previous view.
        if (selectedClipPosition == null || position != selectedClipPosition) {
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.primary_background))
        } else {
            selectedClipView = holder.binding.root as? View
        }

        // A click highlights the row at once but leaves selectedClipPosition as onNewMediaSelected
        // last set it.
        holder.binding.root.setOnClickListener { view ->
            syncModuleClipListView.onClipClicked(currentClip)
            selectedClipView = view
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     */
    override fun getItemCount(): Int {
        return clips.size
    }
}
