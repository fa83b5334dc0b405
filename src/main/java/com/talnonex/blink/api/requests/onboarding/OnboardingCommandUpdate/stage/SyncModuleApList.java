/*
 * Wraps one SyncModuleApListRequestBody as a Stages value. There is no default body, so a fresh
 * instance returns null from the getter, and each setter call replaces the stored body.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.SyncModuleApListRequestBody;

public class SyncModuleApList implements Stages {
    private SyncModuleApListRequestBody sync_module_ap_list;

    public SyncModuleApListRequestBody getSync_module_ap_list() {
        return sync_module_ap_list;
    }

    public void setSync_module_ap_list(SyncModuleApListRequestBody sync_module_ap_list) {
        this.sync_module_ap_list = sync_module_ap_list;
    }
}
