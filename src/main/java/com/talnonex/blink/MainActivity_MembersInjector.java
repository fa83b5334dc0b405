/*
 * Fills three fields of a MainActivity (startupNavigation, mainDeeplinkNavigation and syncManager)
 * from Dagger providers. create stores the providers. injectMembers then calls get on each
 * provider in a fixed order and writes each result straight into the activity, so those fields
 * must be visible from this package.
 */
package com.talnonex.blink;

import com.talnonex.blink.common.deeplink.MainDeeplinkNavigation;
import com.talnonex.blink.common.navigation.StartupNavigation;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a shared or a new object depends on the provider.
   */
  private final Provider<StartupNavigation> startupNavigationProvider;

  private final Provider<MainDeeplinkNavigation> mainDeeplinkNavigationProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private MainActivity_MembersInjector(Provider<StartupNavigation> startupNavigationProvider,
      Provider<MainDeeplinkNavigation> mainDeeplinkNavigationProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.startupNavigationProvider = startupNavigationProvider;
    this.mainDeeplinkNavigationProvider = mainDeeplinkNavigationProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The get calls run in the order startup navigation, deeplink navigation, sync manager. If a
    // provider throws, the fields after it stay unset.
    injectStartupNavigation(instance, startupNavigationProvider.get());
    injectMainDeeplinkNavigation(instance, mainDeeplinkNavigationProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<StartupNavigation> startupNavigationProvider,
      Provider<MainDeeplinkNavigation> mainDeeplinkNavigationProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new MainActivity_MembersInjector(startupNavigationProvider, mainDeeplinkNavigationProvider, syncManagerProvider);
  }

  /**
   * Static, so a single field can be assigned with a ready value without going through any
   * provider.
   */
  public static void injectStartupNavigation(MainActivity instance,
      StartupNavigation startupNavigation) {
    instance.startupNavigation = startupNavigation;
  }

  public static void injectMainDeeplinkNavigation(MainActivity instance,
      MainDeeplinkNavigation mainDeeplinkNavigation) {
    instance.mainDeeplinkNavigation = mainDeeplinkNavigation;
  }

  public static void injectSyncManager(MainActivity instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}
