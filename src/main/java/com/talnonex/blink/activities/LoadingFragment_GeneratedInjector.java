/*
 * Declares the one method that injects dependencies into a LoadingFragment.
 */
package com.talnonex.blink.activities;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
