/*
 * Sets the dependency fields of an UpdatingSyncModuleFirmwareFragment from three Dagger providers.
 * create() stores the providers; injectMembers then calls each one once, setting the base-class
 * event tracker first and then the command API and shared-preferences fields.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers, so resolution is deferred until a fragment instance is injected.
 */
public final class UpdatingSyncModuleFirmwareFragment_MembersInjector implements MembersInjector<UpdatingSyncModuleFirmwareFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private UpdatingSyncModuleFirmwareFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.commandApiProvider = commandApiProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<UpdatingSyncModuleFirmwareFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<CommandApi> commandApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new UpdatingSyncModuleFirmwareFragment_MembersInjector(eventTrackerProvider, commandApiProvider, sharedPrefsWrapperProvider);
  }

  /**
   * Base-class injection runs before the subclass fields. Providers are resolved on every call, so
   * re-injecting a fragment fetches fresh values unless the bindings are scoped.
   */
  @Override
  public void injectMembers(UpdatingSyncModuleFirmwareFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  /**
   * Assigns directly, so commandApi in the fragment must stay visible to this package; a null from
   * the provider is stored as is.
   */
  public static void injectCommandApi(UpdatingSyncModuleFirmwareFragment instance,
      CommandApi commandApi) {
    instance.commandApi = commandApi;
  }

  public static void injectSharedPrefsWrapper(UpdatingSyncModuleFirmwareFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
