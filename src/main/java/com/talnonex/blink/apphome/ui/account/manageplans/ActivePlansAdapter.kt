/*
 * Shows active subscriptions in a RecyclerView, each paired with the camera it covers or with
 * null. Each bind rereads the row from currentList and fills the icon and name from the camera
 * when there is one. It then sets the sub-text from the plan's charge interval. DiffCallback lets
 * ListAdapter work out which rows changed when a new list is submitted.
 */
package com.talnonex.blink.apphome.ui.account.manageplans

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.R
import com.talnonex.blink.databinding.ViewActivePlanBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.Subscription
import com.talnonex.blink.utils.BlinkDrawableUtil
import com.talnonex.blink.utils.onboarding.DeviceType

class ActivePlansAdapter : ListAdapter<Pair<Subscription, Camera?>, ActivePlansAdapter.ActivePlanViewHolder>(DiffCallback) {

    class ActivePlanViewHolder(val binding: ViewActivePlanBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivePlanViewHolder {
        val binding = ViewActivePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivePlanViewHolder, position: Int) {
        val subscription = currentList[position].first
        // A plan with no camera gets a cleared icon and name; only the charge-interval sub-text is
        // set for it.
        holder.binding.activePlanCell.icon = null
        holder.binding.activePlanCell.text = ""
        // The camera's type string becomes a DeviceType, which together with the camera colour
        // selects the drawable resource.
        currentList[position].second?.let { camera ->
            val deviceType = DeviceType.fromCameraTypeString(camera.type)
            val drawable = AppCompatResources.getDrawable(
                holder.itemView.context,
                BlinkDrawableUtil.determineResource(deviceType, camera.color)
            )
            holder.binding.activePlanCell.icon = drawable
            holder.binding.activePlanCell.text = camera.name
        }
        // Only the exact strings "month" and "year" get a label; any other interval, such as
        // "week", leaves the sub-text empty.
        holder.binding.activePlanCell.subText = when (subscription.plan.interval) {
            "month" -> holder.itemView.context.getString(R.string.charged_monthly_no_period)
            "year" -> holder.itemView.context.getString(R.string.charged_yearly_no_period)
            else -> ""
        }
    }

    override fun getItemCount() = currentList.size

    private object DiffCallback : DiffUtil.ItemCallback<Pair<Subscription, Camera?>>() {
        override fun areItemsTheSame(oldItem: Pair<Subscription, Camera?>, newItem: Pair<Subscription, Camera?>): Boolean {
            // Rows count as the same item only when the whole Pair is equal, which relies on the
            // equals of Subscription and Camera.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Pair<Subscription, Camera?>, newItem: Pair<Subscription, Camera?>): Boolean {
            // Contents count as unchanged when the subscription ids match and the camera ids
            // match; two missing cameras compare equal, since null == null.
            return oldItem.first.id == newItem.first.id && oldItem.second?.id == newItem.second?.id
        }
    }
}
