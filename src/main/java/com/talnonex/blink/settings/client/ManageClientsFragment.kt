/*
 * Shows the account's registered clients in three sections: this device, recently active clients
 * and clients that have not been active recently. Each client can be removed after a confirmation
 * dialog. The fragment builds one concatenated list of headings and three client adapters. It
 * sends delete taps to the view model and draws the view model's LiveData for loading, grouped
 * clients, the too-many-clients state and errors. The view model loads clients when it is created
 * and on pull-to-refresh, and it reloads after each successful delete. An error with the
 * too-many-devices code switches the screen to a contact-support state and does not open an error
 * dialog.
 */
package com.talnonex.blink.settings.client

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.Client
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.databinding.FragmentManageClientsBinding
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.network.toErrorResponseOrNull
import com.talnonex.blink.settings.client.ManageClientsFragment.ManageClientsViewModel.ClientType
import com.talnonex.blink.views.setBlinkColors
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import javax.inject.Inject

@AndroidEntryPoint
class ManageClientsFragment :
    Hilt_ManageClientsFragment(FragmentManageClientsBinding::inflate) {

    private val viewModel by viewModels<ManageClientsViewModel>()

    override val screenName: String = "manage_mobile_devices"

    companion object {
        // Error code returned by Blink Cloud when too many clients are registered for the account.
        private const val TOO_MANY_DEVICES_ERROR_CODE = 2719
        /**
         * A client whose last login date falls more than this many days before the view model's
         * creation date goes into the non-recent section.
         */
        private val RECENT_THRESHOLD = Period.ofDays(30)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Only navigate up when this fragment is the current destination.
            val navController = findNavController()
            // If the current destination is neither a fragment nor a dialog destination,
            // topDestination is null, the comparison fails and the tap does nothing.
            val topDestination = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this.javaClass.name == topDestination) {
                findNavController().navigateUp()
            }
        }
        binding.swipeRefresh.apply {
            setBlinkColors()
            setOnRefreshListener {
                // Only starts a reload; the refresh spinner is turned off by the loading observer
                // below.
                viewModel.loadClients()
            }
        }
        val thisClientAdapter = ClientAdapter()
        val recentClientsAdapter = ClientAdapter()
        val nonRecentClientsAdapter = ClientAdapter()
        val recentClientsSectionHeadingAdapter = SectionHeadingAdapter(R.string.manage_clients_recent_clients)
        val nonRecentClientsSectionHeadingAdapter = SectionHeadingAdapter(R.string.manage_clients_non_recent_clients)
        // The adapter order sets the on-screen order. The "this device" heading is always present,
        // while the recent and non-recent headings are hidden by setSectionHeaderVisibility
        // whenever their lists are null or empty.
        binding.devices.adapter = ConcatAdapter(
            HeadingAdapter(),
            SectionHeadingAdapter(R.string.this_device),
            thisClientAdapter,
            recentClientsSectionHeadingAdapter,
            recentClientsAdapter,
            nonRecentClientsSectionHeadingAdapter,
            nonRecentClientsAdapter
        )
        // Removing the current device uses its own title, message and button strings, with no
        // client name in the title.
        thisClientAdapter.deleteClicks.asLiveData().observe(viewLifecycleOwner) { client ->
            deleteClient(
                client,
                getString(R.string.manage_clients_revoke_this_client_access_title),
                R.string.manage_clients_revoke_this_client_access_message,
                R.string.remove_current_device
            )
        }
        // Merges delete taps from both other-client sections into one LiveData so they share one
        // confirmation flow. The title names the client by name, else by device identifier, else
        // by the unknown-device string.
        MediatorLiveData<Client>().apply {
            addSource(recentClientsAdapter.deleteClicks.asLiveData()) { client ->
                value = client
            }
            addSource(nonRecentClientsAdapter.deleteClicks.asLiveData()) { client ->
                value = client
            }
        }.observe(viewLifecycleOwner) { client ->
            deleteClient(
                client,
                getString(
                    R.string.manage_clients_revoke_other_client_access_title,
                    client.name ?: client.deviceIdentifier ?: getString(R.string.unknown_device)
                ),
                R.string.manage_clients_revoke_other_client_access_message,
                R.string.remove_access
            )
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }
        // A ClientType with no clients has no key in the map, so its lookup yields null and that
        // section's heading is hidden.
        viewModel.clients.observe(viewLifecycleOwner) { clients ->
            thisClientAdapter.submitList(clients[ClientType.THIS_CLIENT])
            setSectionHeaderVisibility(recentClientsSectionHeadingAdapter, clients[ClientType.RECENT_CLIENT])
            recentClientsAdapter.submitList(clients[ClientType.RECENT_CLIENT])
            setSectionHeaderVisibility(nonRecentClientsSectionHeadingAdapter, clients[ClientType.NON_RECENT_CLIENT])
            nonRecentClientsAdapter.submitList(clients[ClientType.NON_RECENT_CLIENT])
        }
        // When true, the device list is replaced by the too-many-clients message and the support
        // button; false restores the list.
        viewModel.tooManyClients.observe(viewLifecycleOwner) { tooManyClients ->
            if (tooManyClients) {
                binding.devices.visibility = View.GONE
                binding.tooManyClients.visibility = View.VISIBLE
                binding.contactSupport.visibility = View.VISIBLE
            } else {
                binding.devices.visibility = View.VISIBLE
                binding.tooManyClients.visibility = View.GONE
                binding.contactSupport.visibility = View.GONE
            }
        }
        // When its callback runs, the dialog leaves the screen with the same top-destination check
        // as the toolbar, so it navigates up only while this fragment is still current.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireContext(), error) {
                val navController = findNavController()
                val topDestination = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this.javaClass.name == topDestination) {
                    findNavController().navigateUp()
                }
            }.show()
        }
        binding.contactSupport.setOnClickListener {
            openUrl(UrlKey.SUPPORT)
        }
    }

    /**
     * The title arrives already resolved because the other-client title is formatted with the
     * client's name, while the message and button are resource IDs. Cancel closes the dialog
     * without any action.
     */
    private fun deleteClient(client: Client, title: String, message: Int, positiveButton: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(positiveButton) { _, _ ->
                viewModel.deleteClient(client.id)
            }.show()
    }

    private fun setSectionHeaderVisibility(sectionHeadingAdapter: SectionHeadingAdapter, clientList: List<Client>?) {
        // A header is visible only when its section has at least one client, for example GONE for
        // null or an empty list.
        sectionHeadingAdapter.visibility = if (!clientList.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Finishes the whole host activity instead of popping the navigation stack, and does nothing
     * once the fragment is detached.
     */
    fun onBackPressed() {
        activity?.finish()
    }

    @HiltViewModel
    class ManageClientsViewModel @Inject constructor(
        private val clientManagementRepository: ClientManagementRepository,
        private val accountRepository: AccountRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
    ) : BaseViewModel() {

        /**
         * Keys of the grouped clients map. A client falls into exactly one type, and THIS_CLIENT
         * is checked before the recency split.
         */
        enum class ClientType {
            THIS_CLIENT,
            RECENT_CLIENT,
            NON_RECENT_CLIENT
        }

        /**
         * Computed once when the view model is created. For a creation date of 31 March the cutoff
         * is 1 March, so a last login on 28 February is non-recent, while one on 1 March is recent
         * because isBefore is strict.
         */
        private val recentThreshold = LocalDate.now().minus(RECENT_THRESHOLD)

        private val _clients = MutableLiveData<Map<ClientType, List<Client>>>()
        val clients: LiveData<Map<ClientType, List<Client>>> = _clients

        private val _tooManyClients = MutableLiveData<Boolean>()
        val tooManyClients: LiveData<Boolean> = _tooManyClients

        /**
         * Holds the last failure. A new observer, such as the view after recreation, receives the
         * current value again.
         */
        private val _errors = MutableLiveData<Throwable>()
        val errors: LiveData<Throwable> = _errors

        private val _loading = MutableLiveData<Boolean>()
        val loading: LiveData<Boolean> = _loading

        init {
            loadClients()
        }

        /**
         * Uses postValue because it runs on the main thread from init and refresh, but on a
         * background thread when called after a delete.
         */
        fun loadClients() {
            _loading.postValue(true)
            // Clears any earlier too-many-clients state so a successful reload shows the list
            // again.
            _tooManyClients.postValue(false)
            viewModelScope.launch(ioDispatcher) {
                clientManagementRepository.getClients().map { response ->
                    response.clients
                        .groupBy { client ->
                            val clientId = accountRepository.clientIdStream.firstOrNull()
                            when {
                                clientId != null && client.id == clientId -> ClientType.THIS_CLIENT
                                else -> {
                                    // Use the client.lastLogin property as an indicator of the activeness of a client.
                                    val lastLoginDate = client.lastLogin?.toLocalDate()
                                    when {
                                        // A client with no lastLogin, or one on or after the
                                        // cutoff, counts as recent.
                                        lastLoginDate?.isBefore(recentThreshold) == true -> {
                                            ClientType.NON_RECENT_CLIENT
                                        }
                                        else -> ClientType.RECENT_CLIENT
                                    }
                                }
                            }
                        }.mapValues { it.value.sortedByDescending { client -> client.createdAt } }
                }.onSuccess {
                    _clients.postValue(it)
                    _loading.postValue(false)
                }.onFailure {
                    // Only Exceptions are checked for an error response. A matching code shows the
                    // too-many-clients state without any error dialog, and everything else goes to
                    // errors.
                    if ((it as? Exception)?.toErrorResponseOrNull()?.code == TOO_MANY_DEVICES_ERROR_CODE) {
                        _tooManyClients.postValue(true)
                    } else {
                        _errors.postValue(it)
                    }
                    // Loading is cleared on both failure paths, as it is on success.
                    _loading.postValue(false)
                }
            }
        }

        fun deleteClient(clientId: Long) {
            // A successful delete reloads the whole list, which shows the spinner again. A failure
            // is posted to errors and shown in the same error dialog as a load failure.
            viewModelScope.launch(Dispatchers.IO) {
                clientManagementRepository.deleteClient(clientId).onSuccess {
                    loadClients()
                }.onFailure {
                    _errors.postValue(it)
                }
            }
        }
    }
}
