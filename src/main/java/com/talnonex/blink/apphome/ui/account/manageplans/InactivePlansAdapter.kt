/*
 * Shows inactive subscriptions in a RecyclerView, each paired with a flag that adds an attach
 * badge to its row. Tapping a row publishes that subscription's id through selectedPlan, which a
 * collector can observe to react to the user's choice. Each sub-text fills a basic-plan
 * description with the plan's charge interval.
 */
package com.talnonex.blink.apphome.ui.account.manageplans

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.R
import com.talnonex.blink.databinding.ViewInactivePlanBinding
import com.talnonex.blink.db.Subscription
import com.quarolor.android.safe.badge.Badge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class InactivePlansAdapter :
    ListAdapter<Pair<Subscription, Boolean>, InactivePlansAdapter.InactivePlanViewHolder>(DiffCallback) {

    class InactivePlanViewHolder(val binding: ViewInactivePlanBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at null, meaning nothing has been tapped yet. A StateFlow keeps only the latest id
     * and skips a value equal to the current one, so tapping the same row twice gives a single
     * emission.
     */
    private val _selectedPlan = MutableStateFlow<Long?>(null)
    val selectedPlan: Flow<Long?> = _selectedPlan

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InactivePlanViewHolder {
        val binding = ViewInactivePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InactivePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InactivePlanViewHolder, position: Int) {
        val subscription = currentList[position].first
        // Only "month" and "year" get a label; any other interval puts an empty string into the
        // description.
        val planInterval = when (subscription.plan.interval) {
            "month" -> holder.itemView.context.getString(R.string.charged_monthly)
            "year" -> holder.itemView.context.getString(R.string.charged_yearly)
            else -> ""
        }
        holder.binding.inactivePlanCell.setSubText(
            holder.itemView.context.getString(R.string.blink_basic_plan_description, planInterval))
        if (currentList[position].second) {
            // A new Badge is built on each bind when the flag is true; the else branch clears it
            // so a recycled holder drops the previous row's badge.
            holder.binding.inactivePlanCell.badge = Badge(holder.itemView.context).apply {
                setAllCaps(true)
                text = holder.itemView.context.getString(R.string.attach)
            }
        } else {
            holder.binding.inactivePlanCell.badge = null
        }
        holder.binding.inactivePlanCell.setOnClickListener {
            // tryEmit on a MutableStateFlow always succeeds and sets the value at once.
            _selectedPlan.tryEmit(subscription.id)
        }
    }

    override fun getItemCount() = currentList.size

    private object DiffCallback : DiffUtil.ItemCallback<Pair<Subscription, Boolean>>() {
        override fun areItemsTheSame(
            oldItem: Pair<Subscription, Boolean>,
            newItem: Pair<Subscription, Boolean>
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Pair<Subscription, Boolean>,
            newItem: Pair<Subscription, Boolean>
        ): Boolean {
            return oldItem.first.id == newItem.first.id && oldItem.second == newItem.second
        }
    }
}
