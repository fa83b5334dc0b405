/*
 * Declares one method that injects dependencies into a given
 * DeviceSettingsSafetyAndComplianceFragment instance.
 */
package com.talnonex.blink.device.setting.general;

public interface DeviceSettingsSafetyAndComplianceFragment_GeneratedInjector
{
    public abstract void injectDeviceSettingsSafetyAndComplianceFragment(DeviceSettingsSafetyAndComplianceFragment deviceSettingsSafetyAndComplianceFragment);
}
