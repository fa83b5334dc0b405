package com.talnonex.blink.apphome.ui.systems

import androidx.lifecycle.LiveData
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the repository, and the selected network id survives configuration changes along
 * with this view model.
 */
@HiltViewModel
class SystemPagerViewModel @Inject constructor(
    private val networkRepository: NetworkRepository
) : BaseViewModel() {

    /**
     * Id of the currently selected network.
     */
    var currentSelectedNetwork: Long = 0

    /**
     * All networks, as live data from the repository.
     */
    val networks: LiveData<List<Network>> = networkRepository.getAllNetworksLive()

    /**
     * Whether at least one network exists.
     */
    suspend fun hasNetworks(): Boolean {
        // A one-off read of the current list; an empty list gives false.
        return networkRepository.getAllNetworksSuspend().isNotEmpty()
    }
}
