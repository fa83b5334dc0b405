/*
 * Holds one AndroidAutomaticSyncModuleConnectSuccessRequestBody as a Stages value. The getter
 * hands back the stored instance itself, so changes a caller makes to it show up in this wrapper,
 * and it returns null before any setter call.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AndroidAutomaticSyncModuleConnectSuccessRequestBody;

public class AndroidAutomaticSyncModuleConnectSuccess implements Stages {

    private AndroidAutomaticSyncModuleConnectSuccessRequestBody android_automatic_sync_module_connect_success;

    public AndroidAutomaticSyncModuleConnectSuccessRequestBody getAndroid_automatic_sync_module_connect_success() {
        return android_automatic_sync_module_connect_success;
    }

    public void setAndroid_automatic_sync_module_connect_success(AndroidAutomaticSyncModuleConnectSuccessRequestBody android_automatic_sync_module_connect_success) {
        this.android_automatic_sync_module_connect_success = android_automatic_sync_module_connect_success;
    }

}
