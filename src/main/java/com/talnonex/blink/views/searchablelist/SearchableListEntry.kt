/*
 * Describes a list row: its display text, its searchable text, and an optional selected flag.
 */
package com.talnonex.blink.views.searchablelist

interface SearchableListEntry {
    val displayText: String
    val searchableText: String
    val isSelected: Boolean? get() = null
}
