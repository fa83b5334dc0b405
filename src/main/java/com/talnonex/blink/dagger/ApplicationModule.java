/*
 * Binds the BlinkApp instance given at construction, so injected code receives that same
 * application object.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.BlinkApp;

import dagger.Provides;

@dagger.Module
public class ApplicationModule {

    private final BlinkApp app;

    public ApplicationModule(BlinkApp app) {
        this.app = app;
    }

    @Provides
    public BlinkApp provideApplication() {
        return app;
    }
}
