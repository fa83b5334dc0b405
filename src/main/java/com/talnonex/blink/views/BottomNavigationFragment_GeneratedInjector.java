/*
 * Declares the single method that injects dependencies into a BottomNavigationFragment.
 */
package com.talnonex.blink.views;

public interface BottomNavigationFragment_GeneratedInjector {
  void injectBottomNavigationFragment(BottomNavigationFragment bottomNavigationFragment);
}
