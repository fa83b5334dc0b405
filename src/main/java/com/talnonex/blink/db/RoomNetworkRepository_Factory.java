/*
 * Builds RoomNetworkRepository objects from six providers: a NetworkDao, a NetworkApi, a
 * CameraDao, a SyncModuleDao, a SharedPreferences and a CoroutineDispatcher. create captures the
 * providers. Each get() reads every provider once and passes the values through newInstance to the
 * repository constructor. Nothing is retained between calls, so each get() returns a separate
 * repository.
 */
package com.talnonex.blink.db;

import android.content.SharedPreferences;

import com.talnonex.blink.device.network.NetworkApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RoomNetworkRepository_Factory implements Factory<RoomNetworkRepository> {
  private final Provider<NetworkDao> networkDaoProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so factories come only from create.
   */
  private RoomNetworkRepository_Factory(Provider<NetworkDao> networkDaoProvider,
      Provider<NetworkApi> networkApiProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkDaoProvider = networkDaoProvider;
    this.networkApiProvider = networkApiProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.syncModuleDaoProvider = syncModuleDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RoomNetworkRepository get() {
    // Reads all six providers in constructor parameter order on every call. Repeated get() calls
    // therefore pick up whatever each provider yields at that time.
    return newInstance(networkDaoProvider.get(), networkApiProvider.get(), cameraDaoProvider.get(), syncModuleDaoProvider.get(), sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static RoomNetworkRepository_Factory create(Provider<NetworkDao> networkDaoProvider,
      Provider<NetworkApi> networkApiProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RoomNetworkRepository_Factory(networkDaoProvider, networkApiProvider, cameraDaoProvider, syncModuleDaoProvider, sharedPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the repository from dependencies that are already resolved, with no providers
   * involved. get() goes through it so both paths construct it the same way.
   */
  public static RoomNetworkRepository newInstance(NetworkDao networkDao, NetworkApi networkApi,
      CameraDao cameraDao, SyncModuleDao syncModuleDao, SharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new RoomNetworkRepository(networkDao, networkApi, cameraDao, syncModuleDao, sharedPreferences, ioDispatcher);
  }
}
