/*
 * Fragment whose only role is to pass its layout resource to the Hilt-generated base class for
 * injection.
 */
package com.talnonex.blink.settings

import androidx.fragment.app.Fragment
import com.talnonex.blink.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountAndPrivacyHostFragment : Hilt_AccountAndPrivacyHostFragment(R.layout.fragment_account_and_privacy_host)
