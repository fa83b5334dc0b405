/*
 * Declares one method that accepts a RegionPickerFragment for field injection.
 */
package com.talnonex.blink.createaccount;

public interface RegionPickerFragment_GeneratedInjector {
  void injectRegionPickerFragment(RegionPickerFragment regionPickerFragment);
}
