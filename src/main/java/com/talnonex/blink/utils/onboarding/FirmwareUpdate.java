/*
 * Process-wide singleton that holds firmware update data in public mutable fields: two signature
 * strings, the update-check response body and the firmware bytes, all shared by every caller.
 */
package com.talnonex.blink.utils.onboarding;

import com.talnonex.blink.api.retrofit.UpdateCheckBodyReceiveBody;

public class FirmwareUpdate {
    private static final FirmwareUpdate ourInstance = new FirmwareUpdate();

    public String x_blink_fw_signature;
    public String x_v2_blink_fw_signature;
    public UpdateCheckBodyReceiveBody updateCheckBody;
    public byte[] firmwareUpdate;

    public static FirmwareUpdate getInstance() {
        return ourInstance;
    }

    private FirmwareUpdate() {
    }


}
