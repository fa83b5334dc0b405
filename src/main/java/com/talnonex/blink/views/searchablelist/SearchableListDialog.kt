package com.talnonex.blink.views.searchablelist

/**
 * The searchable list dialog for screens that mark no entry as last selected: the same list, search
 * and dismiss-on-select as [SearchableListDialogFragment].
 */
abstract class SearchableListDialog<T : SearchableListEntry> : SearchableListDialogFragment<T>("")
