package com.talnonex.blink.utils;

import android.text.TextUtils;

import com.talnonex.blink.BuildConfig;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.support.firebase.CrashlyticsManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Handles selection of backend URL and region. The options that this class considers for selecting
 * the tier/region are, in order:
 * <pre>
 *   - The regionSubdomain, if set
 *   - The stored region override (BuildConfig.DEV_REGION in dev builds)
 *   - Production
 * </pre>
 */
@Singleton
public class TierSelector {

    /**
     * getServerUrl formats its own copy of this pattern, so a change must be made in both places.
     */
    public static final String RAW_SERVER_URL = "https://rest-{tier}.camera-service.example";

    private static final String TAG = "TierSelector";
    private final String regionDefault = "prod";

    private String regionOverride;
    CrashlyticsManager crashlyticsManager;

    @Inject
    public TierSelector(CrashlyticsManager crashlyticsManager) {
        this.crashlyticsManager = crashlyticsManager;
        // Dev builds store the configured dev region as the region override
        if (BuildConfig.DEV_BUILD && BuildConfig.DEV_REGION != null) {
            setRegionOverride(BuildConfig.DEV_REGION);
        }
    }

    public String getServerUrl() {
        return String.format("https://rest-%s.camera-service.example", selectTier());
    }

    /**
     * Determine which tier to use based on a number of factors.
     *
     * @return tier
     * @see TierSelector
     */
    public String selectTier() {
        // A null or empty subdomain falls to the override, and an empty override falls to "prod".
        if (getRegionSubdomain() != null && !TextUtils.isEmpty(getRegionSubdomain())) {
            return getRegionSubdomain();
        } else if (getRegionOverride() != null && !TextUtils.isEmpty(getRegionOverride())) {
            return getRegionOverride();
        } else {
            return getRegionDefault();
        }
    }

    private String regionSubdomain;

    private String getRegionSubdomain() {
        return regionSubdomain;
    }

    public void setRegionSubdomain(String regionSubdomain) {
        // Passed to crash reporting before it is stored. A non-empty value takes priority over any
        // override.
        crashlyticsManager.configureCrashlyticsBlinkRegion(regionSubdomain);
        this.regionSubdomain = regionSubdomain;
        Timber.tag(TAG).d("Region subdomain changed to %s", regionSubdomain);
    }

    public String getRegionOverride() {
        // Prefs are read again on every call and replace the field, so setRegionOverride works
        // only through prefs.
        regionOverride = SharedPrefsWrapper.getRegionOverride();
        // An invalid override becomes "", so selectTier falls through to the default.
        return isTierValid(regionOverride) ? regionOverride : "";
    }

    /**
     * Valid when exactly 4 letters or digits remain after stripping: "ab-12" becomes "ab12" and is
     * valid, "ab1" is not.
     */
    public boolean isTierValid(String regionOverride) {
        String alphaNumString = regionOverride.replaceAll("[^a-zA-Z0-9]", "");
        return alphaNumString.length() == 4;
    }

    public void setRegionOverride(String regionOverride) {
        this.regionOverride = regionOverride;
        SharedPrefsWrapper.setRegionOverride(regionOverride);
    }

    private String getRegionDefault() {
        return regionDefault;
    }
}
