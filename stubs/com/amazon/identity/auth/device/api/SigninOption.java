// Stand-in for SigninOption of the retail-account identity SDK (not public, no Maven artifact): the
// first screen of the sign-in UI.
package com.amazon.identity.auth.device.api;

public enum SigninOption {
    WebviewSignin,
    WebviewCreateAccount,
    WebviewForgotPassword,
    WebviewConfirmCredentials
}
