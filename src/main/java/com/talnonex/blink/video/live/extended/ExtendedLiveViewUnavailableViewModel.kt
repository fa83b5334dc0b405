/*
 * Records the dialog's two user actions. Each action goes to the tracking repository and is also
 * sent to the event tracker as an item click named by a private constant. The fragment calls these
 * methods, and the class holds no state of its own.
 */
package com.talnonex.blink.video.live.extended

import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject

class ExtendedLiveViewUnavailableViewModel @Inject constructor(
  val trackingRepository: TrackingRepository,
  val eventTracker: EventTracker,
) : BaseViewModel() {

  fun learnMoreTapped() {
    trackingRepository.trackExtendedLiveViewUnavailableLearnMoreTap()
    // eventTracker is called like a function, so its type must provide an invoke operator that
    // accepts the event.
    eventTracker(
      ItemClickEvent(
        itemName = ELV_UPSELL_LEARN_MORE_BUTTON_NAME,
      ),
    )
  }

  /**
   * Runs on any dismissal, so a learn-more tap followed by closing records both actions.
   */
  fun dialogDismissed() {
    trackingRepository.trackExtendedLiveViewUnavailableDialogDismissed()
    eventTracker(
      ItemClickEvent(
        itemName = ELV_UPSELL_DISMISS_BUTTON_NAME,
      ),
    )
  }

  private companion object {
    @Deprecated("Constant used in old analytics solution")
    const val ELV_UPSELL_LEARN_MORE_BUTTON_NAME = "extended_live_view_learn_more"

    @Deprecated("Constant used in old analytics solution")
    const val ELV_UPSELL_DISMISS_BUTTON_NAME = "extended_live_view_dismiss"
  }
}
