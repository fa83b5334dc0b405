/*
 * Carries an AddLotusDoorbell as a Kommand, passing id to Kommand's constructor.
 */
package com.talnonex.blink.api.retrofit

import com.talnonex.blink.device.network.command.Kommand

class AddLotusResponse(
    id: Long,
    val doorbell: AddLotusDoorbell
) : Kommand(id)
