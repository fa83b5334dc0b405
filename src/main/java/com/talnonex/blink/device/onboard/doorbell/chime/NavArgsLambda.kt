/*
 * Returns the fragment's argument bundle when invoked, throwing IllegalStateException if the
 * fragment has no arguments.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsLambda(private val fragment: Fragment) : kotlin.jvm.functions.Function0<Bundle> {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
