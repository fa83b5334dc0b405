/*
 * DSL entry points: tooltip() configures and builds in one call, and each button helper builds a
 * Button and stores it on the builder.
 */
package com.quarolor.android.safe.feedback.tooltip

public fun tooltip(buildTooltip: TooltipBuilder.() -> Unit): Tooltip = Tooltip
    .newBuilder()
    .apply(buildTooltip)
    .build()

/**
 * Calling it again replaces the earlier right button.
 */
public fun TooltipBuilder.rightButton(buildButton: Button.Builder.() -> Unit): Button {
    val button = Button.Builder().apply(buildButton).build()
    rightBtn = button
    return button
}

public fun TooltipBuilder.leftButton(buildButton: Button.Builder.() -> Unit): Button {
    val button = Button.Builder().apply(buildButton).build()
    leftBtn = button
    return button
}
