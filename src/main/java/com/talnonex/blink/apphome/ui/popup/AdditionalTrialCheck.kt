/*
 * Decides whether the home screen shows the additional-trial popup by reading the
 * AdditionalTrialDays client option from the preferences DataStore. The raw data flow is wrapped
 * by IntPreferenceFlow for the option's string key, then by AdditionalTrialFlow, which casts each
 * value to Int?, and only the first emitted value is used.
 */
package com.talnonex.blink.apphome.ui.popup

import androidx.datastore.preferences.core.emptyPreferences
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup.AdditionalTrial
import com.talnonex.blink.common.account.client.option.ClientOption
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Adds the additional-trial popup when the client options report a non-zero
 * number of additional trial days.
 */
internal class AdditionalTrialCheck(
    private val viewModel: HomescreenPopupViewModel,
    private val popups: MutableList<HomescreenPopup>,
) {
    suspend operator fun invoke() {
        val repository = viewModel.clientOptionRepository
        val option = ClientOption.AdditionalTrialDays
        val clientPreferences = repository.clientPreferences
        val key = option.toString()

        // Read errors fall back to empty preferences
        val flow = clientPreferences.dataStore.data.catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        val valueFlow = IntPreferenceFlow(flow, key)
        val trialDaysFlow = AdditionalTrialFlow(valueFlow)

        // firstOrNull stops collecting after one value, and an empty flow gives null.
        val trialDays = trialDaysFlow.firstOrNull()
        // A missing value counts as 0, so no popup is added.
        val value: Int = trialDays ?: 0


        // Negative values also add the popup.
        if ( value!= 0)
        {
            popups += AdditionalTrial()
        }
    }
}
