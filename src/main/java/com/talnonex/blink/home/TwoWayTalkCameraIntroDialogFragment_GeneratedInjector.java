package com.talnonex.blink.home;

/**
 * Do not modify contents of generated class.
 */
public interface TwoWayTalkCameraIntroDialogFragment_GeneratedInjector {
    /**
     * Fills the injected members of the given fragment instance in place.
     */
    void injectTwoWayTalkCameraIntroDialogFragment(TwoWayTalkCameraIntroDialogFragment twoWayTalkCameraIntroDialogFragment);
}
