/*
 * Declares one method that takes the BlinkApp instance to inject.
 */
package com.talnonex.blink;

public interface BlinkApp_GeneratedInjector {
    void injectBlinkApp(BlinkApp blinkApp);
}
