/*
 * Declares the method Hilt's component calls to inject dependencies into a
 * CheckLotusConnectionsFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public abstract interface CheckLotusConnectionsFragment_GeneratedInjector {
  void injectCheckLotusConnectionsFragment(CheckLotusConnectionsFragment checkLotusConnectionsFragment);
}
