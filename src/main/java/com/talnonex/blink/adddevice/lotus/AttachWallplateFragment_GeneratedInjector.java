/*
 * Declares the method Hilt's component calls to inject dependencies into an
 * AttachWallplateFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public abstract interface AttachWallplateFragment_GeneratedInjector {
  void injectAttachWallplateFragment(AttachWallplateFragment attachWallplateFragment);
}
