/*
 * Lists the StorageOptionInfo entries of a storage option, one row each. A ListAdapter diffs the
 * submitted lists to update rows. Each row gets its label from the entry's type.
 */
package com.talnonex.blink.video.clip.storage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.talnonex.blink.R
import com.talnonex.blink.databinding.ListItemStorageInfoBinding

class StorageInfoAdapter : ListAdapter<StorageOptionInfo, ViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemStorageInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The holder's binding is cast safely. If it is some other binding type, the row is left
     * unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.binding as? ListItemStorageInfoBinding)?.let { binding ->
            val item = getItem(position)
            binding.storageInfoItem = item
            val context = holder.itemView.context
            // BASIC_PLAN puts inputString into its string resource. Legacy, plus and trial entries
            // ignore inputString. A null type falls to else and shows inputString as is.
            binding.storageInfo.text = when (item.storageOptionInfoType) {
                StorageOptionInfoType.LEGACY_STORAGE -> context.getString(R.string.legacy_storage)
                StorageOptionInfoType.PLUS_PLAN -> context.getString(R.string.blink_plus)
                StorageOptionInfoType.BASIC_PLAN -> context.getString(R.string.basic_plan_x, item.inputString)
                StorageOptionInfoType.TRIAL -> context.getString(R.string.plus_plan_trial)
                else -> item.inputString
            }
            // This applies the storageInfoItem variable now rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    /**
     * Both checks use data-class equality over type, inputString and capacity. An entry whose
     * capacity changes counts as a different item and is replaced, not updated in place.
     */
    private object DiffCallback : DiffUtil.ItemCallback<StorageOptionInfo>() {
        override fun areItemsTheSame(
            oldItem: StorageOptionInfo,
            newItem: StorageOptionInfo
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: StorageOptionInfo,
            newItem: StorageOptionInfo
        ): Boolean {
            return oldItem == newItem
        }
    }
}
