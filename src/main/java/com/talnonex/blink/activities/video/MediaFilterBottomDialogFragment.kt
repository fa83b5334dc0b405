/*
 * Shows a bottom sheet for editing the media filter held by the activity's MediaListViewModel.
 * onViewCreated first calls resetFilter, then populateList copies the view model's current
 * MediaFilter into filter and builds a flat list of network headers and device rows. populateList
 * must run before the toggle setup, because those lines read filter. Every toggle or row tap
 * changes that same filter object in place, then publishLiveData pushes it back to the view model
 * and, while the keep-filter switch is on, writes it to SharedPrefsWrapper.
 */
package com.talnonex.blink.activities.video

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.databinding.MediaFilterCameraEntryBinding
import com.talnonex.blink.databinding.MediaFilterNetworkEntryBinding
import com.talnonex.blink.databinding.MediaListFilterFragmentBinding
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.setImageDrawableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val STATE = "state"
private const val ON = "on"
private const val OFF = "off"
private const val FILTER_DEVICE_NAME = "clip_list_v1_filter_device"
private const val EVENT_TYPE_NAME = "clip_list_v1_filter_event_type"
private const val KEEP_FILTER_NAME = "clip_list_v1_keep_filter"

@AndroidEntryPoint
class MediaFilterBottomDialogFragment: Hilt_MediaFilterBottomDialogFragment<MediaListFilterFragmentBinding>(MediaListFilterFragmentBinding::inflate) {

    /**
     * Scoped to the activity, so the screen that observes mediaFilter sees every change made in
     * this sheet.
     */
    private val viewModel: MediaListViewModel by activityViewModels()
    @Inject lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    /**
     * Holds the same instance as viewModel.mediaFilter.value, not a copy, so in-place edits take
     * effect before they are republished.
     */
    private lateinit var filter: MediaFilter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting a listener makes the root clickable, so taps on empty parts of the sheet are
        // taken by it.
        view.setOnClickListener { }

        setWidth()
        // populateList reads viewModel.mediaFilter after this call, so whatever resetFilter leaves
        // there is what the sheet shows.
        viewModel.resetFilter()
        populateList()
        binding.eventTypeSelectorContainer.visibility = View.VISIBLE
        binding.toggleFilterMotionClip.isSelected = filter.includeMotionClips
        // The button's selected state and the filter flag are flipped separately. They stay in
        // step only because both were set equal on the line above. The same pattern repeats for
        // the other four toggles.
        binding.toggleFilterMotionClip.setOnClickListener {
            it.isSelected = !it.isSelected
            filter.includeMotionClips = !filter.includeMotionClips
            publishLiveData()
            trackEventTypePress()
        }
        binding.toggleFilterSnapshot.isSelected = filter.includeSnapShots
        binding.toggleFilterSnapshot.setOnClickListener {
            it.isSelected = !it.isSelected
            filter.includeSnapShots = !filter.includeSnapShots
            publishLiveData()
            trackEventTypePress()
        }
        binding.toggleFilterLiveview.isSelected = filter.includeLiveViews
        binding.toggleFilterLiveview.setOnClickListener {
            it.isSelected = !it.isSelected
            filter.includeLiveViews = !filter.includeLiveViews
            publishLiveData()
            trackEventTypePress()
        }
        binding.toggleFilterButtonPress.isSelected = filter.includeButtonPresses
        binding.toggleFilterButtonPress.setOnClickListener {
            it.isSelected = !it.isSelected
            filter.includeButtonPresses = !filter.includeButtonPresses
            publishLiveData()
            trackEventTypePress()
        }
        binding.toggleFilterPersonDetection.isSelected = filter.includePersonDetection
        binding.toggleFilterPersonDetection.setOnClickListener {
            it.isSelected = !it.isSelected
            filter.includePersonDetection = !filter.includePersonDetection
            publishLiveData()
            trackEventTypePress()
        }
        // These observers only hide the buttons. A hidden toggle's flag still counts in
        // MediaFilter.isActive and in the queries.
        viewModel.showDingEventType.observe(viewLifecycleOwner) { show ->
            binding.toggleFilterButtonPress.isVisible = show
        }
        viewModel.showPersonDetectionType.observe(viewLifecycleOwner) { show ->
            binding.toggleFilterPersonDetection.isVisible = show
        }
        binding.helpText.setText(R.string.filter_help_text_all_media)

        // isChecked is set before the listener is attached, so restoring the switch does not save
        // or delete anything.
        binding.switchPersistFilter.isChecked = sharedPrefsWrapper.persistedMediaFilter != null
        binding.switchPersistFilter.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                saveFilter()
                trackKeepFilterPress(true)
            }
            else {
                deleteFilter()
                trackKeepFilterPress(false)
            }
        }
    }

    /**
     * Sets the sheet's height, not its width, to 55% of the longer screen side. For example,
     * 1080x2340 gives max 2340 and 2340 * .55 = 1287 px. The casts require the root view to be a
     * ConstraintLayout.
     */
    private fun setWidth() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = Math.max(displayMetrics.heightPixels, displayMetrics.widthPixels)
        (view as ConstraintLayout).minHeight = (height * .55).toInt()
        (view as ConstraintLayout).maxHeight = (height * .55).toInt()
    }

    private fun populateList() {
        val mediaFilter = viewModel.mediaFilter.value ?: return
        filter = mediaFilter

        // add section headers to the filter list (network names)
        val list = ArrayList<Any>()
        // Networks without devices are dropped. Each kept network is followed by its own devices,
        // so networks A(1,2), B(), C(3) give [A, 1, 2, C, 3].
        filter.networks
                .filter{ it.devices.any() }
                .forEach {
            list.add(it)
            list.addAll(it.devices)
        }

        binding.mediaFilterRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.mediaFilterRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mediaFilterRecyclerview.adapter = FilterRecyclerViewAdapter(list)

        // The toggles are re-synced here because toggleAllNone reruns populateList after the view
        // model changes the filter.
        binding.toggleFilterMotionClip.isSelected = filter.includeMotionClips
        binding.toggleFilterSnapshot.isSelected = filter.includeSnapShots
        binding.toggleFilterLiveview.isSelected = filter.includeLiveViews
        binding.toggleFilterButtonPress.isSelected = filter.includeButtonPresses
        binding.toggleFilterPersonDetection.isSelected = filter.includePersonDetection
    }

    /**
     * Assigns the same instance again; MutableLiveData still notifies its observers. As with any
     * setValue, this must run on the main thread.
     */
    private fun publishLiveData() {
        viewModel.mediaFilter.value = filter
        if(binding.switchPersistFilter.isChecked)
            saveFilter()
    }


    fun showHelpOverlay() {
        MediaFilterHelpDialogFragment().show(childFragmentManager, null)
    }

    /**
     * Tests whether every device has include set, then asks the view model to enable or disable
     * all. Because the list and toggles are rebuilt from viewModel.mediaFilter afterwards, the
     * result is whatever those calls leave there.
     */
    fun toggleAllNone() {
        if(!filter.areAllDevicesSelected) {
            viewModel.enableAll()
        }
        else {
            viewModel.disableAll()
        }
        populateList()
    }

    /**
     * Stores the live filter object. publishLiveData rewrites it after each change while the
     * switch is checked.
     */
    private fun saveFilter() {
        sharedPrefsWrapper.persistedMediaFilter = filter
    }

    private fun deleteFilter() {
        sharedPrefsWrapper.persistedMediaFilter = null
    }

    private fun trackEventTypePress() {
        eventTracker.track(TrackingEvent.ButtonPress("clip_list_v1_filter_event_type"))
    }

    private fun trackKeepFilterPress(isOn: Boolean) {
        val state = if (isOn) "on" else "off"
        eventTracker.track(
            TrackingEvent.Generic(
            EventName.BUTTON_PRESS,
            EventDataKey.BUTTON_NAME to "clip_list_v1_keep_filter",
            EventDataKey.STATE to state
        ))
    }

    private inner class FilterRecyclerViewAdapter(val items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var viewTypeNetwork = 0
        private val viewTypeDevice = 1

        /**
         * Items may only be FilterNetwork or FilterDevice. Any other type throws, and
         * onCreateViewHolder throws for any other view type id.
         */
        override fun getItemViewType(position: Int): Int {
            if(items[position] is FilterNetwork)
                return viewTypeNetwork

            if(items[position] is FilterDevice)
                return viewTypeDevice

            throw RuntimeException()
        }

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(parent: ViewGroup, viewHolderType: Int): RecyclerView.ViewHolder {
            return when (viewHolderType) {
                viewTypeNetwork -> NetworkViewHolder(MediaFilterNetworkEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                viewTypeDevice -> CameraViewHolder(MediaFilterCameraEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                else -> throw RuntimeException()
            }
        }

        override fun getItemCount() = items.size

        // get element from your dataset at this position and replace the contents of the view. (invoked by the layout manager)
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if(items[position] is FilterNetwork)
                (viewHolder as NetworkViewHolder).bind(items[position] as FilterNetwork)
            else if(items[position] is FilterDevice)
                (viewHolder as CameraViewHolder).bind(items[position] as FilterDevice)
        }

        private inner class NetworkViewHolder(private val binding: MediaFilterNetworkEntryBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * The check mark shows when at least one of the network's devices is included, because
             * FilterNetwork.include is an any() over its devices.
             */
            fun bind(network: FilterNetwork) {
                binding.networkName.text = network.networkName
                setIncludeNetwork(filter.includeNetwork(network.networkId))

                // A network with devices [on, off] reads as included, so a tap turns both off and
                // returns false. A full refresh is needed because the device rows below it changed
                // too.
                binding.root.setOnClickListener {
                    setIncludeNetwork(filter.toggleIncludeNetwork(network.networkId))
                    publishLiveData()
                    this@FilterRecyclerViewAdapter.notifyDataSetChanged()
                }
            }

            private fun setIncludeNetwork(include: Boolean) {
                if (include) {
                    binding.includeNetworkInFilter.visibility = View.VISIBLE
                } else {
                    binding.includeNetworkInFilter.visibility = View.INVISIBLE
                }
            }
        }

        private inner class CameraViewHolder(private val binding: MediaFilterCameraEntryBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(device: FilterDevice) {
                binding.cameraName.text = device.deviceName
                // The device flag alone decides the check mark. The network header is not
                // consulted here.
                setIncludeCamera(filter.includeDevice(device.deviceId))

                // Flips only this device. notifyDataSetChanged also redraws the header: turning
                // off a network's last included device hides the header's check mark.
                itemView.setOnClickListener {
                    setIncludeCamera(filter.toggleIncludeDevice(device.deviceId))
                    publishLiveData()
                    this@FilterRecyclerViewAdapter.notifyDataSetChanged()
                    eventTracker.track(TrackingEvent.ButtonPress("clip_list_v1_filter_device"))
                }

                // deviceProductImage is a drawable resource id.
                binding.deviceType.setImageDrawableCompat(device.deviceProductImage)
            }

            private fun setIncludeCamera(include: Boolean) {
                if (include) {
                    binding.includeCameraInFilter.visibility = View.VISIBLE
                } else {
                    binding.includeCameraInFilter.visibility = View.INVISIBLE
                }
            }
        }
    }
}
