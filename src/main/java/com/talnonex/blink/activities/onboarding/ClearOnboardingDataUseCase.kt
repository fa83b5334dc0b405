/*
 * Resets onboarding state when invoked. It zeroes the stored onboarding command and network ids,
 * then clears the data held by two process-wide singletons. Last, it clears the onboarding
 * preferences store on the IO dispatcher.
 */
package com.talnonex.blink.activities.onboarding

import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.OnboardingPreferences
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.SMEncryptionData
import com.talnonex.blink.utils.onboarding.OnboardingUtils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class ClearOnboardingDataUseCase @Inject constructor(
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    @OnboardingPreferences private val onboardingPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) {
    /**
     * The first four steps finish before invoke returns. The preference clear runs later on
     * appScope, so a caller that reads onboardingPreferences right afterwards may still see the
     * old values.
     */
    operator fun invoke() {
        sharedPrefsWrapper.setOnboardingCommandId(0)
        sharedPrefsWrapper.setOnboardingNetworkId(0)
        SMEncryptionData.getInstance().clearSMEncryptionData()
        OnboardingUtils.getInstance().clearOnboardingData()
        appScope.launch(ioDispatcher) {
            onboardingPreferences.clear()
        }
    }
}
