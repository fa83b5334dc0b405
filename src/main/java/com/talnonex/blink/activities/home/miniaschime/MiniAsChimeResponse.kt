package com.talnonex.blink.activities.home.miniaschime

/**
 * The minis of the doorbell's network that can ring as its chime.
 */
data class MiniAsChimeResponse(val owls: List<MiniAsChime>)
