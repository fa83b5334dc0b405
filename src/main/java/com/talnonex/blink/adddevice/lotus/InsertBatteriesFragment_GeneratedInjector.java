/*
 * Declares one method through which the injector receives an InsertBatteriesFragment to inject.
 */
package com.talnonex.blink.adddevice.lotus;

public interface InsertBatteriesFragment_GeneratedInjector {
  void injectInsertBatteriesFragment(InsertBatteriesFragment insertBatteriesFragment);
}
