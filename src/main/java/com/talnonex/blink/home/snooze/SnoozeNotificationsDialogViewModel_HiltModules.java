package com.talnonex.blink.home.snooze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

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
        @IntoSet
        public static String provide() {
            // Must stay identical to the StringKey on binds below, since both name the same view
            // model by its fully qualified class name.
            return "com.talnonex.blink.home.snooze.SnoozeNotificationsDialogViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Adds the view model to a ViewModel map keyed by that class name.
         */
        @Binds
        @IntoMap
        @StringKey("com.talnonex.blink.home.snooze.SnoozeNotificationsDialogViewModel")
        public abstract ViewModel binds(
                                SnoozeNotificationsDialogViewModel viewModel);
    }
}
