/*
 * Lists inactive subscriptions as tappable rows and exposes the id of the last row tapped. Each
 * bind fills the row's description with a billing phrase chosen from the plan's interval. It also
 * wires a click that writes the subscription id into a StateFlow, which callers collect through
 * selectedPlan.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.databinding.InactivePlanViewBinding
import com.talnonex.blink.db.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PlansListAdapter : ListAdapter<Subscription, PlansListAdapter.InactivePlanViewHolder>(DiffCallback()) {

    /**
     * Starts at null until a row is tapped; because StateFlow skips equal values, tapping the same
     * plan twice in a row emits only once.
     */
    private val _selectedPlan = MutableStateFlow<Long?>(null)
    val selectedPlan: Flow<Long?> = _selectedPlan

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InactivePlanViewHolder {
        val binding = InactivePlanViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InactivePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InactivePlanViewHolder, position: Int) {
        val plan = currentList[position]
        holder.binding.apply {
            // "month" and "year" map to the monthly and yearly charge strings; any other value,
            // including a different casing, passes an empty string into the description format.
            val plural = when (plan.plan.interval) {
                "month" -> holder.itemView.context.getString(R.string.charged_monthly)
                "year" -> holder.itemView.context.getString(R.string.charged_yearly)
                else -> ""
            }
            inactivePlanDescription.text = holder.itemView.context.getString(R.string.blink_basic_plan_description, plural)
            inactivePlanView.setOnClickListener {
                _selectedPlan.value = plan.id
            }
        }
    }

    class InactivePlanViewHolder(val binding: InactivePlanViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = currentList.size

    /**
     * ListAdapter uses this to work out row changes whenever a new list is submitted.
     */
    class DiffCallback : DiffUtil.ItemCallback<Subscription>() {
        override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
