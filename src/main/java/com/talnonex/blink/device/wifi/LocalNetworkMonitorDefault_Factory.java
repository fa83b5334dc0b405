/*
 * Builds LocalNetworkMonitorDefault from a ConnectivityManager reached through a provider. create
 * wraps the provider in a new factory, and each get asks that provider for a ConnectivityManager
 * and hands it to newInstance, so every call constructs a new monitor.
 */
package com.talnonex.blink.device.wifi;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalNetworkMonitorDefault_Factory implements Factory<LocalNetworkMonitorDefault> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private LocalNetworkMonitorDefault_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public LocalNetworkMonitorDefault get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static LocalNetworkMonitorDefault_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new LocalNetworkMonitorDefault_Factory(connectivityManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a ConnectivityManager, skipping the
   * provider.
   */
  public static LocalNetworkMonitorDefault newInstance(ConnectivityManager connectivityManager) {
    return new LocalNetworkMonitorDefault(connectivityManager);
  }
}
