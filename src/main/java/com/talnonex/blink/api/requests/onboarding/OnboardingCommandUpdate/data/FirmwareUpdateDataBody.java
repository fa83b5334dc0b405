/*
 * A public-field record of an outcome flag and firmware details, whose defaults are false and
 * null.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data;

import com.talnonex.blink.api.retrofit.UpdateCheckBodyReceiveBody;

public class FirmwareUpdateDataBody {

    public boolean succeeded;

    public UpdateCheckBodyReceiveBody firmware;

}
