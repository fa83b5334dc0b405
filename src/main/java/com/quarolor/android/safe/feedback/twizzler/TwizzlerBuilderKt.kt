/*
 * Kotlin DSL entry: configures a new TwizzlerBuilder inside the lambda and returns the built
 * Twizzler.
 */
@file:JvmName("TwizzlerBuilderKt")

package com.quarolor.android.safe.feedback.twizzler

import android.view.ViewGroup

fun twizzler(parent: ViewGroup, builderTwizzler: TwizzlerBuilder.() -> Unit): Twizzler =
    TwizzlerBuilder(parent)
        .apply { builderTwizzler(this) }
        .build()
