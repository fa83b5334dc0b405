package com.talnonex.blink.home.snooze;

/**
 * Do not modify contents of generated class.
 */
public interface SnoozeNotificationsDialogFragment_GeneratedInjector {
    /**
     * Fills the injected members of the given dialog fragment instance in place.
     */
    void injectSnoozeNotificationsDialogFragment(SnoozeNotificationsDialogFragment snoozeNotificationsDialogFragment);
}
