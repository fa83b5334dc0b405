/*
 * Holds the selectable systems and the chosen id; selectedSystem looks the id up and is null when
 * nothing is chosen or no system has that id.
 */
package com.talnonex.blink.device.onboard.system

data class SelectSystemUiState(
    val selectedSystemId: Long? = null,
    val systems: List<System> = emptyList()
) {
    data class System(
        val id: Long,
        val name: String = "",
        val armed: Boolean = false,
        val syncModuleId: Long? = null,
        val syncModuleOnline: Boolean = false,
        val extendedRange: Boolean = false,
        val cameraCount: Int = 0
    )

    val selectedSystem: System?
        get() = systems.find { it.id == selectedSystemId }
}
