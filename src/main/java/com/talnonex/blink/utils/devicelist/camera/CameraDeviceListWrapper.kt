/*
 * Wires the camera list on construction: it builds one CameraListAdaptor from the injected
 * database and repositories, gives it the activity, a linear layout and a drag helper, then
 * observes the network's cameras so each emission replaces the adapter's list. Construction
 * therefore needs a fragment that is attached and whose view exists.
 */
package com.talnonex.blink.utils.devicelist.camera

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.databinding.FragmentDeviceListBinding
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository

/**
 * Fills the camera list of the all-devices screen with the network's cameras, highest priority
 * first, and lets the user drag them into a new order.
 */
class CameraDeviceListWrapper(
    private val fragment: Fragment,
    private val binding: FragmentDeviceListBinding,
    private val networkId: Long,
    deviceModules: DeviceModules,
    appDatabase: AppDatabase,
    cameraDao: CameraDao,
    networkRepository: NetworkRepository,
    private val cameraRepository: CameraRepository,
    clientOptionRepository: ClientOptionRepository,
    keyValuePairRepository: KeyValuePairRepository
) {
    private val cameraListAdaptor = CameraListAdaptor(
        networkId,
        deviceModules,
        appDatabase,
        cameraDao,
        networkRepository,
        cameraRepository,
        clientOptionRepository,
        keyValuePairRepository
    )

    init {
        setUpCameras()
    }

    fun setUpCameras() {
        // requireActivity and requireContext throw IllegalStateException when the fragment is not
        // attached.
        cameraListAdaptor.context = fragment.requireActivity()
        val recyclerView = binding.cameraListRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        recyclerView.adapter = cameraListAdaptor
        // The adapter keeps this helper because the callback turns off long-press dragging, so a
        // drag can only start through the helper.
        val itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(cameraListAdaptor))
        cameraListAdaptor.itemTouchHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(recyclerView)

        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed; each emission holds only the cameras of networkId.
        cameraRepository.getAllCamerasLive(networkId).observe(fragment.viewLifecycleOwner) { cameras ->
            // A mutable copy: dragging swaps rows in place.
            cameraListAdaptor.cameraList = cameras.toMutableList()
        }
    }
}
