// Stand-in for TokenKeys of the retail-account identity SDK (not public, no Maven artifact): names of
// the tokens an app asks the token service for.
package com.amazon.identity.auth.device.api;

public final class TokenKeys {
    private TokenKeys() {
    }

    public static String getAccessTokenKeyForPackage(String packageName) {
        return "com.amazon.dcp.sso.token.oauth.amazon.access_token." + packageName;
    }
}
