/*
 * Holds one AndroidAutomaticSyncModuleConnectFailedRequestBody as a Stages value, with a plain
 * getter and setter over a single field. No default body is built, so reads return null until a
 * body is set, and each set replaces the previous body.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AndroidAutomaticSyncModuleConnectFailedRequestBody;

public class AndroidAutomaticSyncModuleConnectFailed implements Stages {
    private AndroidAutomaticSyncModuleConnectFailedRequestBody android_automatic_sync_module_connect_failed;

    public AndroidAutomaticSyncModuleConnectFailedRequestBody getAndroid_automatic_sync_module_connect_failed() {
        return android_automatic_sync_module_connect_failed;
    }

    public void setAndroid_automatic_sync_module_connect_failed(AndroidAutomaticSyncModuleConnectFailedRequestBody android_automatic_sync_module_connect_failed) {
        this.android_automatic_sync_module_connect_failed = android_automatic_sync_module_connect_failed;
    }
}
