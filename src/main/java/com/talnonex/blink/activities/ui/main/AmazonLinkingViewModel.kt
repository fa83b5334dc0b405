/*
 * Links and unlinks an Amazon account with the backend and tells the screen which linking control
 * to show. Linking is a chain of coroutines on the IO dispatcher: sign out, interactive sign-in,
 * auth token, marketplace, link request, then polling of the returned uuid. Unlinking sends the
 * password and then uses the same polling step. Results reach the UI through the progress,
 * amazonLibraryLinkingError and cloudLinkingError events, and each failure branch resets progress
 * to Progress.None. linkingViewFlow maps the account's linked stream, together with a stored
 * account option, to a LinkingView.
 */
package com.talnonex.blink.activities.ui.main

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.amazon.auth.InitialAuthScreen
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.account.option.AmazonAccountLinkingViewState
import com.talnonex.blink.common.breadcrumb.Breadcrumb
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.MapLinkBody
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class AmazonLinkingViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    internal val accountOptionRepository: AccountOptionRepository,
    private val amazonLinkingRepository: AmazonLinkingRepository,
    private val breadcrumbRepository: BreadcrumbRepository,
    internal val syncManager: SyncManager,
    @ApplicationContext private val appContext: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Runs on the IO dispatcher without waiting for it, and reports no result or error to the
     * caller.
     */
    fun dismissAccountLinkingBreadcrumb() {
        viewModelScope.launch(ioDispatcher) { breadcrumbRepository.clear(Breadcrumb.AMAZON_ACCOUNT_LINKING) }
    }

    /**
     * Built on first access and then kept, so every collector gets the same Flow instance.
     */
    val linkingViewFlow: Flow<LinkingView> by lazy { makeLinkingViewFlow() }

    enum class LinkingView {
        LINKING_AVAILABLE, LINKING_UNAVAILABLE, UNLINK
    }

    /**
     * distinctUntilChanged makes the preference lookup run only when the linked value changes. The
     * NOT_AVAILABLE_YET option takes priority over the linked flag, so even a linked account shows
     * LINKING_UNAVAILABLE while that option is stored.
     */
    private fun makeLinkingViewFlow(): Flow<LinkingView> {
        return accountRepository
            .amazonAccountLinkedStream
            .distinctUntilChanged()
            .map { isAmazonAccountLinked ->
                when {
                    // Takes only the first stored value of the option string; if the preference
                    // flow is empty, firstOrNull gives null, which is passed to
                    // AmazonAccountLinkingViewState.get.
                    AmazonAccountLinkingViewState.get(
                        accountOptionRepository.accountPreferences
                            .get<String>(AccountOption.AmazonAccountLinking.toString())
                            .firstOrNull()
                    ) == AmazonAccountLinkingViewState.NOT_AVAILABLE_YET ->
                        LinkingView.LINKING_UNAVAILABLE
                    // Compared with true, so a false or null value falls through to
                    // LINKING_AVAILABLE.
                    isAmazonAccountLinked == true -> LinkingView.UNLINK
                    else -> LinkingView.LINKING_AVAILABLE
                }
            }
    }

    /**
     * Written with value from the public entry points, which run on the main thread, and with
     * postValue from the IO coroutines.
     */
    private val _progress: SingleLiveEvent<Progress> = SingleLiveEvent()
    val progress: LiveData<Progress> = _progress

    private val _amazonLibraryLinkingError: SingleLiveEvent<String?> = SingleLiveEvent()
    val amazonLibraryLinkingError: LiveData<String?> = _amazonLibraryLinkingError

    private val _cloudLinkingError: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val cloudLinkingError: LiveData<Throwable> = _cloudLinkingError

    /**
     * Must be called on the main thread, because the spinner is set with value rather than
     * postValue. The activity is handed to the repository for the interactive sign-in screen.
     */
    fun startAmazonAccountLinkingProcess(activity: Activity) {
        _progress.value = Linking

        viewModelScope.launch(ioDispatcher) {
            // Any existing Amazon session is signed out before the sign-in screen is shown.
            amazonLinkingRepository.signOutOfAmazon()
            amazonLinkingRepository
                .authenticationCoRoutine(InitialAuthScreen.SignIn, activity)
                .onSuccess {
                    fetchTokenMarketPlaceAndSendItToServer()
                }
                .onFailure {
                    // A failed sign-in only hides the spinner and posts no error.
                    _progress.postValue(Progress.None)
                }
        }
    }

    /**
     * Each step starts a new coroutine in viewModelScope instead of suspending, and the chain
     * continues only from the success callback.
     */
    private fun fetchTokenMarketPlaceAndSendItToServer() {
        viewModelScope.launch(ioDispatcher) {
            amazonLinkingRepository
                .getAmazonAuthToken()
                .onSuccess {
                    getMarketPlace(it)
                }
                .onFailure {
                    _progress.postValue(Progress.None)
                    // The message may be null, which is why this event carries String?.
                    _amazonLibraryLinkingError.postValue(it.message)
                }
        }
    }

    /**
     * The marketplace is optional. If the lookup fails, linking still goes ahead with a null
     * marketplace, so only a token failure stops the flow at this stage.
     */
    private fun getMarketPlace(token: String) {
        viewModelScope.launch(ioDispatcher) {
            amazonLinkingRepository
                .getAmazonMarketPlace()
                .onSuccess {
                    startAmazonLinkingProcess(MapLinkBody(token, it))
                }
                .onFailure {
                    startAmazonLinkingProcess(MapLinkBody(token, null))
                }
        }
    }

    /**
     * A successful response without a uuid ends the flow with Progress.None and no error.
     */
    private fun startAmazonLinkingProcess(mapLinkBody: MapLinkBody) {
        viewModelScope.launch(ioDispatcher) {
            amazonLinkingRepository
                .linkAmazonAccount(mapLinkBody)
                .onSuccess { mapLinkingState ->
                    mapLinkingState.uuid?.let { uuid ->
                        pollForStatus(uuid, true)
                    } ?: _progress.postValue(Progress.None)
                }
                .onFailure { error ->
                    _progress.postValue(Progress.None)
                    // Only RetrofitError's message is kept, wrapped in a new plain Throwable.
                    _cloudLinkingError.postValue(Throwable(RetrofitError(error, appContext, false).message))
                }
        }
    }

    /**
     * actionLink is true when linking and false when unlinking. It sets both the stored linked
     * flag and the final message; for example, an unlink that succeeds stores false and shows
     * Unlinked.
     */
    private fun pollForStatus(uuid: String, actionLink: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            amazonLinkingRepository
                .pollSubscriptionRequest(uuid)
                .onSuccess {
                    // A home screen sync is requested on the main thread for every successful poll
                    // response, whatever its state.
                    launch(Dispatchers.Main.immediate) {
                        syncManager.requestImmediateHomeScreenSync()
                    }
                    with(it) {
                        when (state) {
                            "success" -> {
                                accountRepository.setAmazonAccountLinked(actionLink)
                                _progress.postValue(if (actionLink) Linked else Unlinked)
                            }
                            "failed" -> {
                                _progress.postValue(Progress.None)
                                when (code) {
                                    // 2326: the account is already linked
                                    2326 -> {
                                        // Posts a fixed object, so observers can test for it by
                                        // identity rather than by message.
                                        _cloudLinkingError.postValue(AlreadyLinkedError)
                                    }
                                    else -> {
                                        _cloudLinkingError.postValue(Throwable(message))
                                    }
                                }
                            }
                            // A null state ends the flow with Progress.None and no error.
                            null -> _progress.postValue(Progress.None)
                        }
                    }
                }.onFailure { error ->
                    _progress.postValue(Progress.None)
                    _cloudLinkingError.postValue(Throwable(RetrofitError(error, appContext, false).message))
                }
        }
    }

    /**
     * Linked Progress
     */
    object Linked : Progress.Checked(R.string.amazon_account_linked)

    /**
     * Unlinked Progress
     */
    object Unlinked : Progress.Checked(R.string.amazon_account_unlinked)

    /**
     * Linking Progress
     */
    object Linking : Progress.Spinning(R.string.linking_ellipsis)

    /**
     * UnLinking Progress
     */
    object Unlinking : Progress.Spinning(R.string.unlinking_ellipsis)

    /**
     * Logical Throwable (error)
     */
    object AlreadyLinkedError : Throwable()

    /**
     * Must be called on the main thread, because the spinner is set with value.
     */
    fun unlinkAccount(password: String) {
        _progress.value = Unlinking

        viewModelScope.launch(ioDispatcher) {
            amazonLinkingRepository
                .unlinkAmazonAccount(password)
                .onSuccess { unlinkingState ->
                    unlinkingState.uuid?.let { pollForStatus(it, false) }
                        ?: _progress.postValue(Progress.None)
                }
                .onFailure { error ->
                    _cloudLinkingError.postValue(Throwable(RetrofitError(error, appContext, false).message))
                    // On this path the error is posted before progress is reset, the reverse of
                    // the order used on the linking path.
                    _progress.postValue(Progress.None)
                }
        }
    }
}
