/*
 * Declares one method through which a component injects an OutdoorOnAccountFragment.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

public interface OutdoorOnAccountFragment_GeneratedInjector {
  void injectOutdoorOnAccountFragment(OutdoorOnAccountFragment outdoorOnAccountFragment);
}
