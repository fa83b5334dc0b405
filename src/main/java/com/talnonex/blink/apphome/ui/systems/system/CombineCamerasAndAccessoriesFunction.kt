/*
 * Wraps SystemViewModel.combineCamerasAndAccessories as a suspend function object that takes
 * cameras, accessories and light controls keyed by Long.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.Accessory
import com.talnonex.blink.models.SystemCamera

class CombineCamerasAndAccessoriesFunction(private val receiver: Any?):
    suspend (List<Camera>, List<Accessory>, Map<Long, LightControl>) -> List<SystemCamera> {
    override suspend fun invoke(
        cameras: List<Camera>,
        accessories: List<Accessory>,
        lightAccessoryControl: Map<Long, LightControl>
    ): List<SystemCamera> {
        // A receiver that is not a SystemViewModel, null included, makes this cast throw on every
        // call.
        return (receiver as SystemViewModel).combineCamerasAndAccessories(cameras, accessories, lightAccessoryControl)
    }


}
