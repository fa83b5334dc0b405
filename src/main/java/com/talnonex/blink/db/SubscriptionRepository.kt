/*
 * Fronts SubscriptionDao for subscription reads, keeps the home-screen trial popup state in shared
 * prefs, and calls SubscriptionApi for trial actions. Most methods pass a DAO query straight
 * through. isGrandfathered and hasExtendedTrial first switch to the injected IO dispatcher. Popup
 * state is written by setHomescreenTrialPopupState and read back through popupTypeFromPrefs.
 * setHomescreenTrialPopupViewed reports the stored type to the API before it clears that state.
 */
package com.talnonex.blink.db

import com.talnonex.blink.account.subscription.SubscriptionApi
import com.talnonex.blink.api.retrofit.HomescreenTrialPopup
import com.talnonex.blink.api.retrofit.HomescreenTrialPopupType
import com.talnonex.blink.db.enums.SubscriptionType
import com.talnonex.blink.home.trial.HomescreenTrialPopupState
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.prefs.SharedPrefsWrapper
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class SubscriptionRepository @Inject constructor(
    private val dao: SubscriptionDao,
    private val subscriptionApi: SubscriptionApi,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun getById(id: Long): Subscription? {
        return dao.getById(id)
    }

    fun getActivePlansByType(vararg types: SubscriptionType): Flow<List<Subscription>>{
        // Lowercases each enum name with Locale.ROOT so that casing does not vary by device
        // locale. A constant named PLUS would become "plus", which matches the DAO's IN (:types)
        // string comparison.
        val typeStrings = types.map { it.name.lowercase(Locale.ROOT) }.toTypedArray()
        return dao.getActivePlansByType(*typeStrings)
    }

    fun getActiveTrialFlow(): Flow<Subscription?> {
        return dao.getActiveTrialFlow()
    }

    /**
     * The DAO method is neither suspend nor Flow, so Room runs the query synchronously on the
     * calling thread.
     */
    fun getActiveTrial(): Subscription? {
        return dao.getActiveTrial()
    }

    fun hasActivePlusPlanFlow(): Flow<Boolean> {
        return dao.hasActivePlusPlanFlow()
    }

    fun hasPlusPlanBenefits(): Flow<Boolean> {
        return dao.hasPlusPlanBenefits()
    }

    fun hasPaidPlanFlow(): Flow<Boolean> {
        return dao.hasPaidPlanFlow()
    }

    suspend fun hasActivePaidPlan(): Boolean {
        return dao.hasActivePaidPlan()
    }

    fun getActiveBasicPlansFlow(): Flow<List<Subscription>> {
        return dao.getActiveBasicPlansFlow()
    }

    fun getInactiveNonPendingBasicPlansFlow(): Flow<List<Subscription>> {
        return dao.getInactiveNonPendingBasicPlansFlow()
    }

    fun getPendingBasicPlansFlow(): Flow<List<Subscription>> {
        return dao.getPendingBasicPlansFlow()
    }

    fun getPlusPlanFlow(): Flow<Subscription?> {
        return dao.getPlusPlanFlow()
    }

    fun hasActiveTrialFlow(): Flow<Boolean> {
        return dao.hasActiveTrialFlow()
    }

    suspend fun hasActiveTrial(): Boolean {
        return dao.hasActiveTrial()
    }

    suspend fun deviceHasActiveBasicPlan(deviceId: Long): Boolean {
        return dao.deviceHasActiveBasicPlan(deviceId)
    }

    fun deviceHasActiveBasicPlanFlow(deviceId: Long): Flow<Boolean> {
        return dao.deviceHasActiveBasicPlanFlow(deviceId)
    }

    suspend fun isGrandfathered(): Boolean {
        // Runs the DAO call inside the IO dispatcher's context and returns its result to the
        // caller.
        return withContext(ioDispatcher) {
            dao.isGrandfathered()
        }
    }

    suspend fun hasExtendedTrial(): Boolean {
        return withContext(ioDispatcher) {
            dao.hasExtendedTrial()
        }
    }

    /**
     * A missing or unrecognised stored type resolves to NONE in popupTypeFromPrefs and therefore
     * yields None. Any other type yields Show.
     */
    fun getHomescreenTrialPopupState(): HomescreenTrialPopupState {
        return when (val type = popupTypeFromPrefs()) {
            HomescreenTrialPopupType.NONE -> HomescreenTrialPopupState.None
            else -> HomescreenTrialPopupState.Show(type)
        }
    }

    private fun clearHomescreenTrialPopupState() {
        sharedPrefsWrapper.clearHomescreenTrialPopupState()
    }

    fun setHomescreenTrialPopupState(popup: HomescreenTrialPopup?) {
        // A null popup is handled the same way as an explicit NONE style: stored state is cleared,
        // so a later get returns None.
        if (popup == null || popup.popupStyle == HomescreenTrialPopupType.NONE) {
            clearHomescreenTrialPopupState()
        } else {
            // Stores the enum name, which popupTypeFromPrefs later matches back to the constant.
            sharedPrefsWrapper.setHomescreenTrialPopupState(popup.popupStyle.name, popup.endsAt)
        }
    }

    suspend fun setHomescreenTrialPopupViewed() {
        // The type must be read before clearing, or the API would receive NONE. If this call
        // throws, the clear below is never reached and the popup state remains.
        subscriptionApi.clearHomescreenTrialPopup(popupTypeFromPrefs())
        clearHomescreenTrialPopupState()
    }

    suspend fun startAdditionalTrial(): Result<Unit> {
        // Returns the API's Result unchanged and does not update the local subscriptions table.
        return subscriptionApi.createTrial()
    }

    private fun popupTypeFromPrefs():HomescreenTrialPopupType {
        // Matches the stored string against enum names case-insensitively, so "show" and "SHOW"
        // both resolve to the same constant.
        return sharedPrefsWrapper.homescreenTrialPopupType
            ?.let { typeString ->
                HomescreenTrialPopupType.values()
                    .find { it.name.equals(typeString, true) }
            }
            ?: HomescreenTrialPopupType.NONE
    }
}
