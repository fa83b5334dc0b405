/*
 * Shows a list of Client records in a RecyclerView, one row per client with its name, device
 * model, creation date and a delete button. ListAdapter diffs each new list with DiffCallback,
 * then onBindViewHolder passes each item to ViewHolder.bind. Delete requests from the button or
 * the accessibility action go into one shared flow, which callers collect through deleteClicks.
 */
package com.talnonex.blink.settings.client

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.Client
import com.talnonex.blink.databinding.ListItemManagedClientBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.threeten.bp.LocalDate

class ClientAdapter : ListAdapter<Client, ClientAdapter.ViewHolder>(DiffCallback) {

    /**
     * Set once when the adapter is created, so every bind compares dates against this day and the
     * one before it.
     */
    private val today = LocalDate.now()
    private val yesterday = today.minusDays(1)

    /**
     * There is no replay and one extra slot that drops the oldest entry, so tryEmit never suspends
     * or fails. A click made while no collector is subscribed is lost.
     */
    private val _deleteClicks = MutableSharedFlow<Client>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val deleteClicks: Flow<Client> = _deleteClicks.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ListItemManagedClientBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * There is only one row layout, so its resource id serves as the single view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_managed_client

    inner class ViewHolder(
        val binding: ListItemManagedClientBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, so a click on a row that was never bound emits nothing.
         */
        private var item: Client? = null

        init {
            binding.delete.setOnClickListener {
                item?.let { _deleteClicks.tryEmit(it) }
            }
            // Gives the row's click action the delete label for accessibility services and sends
            // it to the same flow; returning true reports the action as handled.
            ViewCompat.replaceAccessibilityAction(
                binding.root,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                binding.root.context.getString(R.string.delete),
            ) { _, _ ->
                item?.let { _deleteClicks.tryEmit(it) }
                true
            }
        }

        fun bind(item: Client) = with(binding) {
            this@ViewHolder.item = item
            val context = root.context

            name.text = item.name ?: context.getString(
                R.string.manage_clients_unnamed_client_name,
            )
            clientIdentifier.text = item.deviceModel ?: context.getString(
                R.string.unknown_device,
            )
            clientIdentifier.contentDescription = context.getString(
                R.string.model_x,
                clientIdentifier.text,
            )
            // A null createdAt makes the let yield null, which clears the text. Otherwise a date
            // equal to today, for example, becomes the today string, which is then inserted into
            // the added_x format.
            timestamp.text = item.createdAt?.let { dateTime ->
                val relativeTimestamp = when (dateTime.toLocalDate()) {
                    today -> context.getString(R.string.today)
                    yesterday -> context.getString(R.string.yesterday)
                    else -> android.text.format.DateUtils.formatDateTime(
                        context,
                        dateTime.toInstant().toEpochMilli(),
                        DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR,
                    )
                } ?: context.getString(R.string.unknown)

                context.getString(R.string.added_x, relativeTimestamp)
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Client>() {
        override fun areItemsTheSame(oldItem: Client, newItem: Client): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Client, newItem: Client): Boolean =
            oldItem.id == newItem.id
    }
}
