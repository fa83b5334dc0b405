/*
 * Stores one app login in Android's AccountManager under a fixed account type, with the password
 * encrypted by BlinkKeystoreManager before it is stored. addBlinkAccount encrypts and then creates
 * or updates the account, and getPassword reads and decrypts it. getBlinkAccount finds the stored
 * account and removeBlinkAccount deletes it. Failures return null instead of throwing.
 */
package com.talnonex.blink.utils.keystore;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.activities.LoginActivity;

public class AccountUtil {
    /**
     * Used both as the account type for lookup and as the type given when building the Account.
     */
    public static final String BLINK_ACCOUNT = "com.talnonex.android.blink";

    public static Account addBlinkAccount(AccountManager accountManager, BlinkKeystoreManager keystoreManager, @NonNull String username, @NonNull String password, Context context) {
        Account account = BlinkAccountService.getAccount(username, BLINK_ACCOUNT);

        // use encryption to further secure password
        try {
            password = keystoreManager.encryptText(password);
        } catch (Exception e) {
            // A LoginActivity gets the error logged and shown in a dialog; any other context gets
            // only a toast with the exception message.
            if (context instanceof LoginActivity) {
                // Log non-fatal exception
                String nonFatalMessage = String.format("Error encrypting password: %s", e.getMessage());
                LoginActivity loginActivity = (LoginActivity) context;
                loginActivity.sendLoginErrorLog(nonFatalMessage, e);
                // Show user friendly dialog
                loginActivity.showErrorDialog(nonFatalMessage);
            } else {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return null;
        }

        try {
            // addAccountExplicitly returns false when the account cannot be added, for example
            // when one with this name already exists; the stored password is then replaced
            // instead.
            if (!accountManager.addAccountExplicitly(account, password, null)) {
                accountManager.setPassword(account, password);
            }
        } catch (Exception e) {
            if (context instanceof LoginActivity) {
                // Log non-fatal exception
                String nonFatalMessage = String.format("Error adding Blink account: %s", e.getMessage());
                LoginActivity loginActivity = (LoginActivity) context;
                loginActivity.sendLoginErrorLog(nonFatalMessage, e);
                // Show user friendly dialog
                loginActivity.showErrorDialog(nonFatalMessage);
            }
            return null;
        }
        return account;
    }

    public static void removeBlinkAccount(AccountManager accountManager, Account blinkAccount) {
        if (blinkAccount != null) {
            // With a null callback and handler, the removal is started and this method returns
            // without waiting for its result.
            accountManager.removeAccount(blinkAccount, null, null, null);
        }
    }

    public static String getPassword(AccountManager accountManager, BlinkKeystoreManager keystoreManager, Account blinkAccount) {
        if (blinkAccount != null) {
            try {
                // Any exception from reading or decrypting is printed and null is returned, the
                // same result as a null account.
                return keystoreManager.decryptText(accountManager.getPassword(blinkAccount));
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    @Nullable
    public static Account getBlinkAccount(AccountManager accountManager) {
        Account[] accounts = accountManager.getAccountsByType(BLINK_ACCOUNT);

        // With several accounts of this type, only the first in the returned array is used.
        if (accounts.length > 0) {
            return accounts[0];
        } else {
            return null;
        }
    }
}
