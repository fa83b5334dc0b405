/*
 * Exposes a flow of consumable popups as homescreen popups; each collection subscribes to the
 * source anew and drops entries whose consume result is null.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.ConsumablePopup
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(private val source: Flow<ConsumablePopup>) : Flow<HomescreenPopup> {
    override suspend fun collect(collector: FlowCollector<HomescreenPopup>) {
        source.collect(MapNotNullCollector(collector))
    }
}
