/*
 * Extension properties sorting the four Rotation values into landscape and portrait pairs, each
 * including its reverse variant.
 */
@file:JvmName("OrientationListenerKt")

package com.talnonex.blink.apphome.ui.orientation

val Rotation.isLandscape
    get() = this == Rotation.LANDSCAPE || this == Rotation.REVERSE_LANDSCAPE

val Rotation.isPortrait
    get() = this == Rotation.PORTRAIT || this == Rotation.REVERSE_PORTRAIT
