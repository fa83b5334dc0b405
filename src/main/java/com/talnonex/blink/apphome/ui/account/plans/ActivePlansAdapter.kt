/*
 * Shows each active subscription, paired with an optional camera, as a list row and reports row
 * taps through a flow. Rows come in through ListAdapter submission. Binding fills in the camera's
 * icon from the device modules' product image, the camera's name and a billing line. A tap
 * publishes the subscription id and camera id to a state flow that a collector reads. Rows without
 * a camera publish nothing.
 */
package com.talnonex.blink.apphome.ui.account.plans

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.databinding.ViewActivePlanBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.Subscription
import com.talnonex.blink.db.enums.CycleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ActivePlansAdapter(
    private val deviceModules: DeviceModules
) : ListAdapter<Pair<Subscription, Camera?>, ActivePlansAdapter.ActivePlanViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivePlanViewHolder {
        val binding = ViewActivePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivePlanViewHolder, position: Int) {
        // Each row pairs a subscription with its camera; when camera is null, this bind clears
        // icon and name.
        val (subscription, camera) = currentList[position]
        // The drawable comes from the product image resource that the device modules pick for this
        // camera.
        holder.binding.activePlanCell.icon = camera?.let {
            AppCompatResources.getDrawable(holder.itemView.context, deviceModules.productImage(it))
        }
        holder.binding.activePlanCell.text = camera?.name ?: ""
        // The pending cycle state is checked first, so a pending yearly plan shows the free-trial
        // text rather than the yearly charge; any interval other than "month" or "year" leaves the
        // text empty.
        holder.binding.activePlanCell.subText = when {
            subscription.cycle.state.type == CycleState.PENDING ->
                holder.itemView.context.getString(R.string.plan_will_activate_after_free_trial)
            subscription.plan.interval == "month" ->
                holder.itemView.context.getString(R.string.charged_monthly)
            subscription.plan.interval == "year" ->
                holder.itemView.context.getString(R.string.charged_yearly)
            else -> ""
        }
        holder.binding.activePlanCell.setOnClickListener {
            camera?.let {
                // On a state flow, tryEmit replaces the current value, so tapping the same row
                // twice emits an equal pair and collectors see it only once.
                _selectedPlanAndCameraId.tryEmit(Pair(subscription.id, it.id))
            }
        }
    }

    override fun getItemCount() = currentList.size

    class ActivePlanViewHolder(val binding: ViewActivePlanBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at null, meaning no row has been tapped yet, and holds only the latest selection.
     */
    private val _selectedPlanAndCameraId = MutableStateFlow<Pair<Long, Long>?>(null)
    val selectedPlanAndCameraId: Flow<Pair<Long, Long>?> = _selectedPlanAndCameraId

    private object DiffCallback : DiffUtil.ItemCallback<Pair<Subscription, Camera?>>() {
        override fun areItemsTheSame(
            oldItem: Pair<Subscription, Camera?>,
            newItem: Pair<Subscription, Camera?>
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Pair<Subscription, Camera?>,
            newItem: Pair<Subscription, Camera?>
        ) = oldItem.first.id == newItem.first.id && oldItem.second?.id == newItem.second?.id
    }

}
