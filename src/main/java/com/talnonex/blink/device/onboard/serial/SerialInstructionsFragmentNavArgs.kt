/*
 * Returns the fragment's arguments Bundle on each invocation, throwing IllegalStateException when
 * the fragment has no arguments set.
 */
package com.talnonex.blink.device.onboard.serial

import android.os.Bundle

import androidx.fragment.app.Fragment

@Suppress("LocalVariableName")
class SerialInstructionsFragmentNavArgs(private val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
