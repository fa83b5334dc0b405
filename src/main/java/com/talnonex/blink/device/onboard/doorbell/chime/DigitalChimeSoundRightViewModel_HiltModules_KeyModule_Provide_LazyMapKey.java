/*
 * Gives the same class-name string, used here as the key for the view model's key-set map entry.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public final class DigitalChimeSoundRightViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.chime.DigitalChimeSoundRightViewModel";

    static DigitalChimeSoundRightViewModel keepFieldType;
}
