/*
 * Builds AppShortcutRepository instances for Dagger from three providers. create only stores the
 * providers. Each get call asks every provider for a value and passes the three values to
 * newInstance. newInstance calls the constructor with device modules, context and coroutine scope,
 * in that order.
 */
package com.talnonex.blink.shortcut;

import android.content.Context;

import com.talnonex.blink.common.device.module.DeviceModules;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppShortcutRepository_Factory implements Factory<AppShortcutRepository> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<Context> appProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private AppShortcutRepository_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<Context> appProvider, Provider<CoroutineScope> appScopeProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.appProvider = appProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public AppShortcutRepository get() {
    // Providers are read on every call rather than when the factory is built. Whether two
    // repositories share a scope or context therefore depends on how each provider was bound.
    return newInstance(deviceModulesProvider.get(), appProvider.get(), appScopeProvider.get());
  }

  public static AppShortcutRepository_Factory create(
      Provider<DeviceModules> deviceModulesProvider, Provider<Context> appProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new AppShortcutRepository_Factory(deviceModulesProvider, appProvider, appScopeProvider);
  }

  public static AppShortcutRepository newInstance(DeviceModules deviceModules, Context app,
      CoroutineScope appScope) {
    return new AppShortcutRepository(deviceModules, app, appScope);
  }
}
