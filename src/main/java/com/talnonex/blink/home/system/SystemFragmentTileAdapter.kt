/*
 * Binds system-list tiles to RecyclerView rows. The base adapter applies the item binding, and
 * then this class wires views by hand. A camera tile gets its aspect ratio and then either an
 * offline overlay or LiveData observers. Those observers swap the snapshot loader, refresh status
 * icons and show twizzler messages while a camera command runs and when it finishes. A sync module
 * tile gets a status text, icon and tint. Observers are registered with the binding's lifecycle
 * owner, so each bind first removes the observers of the tile the row showed before, and
 * onViewRecycled removes them again; otherwise a reused row would react to an old tile's updates.
 */
package com.talnonex.blink.home.system

import android.content.Intent
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.databinding.SystemFragmentCameraTileViewBinding
import com.talnonex.blink.databinding.SystemFragmentSmTileV2ViewBinding
import com.talnonex.blink.device.network.command.CameraActionKommandType
import com.talnonex.blink.device.network.command.CameraKommandCondition
import com.talnonex.blink.home.utils.getElapsedTimeSinceEpochStringAndContentDesc
import com.talnonex.blink.utils.CommandPollingType
import com.quarolor.android.safe.GlideUrlImageLoader
import com.quarolor.android.safe.feedback.twizzler.twizzler
import com.quarolor.android.safe.image.ResImageLoader
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Passed to duration() on every success twizzler; progress twizzlers set no duration.
 */
private const val SUCCESS_TWIZZLER_DURATION = 3000

class SystemFragmentTileAdapter(
    itemBinding: ItemBinding<SystemTile>
) : BindingRecyclerViewAdapter<SystemTile>(itemBinding) {
    /**
     * Order matters: read the old tile, let the base class bind the new item, drop the old tile's
     * observers, wire the camera or sync module views, then flush pending bindings.
     */
    override fun onBindBinding(
        binding: ViewDataBinding,
        variableId: Int,
        layoutRes: Int,
        position: Int,
        item: SystemTile?
    ) {
        // Read before super, which binds the new item into the same binding and would hide which
        // tile the row held.
        val previousTile = (binding as? SystemFragmentCameraTileViewBinding)?.tile
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        // removeObservers(owner) drops every observer this owner has on each LiveData. When the
        // old and new tile are the same object, its observers are removed here and added again
        // below, so a rebind never leaves two copies reacting to one update.
        binding.lifecycleOwner?.let { owner ->
            previousTile?.run {
                snapshotState.removeObservers(owner)
                cameraStatuses.removeObservers(owner)
                cameraActionProgress.removeObservers(owner)
                dismissTwizzlers.removeObservers(owner)
                moreActionsStatus.removeObservers(owner)
            }
        }
        // Only camera rows enter this block. Sync module rows are handled after it, and any other
        // binding just gets executePendingBindings.
        if (binding is SystemFragmentCameraTileViewBinding && item is CameraTile) {
            val context = binding.root.context
            // Compared by identity: rebinding the same tile keeps an in-flight progress message,
            // while a different tile starts with an empty container.
            if (previousTile !== item) {
                // Removing the old tile's twizzlers keeps its progress message off the new
                // camera's row.
                binding.twizzlerContainer.removeAllViews()
            }
            // Static configuration
            binding.snapshotImage.setAspectRatio(item.aspectRatio.ratio)
            (binding.cameraThumbnailView.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio =
                item.aspectRatio.ratio
            // Applied on every bind. If the drawable cannot be loaded, the background stays as it
            // was.
            AppCompatResources.getDrawable(context, R.drawable.camera_tile_overlay_gradient)
                ?.let {
                    binding.gradientOverlay.background = it
                }
            // A null networkErrorState is the online case and gets live observers. Any non-null
            // state takes the offline branch, which registers none, so that row stays static until
            // it is bound again.
            if (item.networkErrorState == null) {
                binding.offlineContainer.isVisible = false
                // The doorbell state only sets the indicator's spoken description from its text
                // resource.
                item.doorbellState?.let {
                    binding.lotusInfoIndicator.contentDescription = context.getString(it.text)
                }
                // Without a lifecycle owner nothing is observed, so the snapshot, statuses and
                // progress never update for this row.
                binding.lifecycleOwner?.let {
                    // Observe changes
                    item.snapshotState.observe(it) { snapshotState ->
                        binding.snapshotImage.imageLoader?.cancel()
                        // The previous loader is cancelled first, so a late image cannot land on
                        // the row. With no thumbnail URL, or in standalone mode without cloud
                        // storage, the row shows the aspect ratio's placeholder image and hides
                        // the timestamp.
                        if (snapshotState is CameraTile.SnapshotState.HasNoThumbnailUrl || snapshotState is CameraTile.SnapshotState.LotusStandaloneModeNoCloudStorage) {
                            binding.snapshotTimestamp.isGone = true
                            binding.snapshotImage.imageLoader = (
                                ResImageLoader(
                                    context,
                                    item.aspectRatio.backgroundImage
                                )
                            )
                        }
                        // A thumbnail URL loads through Glide, and the timestamp is shown as
                        // elapsed time with its own content description.
                        if (snapshotState is CameraTile.SnapshotState.HasThumbnailUrl) {
                            binding.snapshotImage.imageLoader = (
                                GlideUrlImageLoader(
                                    context = context,
                                    imageUrl = snapshotState.thumbnailUrl
                                )
                            )
                            // A null timestamp, or a null result from the formatter, hides the
                            // timestamp view. The destructured pair is the display text and the
                            // spoken text.
                            snapshotState.timestamp?.let { timestamp ->
                                context.getElapsedTimeSinceEpochStringAndContentDesc(timestamp)
                            }?.let { (text, contentDesc) ->
                                with(binding.snapshotTimestamp) {
                                    setText(text)
                                    contentDescription = contentDesc
                                    isVisible = true
                                }
                            } ?: run {
                                binding.snapshotTimestamp.isGone = true
                            }
                        }
                    }
                    // Each change to the tile's status list goes straight to the status view.
                    item.cameraStatuses.observe(it) { cameraStatusList ->
                        with(binding.cameraStatus) {
                            setStatuses(cameraStatusList)
                        }
                    }
                    // More-actions statuses feed the more button the same way.
                    item.moreActionsStatus.observe(it) { statuses ->
                        binding.moreButton.setStatuses(statuses)
                    }
                    // Reacts to the command attached to the tile. NEW and RUNNING show a progress
                    // message on the primary color, and DONE shows a positive-colored message for
                    // SUCCESS_TWIZZLER_DURATION. A null command or null condition leaves the
                    // container alone, and any other condition empties it.
                    item.cameraActionProgress.observe(it) { kommand ->
                        when (kommand?.conditionType) {
                            CameraKommandCondition.NEW, CameraKommandCondition.RUNNING -> {
                                kommand?.let { kommand ->
                                    when (kommand.actionType) {
                                        // Each action type has one progress message, and none of
                                        // them sets a duration.
                                        CameraActionKommandType.THUMBNAIL -> {
                                            with(binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.refreshing_thumbnail_ellipsis)
                                                    background(R.color.blink_primary_base)
                                                }.show()
                                            }
                                        }
                                        CameraActionKommandType.LIGHT_ON -> {
                                            with (binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.turning_lights_on_ellipsis)
                                                    background(R.color.blink_primary_base)
                                                }.show()
                                            }
                                        }
                                        CameraActionKommandType.LIGHT_OFF -> {
                                            with (binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.turning_lights_off_ellipsis)
                                                    background(R.color.blink_primary_base)
                                                }.show()
                                            }
                                        }
                                        CameraActionKommandType.MOTION_ENABLE -> {
                                            with (binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.enabling_motion_detection_ellipsis)
                                                    background(R.color.blink_primary_base)
                                                }.show()
                                            }
                                        }
                                        CameraActionKommandType.MOTION_DISABLE -> {
                                            with (binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.disabling_motion_detection_ellipsis)
                                                    background(R.color.blink_primary_base)
                                                }.show()
                                            }
                                        }
                                        // Config commands reuse the motion detection texts, chosen
                                        // by commandType: Enable shows enabling and Disable shows
                                        // disabling. Any other commandType adds nothing and leaves
                                        // earlier views in place.
                                        CameraActionKommandType.CONFIG_SET,
                                        CameraActionKommandType.CONFIG_LFR -> {
                                            if (kommand.commandType == CommandPollingType.Enable) {
                                                with(binding) {
                                                    twizzler(binding.twizzlerContainer) {
                                                        title(R.string.enabling_motion_detection_ellipsis)
                                                        background(R.color.blink_primary_base)
                                                    }.show()
                                                }
                                            }
                                            if (kommand.commandType == CommandPollingType.Disable) {
                                                with(binding) {
                                                    twizzler(binding.twizzlerContainer) {
                                                        title(R.string.disabling_motion_detection_ellipsis)
                                                        background(R.color.blink_primary_base)
                                                    }.show()
                                                }
                                            }
                                        }
                                        else -> {
                                            // Action types without a progress message empty the
                                            // container, which removes any earlier message.
                                            binding.twizzlerContainer.removeAllViews()
                                        }
                                    }
                                }
                            }
                            // Each handled type shows its success message and then sets
                            // actionProgress back to null. Unhandled types only empty the
                            // container and leave actionProgress untouched.
                            CameraKommandCondition.DONE -> {
                                kommand?.let { kommand ->
                                    when (kommand.actionType) {
                                        CameraActionKommandType.THUMBNAIL -> {
                                            with(binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.thumbnail_updated_exclamation)
                                                    background(R.color.blink_positive_base)
                                                    duration(SUCCESS_TWIZZLER_DURATION)
                                                }.show()
                                            }
                                            item.actionProgress = null
                                        }
                                        CameraActionKommandType.LIGHT_ON -> {
                                            with(binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.lights_turned_on_exclamation)
                                                    background(R.color.blink_positive_base)
                                                    duration(SUCCESS_TWIZZLER_DURATION)
                                                }.show()
                                            }
                                            item.actionProgress = null
                                        }
                                        CameraActionKommandType.LIGHT_OFF -> {
                                            with(binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.lights_turned_off_exclamation)
                                                    background(R.color.blink_positive_base)
                                                    duration(SUCCESS_TWIZZLER_DURATION)
                                                }.show()
                                            }
                                            item.actionProgress = null
                                        }
                                        CameraActionKommandType.MOTION_ENABLE -> {
                                            with(binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.motion_detection_enabled_exclamation)
                                                    background(R.color.blink_positive_base)
                                                    duration(SUCCESS_TWIZZLER_DURATION)
                                                }.show()
                                            }
                                            item.actionProgress = null
                                        }
                                        CameraActionKommandType.MOTION_DISABLE -> {
                                            with(binding) {
                                                twizzler(binding.twizzlerContainer) {
                                                    title(R.string.motion_detection_disabled_exclamation)
                                                    background(R.color.blink_positive_base)
                                                    duration(SUCCESS_TWIZZLER_DURATION)
                                                }.show()
                                            }
                                            item.actionProgress = null
                                        }
                                        CameraActionKommandType.CONFIG_SET,
                                        CameraActionKommandType.CONFIG_LFR -> {
                                            // Unlike the progress case, an unknown commandType
                                            // here shows nothing but still resets actionProgress
                                            // below.
                                            when (kommand.commandType) {
                                                CommandPollingType.Enable -> {
                                                    with(binding) {
                                                        twizzler(binding.twizzlerContainer) {
                                                            title(R.string.motion_detection_enabled_exclamation)
                                                            background(R.color.blink_positive_base)
                                                            duration(SUCCESS_TWIZZLER_DURATION)
                                                        }.show()
                                                    }
                                                }
                                                CommandPollingType.Disable -> {
                                                    with(binding) {
                                                        twizzler(binding.twizzlerContainer) {
                                                            title(R.string.motion_detection_disabled_exclamation)
                                                            background(R.color.blink_positive_base)
                                                            duration(SUCCESS_TWIZZLER_DURATION)
                                                        }.show()
                                                    }
                                                }
                                                else -> Unit
                                            }
                                            item.actionProgress = null
                                        }
                                        else -> {
                                            // Completed action types without a success message
                                            // also empty the container.
                                            binding.twizzlerContainer.removeAllViews()
                                        }
                                    }
                                }
                            }
                            // No action in progress: leave any shown twizzler in place
                            null -> Unit
                            else -> {
                                // Any condition other than NEW, RUNNING or DONE empties the
                                // container.
                                binding.twizzlerContainer.removeAllViews()
                            }
                        }
                    }
                    // Every emission clears the container, whatever value it carries.
                    item.dismissTwizzlers.observe(it) {
                        binding.twizzlerContainer.removeAllViews()
                    }
                }
            } else {
                // Offline branch: no observers are added, the snapshot value is read once, and the
                // timestamp is hidden.
                binding.snapshotTimestamp.isGone = true
                (item.snapshotState.value as? CameraTile.SnapshotState.HasThumbnailUrl)?.let { hasThumbnailUrl ->
                    binding.snapshotImage.imageLoader = (
                        GlideUrlImageLoader(
                            context = context,
                            imageUrl = hasThumbnailUrl.thumbnailUrl
                        )
                    )
                    // With a last thumbnail, the overlay gets a blink_black_300 background over
                    // the image. Without one, a transparent overlay sits over the placeholder
                    // drawable.
                    binding.offlineContainer.setBackgroundColor(
                        context.getColor(
                            R.color.blink_black_300
                        )
                    )
                } ?: run {
                    binding.offlineContainer.setBackgroundColor(
                        context.getColor(
                            android.R.color.transparent
                        )
                    )
                    // The placeholder follows the tile's aspect ratio, as in the online
                    // no-thumbnail case.
                    binding.snapshotImage.setDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            item.aspectRatio.backgroundImage
                        )
                    )
                }

                // Reached only when networkErrorState was non-null at the check above, and the !!
                // reads below rely on that.
                binding.offlineContainer.isVisible = true
                with(binding.offlineOverlay) {
                    setText(item.networkErrorState!!.text)
                    // The action button is set only when the state has button text, and its click
                    // starts AddDeviceFlowActivity.
                    item.networkErrorState!!.buttonText?.let {
                        setButtonText(it)
                        onButtonClickListener = android.view.View.OnClickListener {
                            context?.startActivity(Intent(context, AddDeviceFlowActivity::class.java))
                        }
                    }
                    // The optional subtext is underlined across its full length, for example
                    // characters 0 to 12 of a 12-character string.
                    item.networkErrorState!!.subText?.let {
                        val text = context.getString(it)
                        val spannable = SpannableString(text)
                        spannable.setSpan(UnderlineSpan(), 0, text.length, 0)
                        subText = spannable
                    }
                    // Spoken summary: descriptionNetworkName when present, otherwise the camera
                    // name, followed by the state's generic name; both fill the offline format
                    // string.
                    contentDescription = context.getString(
                        R.string.your_x_y_is_offline_period,
                        item.networkErrorState!!.descriptionNetworkName ?: item.cameraName,
                        context.getString(item.networkErrorState!!.genericName)
                    )
                }
            }
        }
        (binding as? SystemFragmentSmTileV2ViewBinding)?.apply {
            // Sync module rows get their text, icon and tint from checks made in the order
            // offline, not onboarded, storage full, online.
            val context = root.context
            val data = tile

            // The first two cases both show the offline text with a disabled-cloud icon in the
            // negative color. For example, status "online" with memory full shows storage_full,
            // but the same tile with isOnboarded false shows offline instead.
            if (data?.status == "offline") {
                syncModuleCell.valueText = (context.getString(R.string.offline))
                syncModuleCell.rightIcon = AppCompatResources.getDrawable(
                    context,
                    R.drawable.cloud_disabled
                )
                syncModuleCell.rightIconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.blink_negative_base
                    )
                )
            } else if (data != null && !data.isOnboarded) {
                syncModuleCell.valueText = (context.getString(R.string.offline))
                syncModuleCell.rightIcon = AppCompatResources.getDrawable(
                    context,
                    R.drawable.cloud_disabled
                )
                syncModuleCell.rightIconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.blink_negative_base
                    )
                )
            } else {
                if (data != null && data.isMemoryFull) {
                    // Storage full is checked only after the first two cases are ruled out, and
                    // its warning icon also uses the negative color.
                    syncModuleCell.valueText = (context.getString(R.string.storage_full))
                    syncModuleCell.rightIcon = AppCompatResources.getDrawable(
                        context,
                        R.drawable.warning
                    )
                    syncModuleCell.rightIconTint = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.blink_negative_base
                        )
                    )
                } else {
                    // The remaining case, which includes a null tile, shows the online text and a
                    // cloud icon in the positive color.
                    syncModuleCell.valueText = (context.getString(R.string.online))
                    syncModuleCell.rightIcon = AppCompatResources.getDrawable(
                        context,
                        R.drawable.cloud
                    )
                    syncModuleCell.rightIconTint = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.blink_positive_base
                        )
                    )
                }
            }
        }
        // Applies pending binding expressions now, so the row is drawn with the new item's values
        // in this frame rather than after the next scheduled rebinding.
        binding.executePendingBindings()
    }

    /**
     * Runs when a row leaves the screen and removes the bound camera tile's observers. Twizzlers
     * are cleared only when no command is in progress, so a message for a running command stays
     * with the row. A later bind clears it if the row gets a different tile.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as? SystemFragmentCameraTileViewBinding)?.let {
            it.lifecycleOwner?.let { lifecycleOwner ->
                it.tile?.let { tile ->
                    tile.snapshotState.removeObservers(lifecycleOwner)
                    tile.cameraStatuses.removeObservers(lifecycleOwner)
                    tile.cameraActionProgress.removeObservers(lifecycleOwner)
                    tile.dismissTwizzlers.removeObservers(lifecycleOwner)
                    tile.moreActionsStatus.removeObservers(lifecycleOwner)
                    if (tile.cameraActionProgress.value == null) {
                        it.twizzlerContainer.removeAllViews()
                    }
                }
            }
        }
    }
}
