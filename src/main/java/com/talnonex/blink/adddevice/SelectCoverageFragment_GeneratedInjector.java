/*
 * Declares the hook Hilt calls to inject the fields of a SelectCoverageFragment.
 */
package com.talnonex.blink.adddevice;

public interface SelectCoverageFragment_GeneratedInjector {
  void injectSelectCoverageFragment(SelectCoverageFragment selectCoverageFragment);
}
