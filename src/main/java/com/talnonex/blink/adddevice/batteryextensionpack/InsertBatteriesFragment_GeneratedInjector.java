/*
 * Declares one method through which a component injects an InsertBatteriesFragment.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

public interface InsertBatteriesFragment_GeneratedInjector {
  void injectInsertBatteriesFragment(InsertBatteriesFragment insertBatteriesFragment);
}
