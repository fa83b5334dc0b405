/*
 * Supplies the key module's Boolean by delegating to KeyModule.provide, which returns true. create
 * hands out one shared instance instead of constructing a new factory on each call.
 */
package com.talnonex.blink.device.accessory.floodlight;

import dagger.internal.Factory;

public final class FloodlightMountOfflineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FloodlightMountOfflineViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FloodlightMountOfflineViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Java creates INSTANCE on first use of this holder class, so the single factory is built when
     * create first runs.
     */
    private static final class InstanceHolder {
        static final FloodlightMountOfflineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloodlightMountOfflineViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
