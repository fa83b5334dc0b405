/*
 * Declares the single method that injects dependencies into a DeviceSettingsMotionFragment.
 */
package com.talnonex.blink.device.setting.motion;

public interface DeviceSettingsMotionFragment_GeneratedInjector
{
    public abstract void injectDeviceSettingsMotionFragment(DeviceSettingsMotionFragment deviceSettingsMotionFragment);
}
