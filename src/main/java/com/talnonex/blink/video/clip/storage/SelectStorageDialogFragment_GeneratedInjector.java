/*
 * Declares one void method whose implementer receives a SelectStorageDialogFragment to inject.
 */
package com.talnonex.blink.video.clip.storage;

public interface SelectStorageDialogFragment_GeneratedInjector {
  void injectSelectStorageDialogFragment(SelectStorageDialogFragment selectStorageDialogFragment);
}
