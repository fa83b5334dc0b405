package com.amazon.auth

/**
 * Represents the possible initial authentication screens.
 */
enum class InitialAuthScreen {
    /**
     * Renaming a constant changes the strings that name() and valueOf() use.
     */
    SignIn, CreateAccount, ForgotPassword, ConfirmCredentials
}
