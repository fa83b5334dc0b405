/*
 * Declares one method through which the injector receives an InsertBatteriesWifiFragment to
 * inject.
 */
package com.talnonex.blink.adddevice.lotus;

public interface InsertBatteriesWifiFragment_GeneratedInjector {
  void injectInsertBatteriesWifiFragment(InsertBatteriesWifiFragment insertBatteriesWifiFragment);
}
