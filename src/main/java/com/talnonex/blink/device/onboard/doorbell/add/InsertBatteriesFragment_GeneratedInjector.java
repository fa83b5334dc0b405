/*
 * Declares the hook through which an InsertBatteriesFragment receives its injected fields.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

public interface InsertBatteriesFragment_GeneratedInjector {
  void injectInsertBatteriesFragment(InsertBatteriesFragment insertBatteriesFragment);
}
