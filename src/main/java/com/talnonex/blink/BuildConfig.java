package com.talnonex.blink;

public final class BuildConfig {
    public static final String BRAZE_API_KEY = "BRAZE_API_KEY_PLACEHOLDER";
    public static final String BRAZE_API_KEY_FIRE = "BRAZE_API_KEY_FIRE_PLACEHOLDER";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final Boolean DEV_BUILD = false;
    public static final String DEV_REGION = null;
    public static final String DEV_PASSWORD = "";
    public static final String DEV_USER_NAME = "";
    public static final boolean FEATURE_ACCESS_SHARING = true;
    public static final String FLAVOR = "full";
    public static final String GIT_CURRENT_BRANCH = "hotfix-48.1";
    public static final String GIT_SHA = "0b43786c1";
    public static final String APPLICATION_ID = "com.talnonex.android.blink";
    public static final String OAUTH_ENV = "production";
    public static final String DEFAULT_TIER = "prod";
    public static final int VERSION_CODE = 29312391;
    public static final String VERSION_NAME = "48.1";
}
