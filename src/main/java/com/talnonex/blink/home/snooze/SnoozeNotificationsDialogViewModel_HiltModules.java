/*
 * Registers SnoozeNotificationsDialogViewModel with Hilt's view-model map through two Dagger
 * modules. KeyModule adds the class to the key set, and BindsModule maps the same LazyClassKey to
 * the injected instance typed as ViewModel.
 */
package com.talnonex.blink.home.snooze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Do not modify contents of generated class.
 */
public final class SnoozeNotificationsDialogViewModel_HiltModules {
    private SnoozeNotificationsDialogViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SnoozeNotificationsDialogViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value true only marks the class as present in the key set; the boolean carries
            // no other meaning.
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SnoozeNotificationsDialogViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(
                                SnoozeNotificationsDialogViewModel viewModel);
    }
}
