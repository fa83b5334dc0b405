@file:JvmName("ButterBarBuilderKt")

package com.quarolor.android.safe.feedback.butterbar

/**
 * Type-safe builder for [ButterBarFragment]. Example:
 * ```
 * fragment = butterBarFragment {
 *     title("title")
 *     description("description")
 *     icon(R.drawable.ic_icon)
 *
 *     button {
 *         ...
 *     }
 * }
 * ```
 */
fun butterBarFragment(buildDialogFragment: ButterBarBuilder.() -> Unit): ButterBarFragment =
    ButterBarFragment.newBuilder()
        .apply(buildDialogFragment)
        .build()

/**
 * Type-safe builder for butter bar button
 */
inline fun ButterBarBuilder.button(buildButton: Button.Builder.() -> Unit) =
    addButton(Button.Builder().apply(buildButton).build())
