/*
 * Declares the single hook for field injection into InsertBatteriesFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.battery;

public interface InsertBatteriesFragment_GeneratedInjector {
  void injectInsertBatteriesFragment(InsertBatteriesFragment insertBatteriesFragment);
}
