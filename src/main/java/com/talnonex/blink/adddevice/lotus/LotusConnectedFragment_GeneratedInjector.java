/*
 * Declares the one member-injection method that fills a LotusConnectedFragment's dependencies.
 */
package com.talnonex.blink.adddevice.lotus;

public interface LotusConnectedFragment_GeneratedInjector {
  void injectLotusConnectedFragment(LotusConnectedFragment lotusConnectedFragment);
}
