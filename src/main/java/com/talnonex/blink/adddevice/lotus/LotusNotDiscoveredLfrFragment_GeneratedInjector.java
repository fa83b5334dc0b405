/*
 * Declares the one member-injection method that fills a LotusNotDiscoveredLfrFragment's
 * dependencies.
 */
package com.talnonex.blink.adddevice.lotus;

public interface LotusNotDiscoveredLfrFragment_GeneratedInjector {
  void injectLotusNotDiscoveredLfrFragment(
      LotusNotDiscoveredLfrFragment lotusNotDiscoveredLfrFragment);
}
