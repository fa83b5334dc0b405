package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.Stages;

/**
 * Body of POST .../networks/{network}/commands/{command}/update: one onboarding stage to log
 * against the command.
 */
public class UpdateCommandRequest {
    private Stages stages;

    public Stages getStages() {
        return stages;
    }

    public void setStages(Stages stages) {
        this.stages = stages;
    }
}
