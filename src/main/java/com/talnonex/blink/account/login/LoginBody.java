/*
 * Builds the body of a login request. The caller supplies the credentials and an optional push
 * key. The app version, client type, device description and OS version come from fixed values and
 * the platform `Build` fields, and the device id, name and re-auth flag come from the shared
 * preferences wrapper, all fixed at construction.
 */
package com.talnonex.blink.account.login;

import android.os.Build;
import android.text.TextUtils;

import com.talnonex.blink.common.util.BuildUtils;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import java.util.Locale;

public class LoginBody {

    public final String email;
    public final String password;
    public final String notificationKey;
    public final String uniqueId;
    public final String clientName;
    final String appVersion;
    final String clientType;
    final String deviceIdentifier;
    final String osVersion;
    /**
     * Left null unless a non-zero client id is stored, so a first login carries no re-auth value
     * at all rather than false.
     */
    public Boolean reauth = null;

    public LoginBody(String email, String password, String notificationKey, SharedPrefsWrapper sharedPrefsWrapper) {
        this.email = email;
        this.password = password;
        // A null or empty key is stored as null, so both cases look the same to the receiver.
        this.notificationKey = TextUtils.isEmpty(notificationKey)? null : notificationKey;
        // `Locale.ENGLISH` keeps the `%d` number in ASCII digits whatever the device locale is.
        this.appVersion = String.format(Locale.ENGLISH, "%s (%d) #%s", "30.0", 28506099, "0c508e8a1");
        this.clientType = BuildUtils.isAmazonDevice() ? "amazon" : "android";
        this.deviceIdentifier = Build.MANUFACTURER + " " + Build.MODEL + "," + Build.BRAND + "/" + Build.DEVICE;
        this.osVersion = Build.VERSION.RELEASE;
        this.uniqueId = sharedPrefsWrapper.getDeviceUniqueId();
        this.clientName = sharedPrefsWrapper.getDeviceName();

        // A stored client id means this device has logged in before, so flag the request as a re-auth
        if (sharedPrefsWrapper.getClientId() != 0) {
            reauth = true;
        }
    }

}
