/*
 * Builds the breadcrumb check as a chain of hand-written flows. DataStore preferences are read,
 * the value under the Breadcrumbs option's key is pulled out, cast to a string set, and then
 * tested for the breadcrumb. Each layer wraps the collector of the next, so nothing is read until
 * the returned flow is collected.
 */
@file:JvmName("BreadcrumbRepositoryKt")

package com.talnonex.blink.common.breadcrumb

import androidx.datastore.preferences.core.Preferences
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AccountOptionRepository
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// Emits whether the account's stored breadcrumbs contain the given breadcrumb.
fun AccountOptionRepository.hasBreadcrumb(
    breadcrumb: Breadcrumb
): Flow<Boolean> {
    val option: AccountOption<Set<String>> = AccountOption.Breadcrumbs
    val accountPreferences = this.accountPreferences
    // The option's string form is used as the preference key name, and a key with no stored value
    // reads as null, which ends up as false.
    val key = option.toString()
    @Suppress("UNCHECKED_CAST")
    val preferencesFlow: Flow<Preferences> = accountPreferences.dataStore.data.catch { exception ->
        if (exception is IOException) emit(emptyPreferences()) else throw exception
    }
    val valueFlow = object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            preferencesFlow.collect(PreferenceValueCollector<Preferences>(collector, key))
        }
    }
    val setFlow = object : Flow<Set<String>?> {
        override suspend fun collect(collector: FlowCollector<Set<String>?>) {
            valueFlow.collect(SetCollector<Any?>(collector))
        }
    }
    return object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            setFlow.collect(BreadcrumbContainsCollector<Set<String>?>(collector, breadcrumb))
        }
    }
}
