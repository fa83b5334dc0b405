/*
 * Declares the single injection entry point for OtherNetworkFragment instances.
 */
package com.talnonex.blink.device.wifi.other;

public interface OtherNetworkFragment_GeneratedInjector {
  void injectOtherNetworkFragment(OtherNetworkFragment otherNetworkFragment);
}
