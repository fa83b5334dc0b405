/*
 * Opens a URL in a way that depends on the device and the connection. On devices BuildUtils
 * reports as Amazon, the URL goes to an external browser. Otherwise a styled Custom Tab opens only
 * when Connectivity reports no Blink connection; when it reports one, openTab does nothing.
 */
package com.talnonex.blink.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.talnonex.blink.R;
import com.talnonex.blink.common.util.BuildUtils;
import com.talnonex.blink.utils.onboarding.Connectivity;

public class ChromeCustomTabUtil {

    public void openTab(Context context, String url) {
        if (BuildUtils.isAmazonDevice()) {
            BrowserUtil.openInExternalBrowser(url, context);
        } else if (!Connectivity.isConnectedToBlink(context)) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_back_black_24dp));
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.blink_primary));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER,
                    Uri.parse("android-app://" + context.getApplicationContext().getPackageName()));
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
    }
}
