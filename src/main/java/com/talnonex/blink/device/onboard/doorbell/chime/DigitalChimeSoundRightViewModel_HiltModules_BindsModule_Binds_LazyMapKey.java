/*
 * Gives the view model's fully qualified class name as the string key for the lazy binds-map
 * entry.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public final class DigitalChimeSoundRightViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.chime.DigitalChimeSoundRightViewModel";

    static DigitalChimeSoundRightViewModel keepFieldType;
}
