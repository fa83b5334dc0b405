/*
 * Success and Failure each carry the camera name and the intended light control; since the class
 * is sealed, a when over them needs no else branch.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.api.retrofit.LightControl

sealed class LightControlResult {
    data class Success(val cameraName: String, val intendedControl: LightControl) : com.talnonex.blink.apphome.ui.systems.system.LightControlResult()
    data class Failure(val cameraName: String, val intendedControl: LightControl) : com.talnonex.blink.apphome.ui.systems.system.LightControlResult()
}
