package com.talnonex.blink.country.dialog

import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A rotation or process death while the country list shows: the system recreates the dialog by its class name. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchableCountryListDialogFragmentTest {

    @Test
    fun theSystemCanRecreateTheCountryDialog() {
        val dialog = FragmentFactory().instantiate(javaClass.classLoader!!, SearchableCountryListDialogFragment::class.java.name)

        assertTrue(dialog is SearchableCountryListDialogFragment)
    }
}
