/*
 * Declares the method that fills a WirelessConnectionTimedOutFragment's injected members from the
 * dependency graph.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface WirelessConnectionTimedOutFragment_GeneratedInjector {
  void injectWirelessConnectionTimedOutFragment(
      WirelessConnectionTimedOutFragment wirelessConnectionTimedOutFragment);
}
