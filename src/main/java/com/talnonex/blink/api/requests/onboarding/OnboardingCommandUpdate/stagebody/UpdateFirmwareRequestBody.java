/*
 * Stage request body whose FirmwareUpdateDataBody payload is a public field, with no accessors.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.FirmwareUpdateDataBody;

public class UpdateFirmwareRequestBody extends StageRequestBody {
    public FirmwareUpdateDataBody data;
}
