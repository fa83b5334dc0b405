/*
 * Backs the marketing push-notification toggle. On creation it loads the saved preference into a
 * replaying flow that the screen observes as LiveData. Each toggle logs two analytics events and
 * then writes the value through the repository on the IO dispatcher. A failed write re-emits the
 * last known value and sends the error on a separate flow.
 */
package com.talnonex.blink.settings.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.preference.AccountPreferenceRepository
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.ItemState
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ContactPreferencesViewModel @Inject constructor(
    private val accountPreferenceRepository: AccountPreferenceRepository,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Seeded with false and replay 1, so observers see off until the load finishes, and the replay
     * cache is never empty.
     */
    private val _brazePushNotificationsEnabled = MutableSharedFlow<Boolean>(replay = 1).apply { tryEmit(false) }
    val brazePushNotificationsEnabled: LiveData<Boolean> =
        _brazePushNotificationsEnabled.asLiveData(ioDispatcher)
    /**
     * Has no replay buffer, so an error emitted while no one is collecting is dropped.
     */
    private val _error = MutableSharedFlow<Throwable>()
    val error: LiveData<Throwable> =
        _error.asLiveData(ioDispatcher)

    init {
        viewModelScope.launch(ioDispatcher) {
            // The server's marketing flag sets the initial toggle state.
            accountPreferenceRepository.getNotificationPreferences().onSuccess { response ->
                _brazePushNotificationsEnabled.emit(response.marketing)
            }.onFailure { error ->
                _error.emit(error)
            }
        }
    }

    fun onToggleBrazePushNotificationsEnabled(enabled: Boolean) {
        // Each toggle reports two events under the same name: one with an on/off string, one with
        // an ItemState.
        eventTracker.track(
            TrackingEvent.ButtonPress(
                NOTIFICATIONS_TOGGLE_NAME,
                EventDataKey.STATE to if (enabled) ON else OFF
            )
        )
        eventTracker.invoke(
            ItemClickEvent(
                NOTIFICATIONS_TOGGLE_NAME,
                itemState = if (enabled) ItemState.ON else ItemState.OFF
            )
        )
        viewModelScope.launch(ioDispatcher) {
            accountPreferenceRepository.setNotificationPreferences(
                marketingPushEnabled = enabled
            ).onSuccess {
                // The new value is emitted only after the server accepts it.
                _brazePushNotificationsEnabled.emit(enabled)
            }.onFailure { error ->
                // Re-emit the current value so observers reset the toggle
                _brazePushNotificationsEnabled.emit(_brazePushNotificationsEnabled.replayCache.last())
                _error.emit(error)
            }
        }
    }
}

private const val NOTIFICATIONS_TOGGLE_NAME = "braze_notifications_toggle"

private const val OFF = "off"

private const val ON = "on"
