/*
 * Shows the legal and compliance screen, where each row opens a web page picked by a UrlKey
 * through openUrl. The warranty row picks its label and link by whether the user is from a
 * European country. The power-consumption row is shown only for a UK locale. The toolbar's back
 * action navigates up only while this fragment is still the navigation controller's current
 * destination.
 */
package com.talnonex.blink.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLegalBinding
import com.talnonex.blink.utils.BlinkTextUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class LegalFragment : Hilt_LegalFragment<FragmentLegalBinding>(FragmentLegalBinding::inflate) {

    override val screenName: String = "legal_and_compliance"
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // Fragment and dialog destinations both carry a class name; any other destination
            // kind, or no destination, yields null and never matches below.
            val currentClassName =
                findNavController().currentDestination?.let { destination ->
                    when (destination) {
                        is FragmentNavigator.Destination -> destination.className
                        is DialogFragmentNavigator.Destination -> destination.className
                        else -> null
                    }
                }
            // A tap that arrives after navigation has already moved to another screen does
            // nothing, rather than popping a screen this fragment does not own.
            if (javaClass.name == currentClassName)
                findNavController().navigateUp()
        }

        with(binding) {
            privacyPolicy.setOnClickListener { openUrl(UrlKey.PRIVACY_POLICY) }

            termsOfService.setOnClickListener { openUrl(UrlKey.TERMS_OF_SERVICE) }

            openSourceLicenses.setOnClickListener { openUrl(UrlKey.OPEN_SOURCE_COMPLIANCE) }

            safetyAndCompliance.setOnClickListener { openUrl(UrlKey.SAFETY_AND_COMPLIANCE) }

            oneYearWarranty.apply {
                // European users get the two-year warranty text and link; everyone else gets the
                // one-year ones. Both the label and the click target are set together so they
                // cannot disagree.
                if (BlinkTextUtils.isUserFromEuropeanCountry()) {
                    setText(getString(R.string.two_year_limited_warranty))
                    setOnClickListener { openUrl(UrlKey.TWO_YEAR_WARRANTY) }
                } else {
                    setText(getString(R.string.one_year_warranty))
                    setOnClickListener { openUrl(UrlKey.ONE_YEAR_WARRANTY) }
                }
            }

            returnPolicy.setOnClickListener { openUrl(UrlKey.RETURN_POLICY) }

            cookiePolicy.setOnClickListener { openUrl(UrlKey.COOKIE_POLICY) }

            devicePowerConsumption.apply {
                // Compares only the country part of the default locale, so a device set to en_GB
                // shows the row, while en_US or fr_FR hides it. The click listener is attached
                // either way.
                isVisible = Locale.getDefault().country == Locale.UK.country
                setOnClickListener { openUrl(UrlKey.CERTIFICATIONS) }
            }

            softwareSecurityUpdates.setOnClickListener { openUrl(UrlKey.DEVICE_SUPPORT) }
        }
    }
}
