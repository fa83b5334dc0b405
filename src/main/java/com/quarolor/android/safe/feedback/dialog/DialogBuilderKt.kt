/*
 * Kotlin DSL entry points: dialogFragment fills a builder from DialogFragment.newBuilder() with
 * the lambda and builds it, and the button helpers build a Button from a lambda and set the
 * matching slot.
 */
@file:JvmName("DialogBuilderKt")

package com.quarolor.android.safe.feedback.dialog

fun dialogFragment(
    buildDialogFragment: DialogBuilder.() -> Unit
): DialogFragment {
    val dialogBuilder = DialogFragment.newBuilder()
        .apply(buildDialogFragment)
    return dialogBuilder.build()
}

fun DialogBuilder.primaryButton(buildPrimaryButton: Button.Builder.() -> Unit): DialogBuilder =
    this.addPrimaryButton(Button.Builder().apply(buildPrimaryButton).build())

fun DialogBuilder.secondaryButton(buildSecondaryButton: Button.Builder.() -> Unit): DialogBuilder =
    this.addSecondaryButton(Button.Builder().apply(buildSecondaryButton).build())
