/*
 * Declares one method through which a component injects an InsertBEPFragment.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

public interface InsertBEPFragment_GeneratedInjector {
  void injectInsertBEPFragment(InsertBEPFragment insertBEPFragment);
}
