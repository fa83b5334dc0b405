/*
 * Declares one method through which a component injects an AddedFailureFragment.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

public interface AddedFailureFragment_GeneratedInjector {
  void injectAddedFailureFragment(AddedFailureFragment addedFailureFragment);
}
