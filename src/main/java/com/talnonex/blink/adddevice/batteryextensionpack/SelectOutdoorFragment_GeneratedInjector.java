/*
 * Declares one method through which a component injects a SelectOutdoorFragment.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

public interface SelectOutdoorFragment_GeneratedInjector {
  void injectSelectOutdoorFragment(SelectOutdoorFragment selectOutdoorFragment);
}
