/*
 * A fragment that only inflates the account-and-privacy host layout through its Hilt-enabled base
 * class.
 */
package com.talnonex.blink.apphome.ui.settings

import com.talnonex.blink.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountAndPrivacyHostFragment : Hilt_AccountAndPrivacyHostFragment(R.layout.fragment_account_and_privacy_host) {
}
