/*
 * Removes every entry from a preferences snapshot being edited.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.deleteAllPreferences() {
    clear()
}
