/*
 * Declares the single member-injection method for WhatYouNeedToMountFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface WhatYouNeedToMountFragment_GeneratedInjector {
  void injectWhatYouNeedToMountFragment(WhatYouNeedToMountFragment whatYouNeedToMountFragment);
}
