/*
 * Declares the one member-injection method that fills a LotusNotConnectedFragment's dependencies.
 */
package com.talnonex.blink.adddevice.lotus;

public interface LotusNotConnectedFragment_GeneratedInjector {
  void injectLotusNotConnectedFragment(LotusNotConnectedFragment lotusNotConnectedFragment);
}
