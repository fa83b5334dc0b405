/*
 * Receives Braze in-app messages before they are shown, wraps each as a BrazePopup and appends it
 * to a state flow of pending popups, which keeps them until clearPopups empties it.
 */
package com.talnonex.blink.home.popup

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class BrazePopupDataSource @Inject constructor() : IInAppMessageManagerListener {
    private val _brazePopupFlow = MutableStateFlow<List<BrazePopup>>(mutableListOf())
    val brazePopupFlow: Flow<List<BrazePopup>> = _brazePopupFlow

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        val popup = BrazePopup(inAppMessage)
        val list = _brazePopupFlow.value.toMutableList()
        list.add(popup)
        // A new list is emitted so the state flow sees a changed value, and the earlier list is
        // left untouched.
        _brazePopupFlow.tryEmit(list)
        // DISCARD stops Braze from showing the message itself, so it appears only through
        // collectors of the flow.
        return InAppMessageOperation.DISCARD
    }

    fun clearPopups() {
        _brazePopupFlow.tryEmit(mutableListOf())
    }
}
