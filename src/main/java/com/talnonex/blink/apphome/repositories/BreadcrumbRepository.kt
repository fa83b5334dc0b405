/*
 * Exposes account-tab breadcrumb flags as LiveData<Boolean> read from the key-value store. Each
 * single breadcrumb watches its SEEN key live and checks its ACTIVE flag on each emission, and
 * accountTabBreadcrumb merges the two streams so it is true when either one is.
 */
package com.talnonex.blink.apphome.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.talnonex.blink.db.KeyValuePair
import com.talnonex.blink.db.KeyValuePairRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BreadcrumbRepository @Inject constructor(private val keyValuePairRepository: KeyValuePairRepository) {

    fun accountTabBreadcrumb(): LiveData<Boolean> {
        val accountLinking = accountLinkingBreadcrumb()
        val unattachedPlans = unattachedPlansBreadcrumb()

        return MediatorLiveData<Boolean>().apply {
            // Each source reads the other's latest value, so a false from account linking before
            // unattached plans has emitted gives false, and a later true from either side gives
            // true.
            addSource(accountLinking) { value = unattachedPlans.value == true || it == true }
            addSource(unattachedPlans) { value = accountLinking.value == true || it == true }
        }
    }

    fun accountLinkingBreadcrumb(): LiveData<Boolean> {
        val unseen = keyValuePairRepository.getValueLive("SEEN_AMAZON_ACCOUNT_LINKING_BREADCRUMB")
            .distinctUntilChanged()

        return unseen.map { unseenValue: KeyValuePair? ->
            val value = unseenValue?.value
            // True only when a SEEN row exists whose value is not "true" (case-insensitive) and
            // ACTIVE is true; a missing row gives false. ACTIVE is read inside the map, so
            // changing it alone emits nothing.
            value != null && !value.toBoolean() &&
                    keyValuePairRepository.getBoolean("ACTIVE_AMAZON_ACCOUNT_LINKING_BREADCRUMB") == true
        }
    }

    fun unattachedPlansBreadcrumb(): LiveData<Boolean> {
        val unseen = keyValuePairRepository.getValueLive("SEEN_UNATTACHED_PLANS_BREADCRUMB")
            .distinctUntilChanged()

        return unseen.map { unseenValue: KeyValuePair? ->
            val value = unseenValue?.value
            value != null && !value.toBoolean() &&
                    keyValuePairRepository.getBoolean("ACTIVE_UNATTACHED_PLANS_BREADCRUMB") == true
        }
    }
}
