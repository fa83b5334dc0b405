/*
 * Lists inactive subscriptions and reports taps as the subscription id through a state flow. Each
 * subscription is paired with a flag saying whether a camera can be attached. Binding builds the
 * plan description from the billing period. It adds an attach badge, with all caps set, only when
 * the flag is true.
 */
package com.talnonex.blink.apphome.ui.account.plans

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InactivePlanViewHolder {
        val binding = ViewInactivePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InactivePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InactivePlanViewHolder, position: Int) {
        val (subscription, cameraCanAttach) = currentList[position]
        // Intervals other than "month" or "year" give an empty string, so the description is then
        // formatted with an empty period.
        val priceAndInterval = when (subscription.plan.interval) {
            "month" -> holder.itemView.context.getString(R.string.charged_monthly_period)
            "year" -> holder.itemView.context.getString(R.string.charged_yearly_period)
            else -> ""
        }
        holder.binding.inactivePlanCell.setSubText(holder.itemView.context.getString(R.string.blink_basic_plan_description, priceAndInterval))
        if (cameraCanAttach) {
            holder.binding.inactivePlanCell.badge = Badge(context = holder.itemView.context).apply {
                setAllCaps(true)
                text = holder.itemView.context.getString(R.string.attach)
            }
        } else {
            // Clearing the badge is needed because a recycled holder may still carry the badge
            // from an earlier row whose flag was true.
            holder.binding.inactivePlanCell.badge = null
        }
        holder.binding.inactivePlanCell.setOnClickListener {
            // As with the active list, repeated taps on one plan emit an equal id, and the state
            // flow does not deliver it again.
            _selectedPlan.tryEmit(subscription.id)
        }
    }

    override fun getItemCount() = currentList.size

    class InactivePlanViewHolder(val binding: ViewInactivePlanBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until the first tap.
     */
    private val _selectedPlan = MutableStateFlow<Long?>(null)
    val selectedPlan: Flow<Long?> = _selectedPlan

    private object DiffCallback : DiffUtil.ItemCallback<Pair<Subscription, Boolean>>() {
        override fun areItemsTheSame(
            oldItem: Pair<Subscription, Boolean>,
            newItem: Pair<Subscription, Boolean>
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Pair<Subscription, Boolean>,
            newItem: Pair<Subscription, Boolean>
        ) = oldItem.first.id == newItem.first.id && oldItem.second == newItem.second
    }
}
