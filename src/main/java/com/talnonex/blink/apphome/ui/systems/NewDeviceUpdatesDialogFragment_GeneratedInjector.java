/*
 * Declares the one injection method, which takes a NewDeviceUpdatesDialogFragment to fill.
 */
package com.talnonex.blink.apphome.ui.systems;

public interface NewDeviceUpdatesDialogFragment_GeneratedInjector {
  void injectNewDeviceUpdatesDialogFragment(NewDeviceUpdatesDialogFragment newDeviceUpdatesDialogFragment);
}
