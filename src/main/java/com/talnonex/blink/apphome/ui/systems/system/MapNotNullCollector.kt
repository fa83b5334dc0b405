/*
 * Adapts a popup collector to consumable popups: each popup is consumed on arrival and forwarded
 * only when consume returns a non-null value.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.ConsumablePopup
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector(private val collector: FlowCollector<HomescreenPopup>) :
    FlowCollector<ConsumablePopup> {
    override suspend fun emit(value: ConsumablePopup) {
        value.consume()?.let { collector.emit(it) }
    }
}
