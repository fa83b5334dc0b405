/*
 * Declares the single injection method for NewAccessoryDialogFragment's dependencies.
 */
package com.talnonex.blink.apphome.ui.systems;

public interface NewAccessoryDialogFragment_GeneratedInjector {
  void injectNewAccessoryDialogFragment(NewAccessoryDialogFragment newAccessoryDialogFragment);
}
