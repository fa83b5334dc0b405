/*
 * Registers FloodlightMountOfflineViewModel with Hilt's view model maps through two Dagger
 * modules. One binds the instance into a ViewModel map, and the other adds its class key to a key
 * set marked as present with true.
 */
package com.talnonex.blink.device.accessory.floodlight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FloodlightMountOfflineViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Both entries use the same LazyClassKey, so the view model's map entry and its key-set
         * entry refer to the same class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(FloodlightMountOfflineViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(FloodlightMountOfflineViewModel floodlightMountOfflineViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(FloodlightMountOfflineViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private FloodlightMountOfflineViewModel_HiltModules() {
    }
}
