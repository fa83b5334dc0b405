/*
 * Holds the media list's filter and two entitlement flags for the screen. The filter is built on
 * first read from every network and its cameras, and any persisted filter is laid over it.
 * enableAll and disableAll change each device's include flag in place and then reassign the same
 * object so observers are told. The init block checks entitlements on the IO dispatcher and posts
 * the results, so both flags read false until that check finishes.
 */
package com.talnonex.blink.activities.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.prefs.SharedPrefsWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MediaListViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    internal val entitlementRepository: EntitlementRepository,
    private val networkRepository: NetworkRepository,
    private val cameraDao: CameraDao,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    accountRepository: AccountRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Stays null until mediaFilter is first read, and resetFilter does nothing before then.
     */
    private var mediaFilterLiveData: MutableLiveData<MediaFilter>? = null

    internal val _showDingEventType = MutableLiveData(false)
    val showDingEventType: LiveData<Boolean> = _showDingEventType

    internal val _showPersonDetectionType = MutableLiveData(false)
    val showPersonDetectionType: LiveData<Boolean> = _showPersonDetectionType

    init {
        // Runs off the main thread, so results go out through postValue rather than a direct value
        // set.
        viewModelScope.launch(ioDispatcher) {
            val account = accountRepository.accountIdStream.firstOrNull()
            // If the account stream ends without an id, the ding flag stays false, but the person
            // detection check below still runs.
            account?.let { accountId ->
                val hasEntitlement = entitlementRepository.accountHasActiveEntitlement(
                    accountId, EntitlementName.LOTUS_SUPPORT
                )
                _showDingEventType.postValue(hasEntitlement)
            }

            // This check does not depend on an account id.
            val hasPersonDetectionEntitlement =
                entitlementRepository.anythingHasActiveEntitlement(EntitlementName.CV_DETECTION)
            _showPersonDetectionType.postValue(hasPersonDetectionEntitlement)
        }
    }

    val mediaFilter: MutableLiveData<MediaFilter>
        get() {
            // The first read builds the filter at once on the caller's thread, querying the
            // repository and DAO.
            if (mediaFilterLiveData == null) {
                mediaFilterLiveData =
                    MutableLiveData<MediaFilter>().apply { value = getInitialMediaFilter() }
            }
            return mediaFilterLiveData!!
        }

    fun enableAll() {
        val filter = mediaFilter.value ?: return
        // Returns early when there is no filter. Devices are changed in place.
        filter.networks.forEach { network ->
            network.devices.forEach { device -> device.include = true }
        }
        // Assigning the same instance again is what notifies observers; the in-place changes alone
        // do not.
        mediaFilter.value = filter
    }

    fun disableAll() {
        val filter = mediaFilter.value ?: return
        filter.networks.forEach { network ->
            network.devices.forEach { device -> device.include = false }
        }
        mediaFilter.value = filter
    }

    fun resetFilter() {
        // Rebuilds the filter from current networks and saved prefs, which drops any edits not yet
        // saved.
        mediaFilterLiveData?.value = getInitialMediaFilter()
    }

    private fun getInitialMediaFilter(): MediaFilter {
        val persistedFilter = sharedPrefsWrapper.persistedMediaFilter
        // The five positional flags all start true before the merge.
        val newFilter = MediaFilter(allNetworks, true, true, true, true, true)
        return if (persistedFilter == null) {
            // no persisted media filter yet
            newFilter
        } else {
            // apply the persisted settings onto the filter built from the current networks and cameras
            newFilter.mergeWith(persistedFilter)
            // newFilter itself is returned, so persisted settings reach callers only through
            // changes mergeWith makes to it.
            newFilter
        }
    }

    /**
     * Recomputed on each access, with one camera query per network.
     */
    private val allNetworks: List<FilterNetwork>
        get() = networkRepository.getAllNetworks().map { networkInfo ->
            FilterNetwork(networkInfo, getCamerasForNetwork(networkInfo.id))
        }

    /**
     * Each device carries only its server id, name and product image from the camera.
     */
    private fun getCamerasForNetwork(networkId: Long): List<FilterDevice> =
        cameraDao.getAllForNetworkId(networkId).map { camera ->
            FilterDevice(
                camera.serverId,
                camera.name,
                deviceModules.productImage(camera)
            )
        }
}
