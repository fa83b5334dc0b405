/*
 * Holds one truncated text's details and renders them in two forms: readable multi-line text, and
 * a flat string map tagged with a fixed "truncation_issue" id.
 */
package com.quarolor.safe.report.truncation

import java.util.Locale

data class TruncationReport(
    val component: String,
    val screenId: String?,
    val componentId: String,
    val truncatedText: CharSequence,
    val locale: Locale,
    val screenWidthDp: Int,
    val screenHeightDp: Int,
    val accessibilityFontScale: Float,
) {
    /**
     * Each field goes on its own line under a heading, ending with a newline; a null screenId
     * prints as "null".
     */
    override fun toString(): String {
        val componentStr = "Component: $component, id=$componentId"
        val screenStr = "Screen: $screenId"
        val stringStr = "String itself: '$truncatedText'"
        val localeStr = "Locale: $locale"
        val screenSizeStr = "ScreenSize: width=${screenWidthDp}dp, height=${screenHeightDp}dp"
        val accessibilityStr = "Accessibility FontScale: $accessibilityFontScale"

        return "Truncation Report\n" +
                "$componentStr\n" +
                "$screenStr\n" +
                "$stringStr\n" +
                "$localeStr\n" +
                "$screenSizeStr\n" +
                "$accessibilityStr\n"
    }

    /**
     * Every value becomes a string: a missing screen becomes "n/a", and the text's toString drops
     * any spans.
     */
    fun toMap() = mapOf(
        "id" to "truncation_issue",
        "string" to truncatedText.toString(),
        "lang" to locale.toString(),
        "accessibility" to accessibilityFontScale.toString(),
        "screenW" to screenWidthDp.toString(),
        "screenH" to screenHeightDp.toString(),
        "screen" to (screenId ?: "n/a"),
        "view_id" to componentId,
        "component" to component
    )
}
