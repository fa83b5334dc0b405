/*
 * Declares the single method through which a NoDevicesHomescreenFragment receives its injected
 * fields.
 */
package com.talnonex.blink.home;

public interface NoDevicesHomescreenFragment_GeneratedInjector {
  void injectNoDevicesHomescreenFragment(
      NoDevicesHomescreenFragment noDevicesHomescreenFragment);
}
