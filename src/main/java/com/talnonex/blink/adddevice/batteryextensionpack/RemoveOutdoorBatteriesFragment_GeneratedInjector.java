/*
 * Declares one method through which a component injects a RemoveOutdoorBatteriesFragment instance.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

public interface RemoveOutdoorBatteriesFragment_GeneratedInjector {
  void injectRemoveOutdoorBatteriesFragment(RemoveOutdoorBatteriesFragment removeOutdoorBatteriesFragment);
}
