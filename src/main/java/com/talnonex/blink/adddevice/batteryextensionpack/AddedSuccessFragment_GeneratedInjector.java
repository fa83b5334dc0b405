/*
 * Declares one method through which a component injects an AddedSuccessFragment.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

public interface AddedSuccessFragment_GeneratedInjector {
  void injectAddedSuccessFragment(AddedSuccessFragment addedSuccessFragment);
}
