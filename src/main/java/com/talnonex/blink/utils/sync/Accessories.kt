/*
 * Gson-mapped groups of accessories by kind, each list empty when built without arguments.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName

data class Accessories(
    val storm: List<Storm> = listOf(),
    val rosie: List<Rosie> = listOf(),
    @SerializedName("io4_bep")
    var io4BEP: List<Accessory> = listOf()
)
