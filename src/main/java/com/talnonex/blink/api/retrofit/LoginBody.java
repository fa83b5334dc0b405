/*
 * Request body for login that pairs the user's credentials with details about the current device
 * and app. The device details come from platform build fields and stored preferences when the body
 * is built.
 */
package com.talnonex.blink.api.retrofit;

import android.os.Build;
import android.text.TextUtils;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import java.util.Locale;

public class LoginBody {
    public final String email;
    public final String password;
    public final String notificationKey;
    public Boolean reauth = null;
    final String deviceIdentifier;
    final String clientType;
    final String osVersion;
    final String appVersion;
    public final String uniqueId;
    public final String clientName;

    public LoginBody(String email, String password, String fcmToken)
    {
        this.email = email;
        this.password =  password;

        // A null or empty token is sent as null, not as an empty string.
        this.notificationKey = TextUtils.isEmpty(fcmToken) ? null : fcmToken;

        // Formatted with an English locale so the build number's digits are never localized.
        this.appVersion = String.format(Locale.ENGLISH, "%s (%d) #%s", "6.15.0", 27628883, "959585846");
        this.clientType = BlinkApp.getApp().isAmazonDevice() ? "amazon" : "android";
        // Built as manufacturer and model, a comma, then brand and device joined by a slash.
        this.deviceIdentifier = Build.MANUFACTURER + " " + Build.MODEL + "," + Build.BRAND + "/" + Build.DEVICE;
        this.osVersion = Build.VERSION.RELEASE;
        this.uniqueId = SharedPrefsWrapper.getDeviceUniqueId();
        this.clientName = SharedPrefsWrapper.getDeviceName();
        // reauth stays null unless a nonzero client id is stored, then becomes true; it is never
        // set to false.
        if (SharedPrefsWrapper.getClientId() != 0) {
            this.reauth = true;
        }
    }
}
