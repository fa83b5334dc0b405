package com.talnonex.blink.utils.keystore

import android.accounts.Account
import android.accounts.OnAccountsUpdateListener
import com.talnonex.blink.utils.LoginManager

/**
 * Clears the auth token when the Blink account is no longer present
 */
class BlinkAccountUpdateListener(private val loginManager: LoginManager) : OnAccountsUpdateListener {
    /**
     * An empty array means no Blink account, so the token is cleared.
     */
    override fun onAccountsUpdated(accounts: Array<Account>) {
        // determine if the Blink Account still exists
        var blinkAccountExists: Account? = null
        for (account in accounts) {
            // Matches on account type only and ignores the account name; any matching account
            // counts as present.
            if (account.type == "com.talnonex.android.blink") {
                blinkAccountExists = account
            }
        }

        // if the account has been removed clear authToken and go to
        // authentication mode
        if (blinkAccountExists == null) {
            // The token is cleared before the state update, so that update runs with no token
            // present.
            loginManager.clearAuthToken()
            loginManager.updateAuthorizationState()
        }
    }
}
