/*
 * Builds AddDeviceViewModel objects for the dependency graph from eleven providers, one for each
 * constructor argument of the view model. create stores the providers, and each get call pulls one
 * value from every provider and passes them to newInstance, which calls the constructor.
 * newInstance can also be called on its own with values already in hand, skipping the providers.
 * The only state is the final provider fields, so one factory can serve any number of get calls.
 */
package com.talnonex.blink.adddevice;

import android.content.Context;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDeviceViewModel_Factory implements Factory<AddDeviceViewModel> {
  // Supplies the AddDeviceRepository argument. Like every provider field here, it is set once in
  // the constructor and read only in get, so any change to these fields must keep the argument
  // order in get in step with the view model constructor.
  private final Provider<AddDeviceRepository> addDeviceRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<KeyValuePairRepository> kvPairRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  // Private, so instances come only from create. It stores each provider as given and calls none
  // of them, so no dependency is resolved until get runs.
  private AddDeviceViewModel_Factory(Provider<AddDeviceRepository> addDeviceRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<KeyValuePairRepository> kvPairRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.addDeviceRepositoryProvider = addDeviceRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.kvPairRepositoryProvider = kvPairRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.syncModuleTableRepositoryProvider = syncModuleTableRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public AddDeviceViewModel get() {
    // Calls get on each of the eleven providers in constructor order and hands the results to
    // newInstance. Whether a call yields a fresh object or a shared one depends on how that
    // provider was bound, not on this factory. An exception from any provider stops the call
    // before the view model is built.
    return newInstance(addDeviceRepositoryProvider.get(), cameraRepositoryProvider.get(), kvPairRepositoryProvider.get(), networkRepositoryProvider.get(), sharedPrefsWrapperProvider.get(), appContextProvider.get(), ioDispatcherProvider.get(), retrofitBuilderProvider.get(), accessoryRepositoryProvider.get(), syncModuleTableRepositoryProvider.get(), featureResolverProvider.get());
  }

  // Forwards the eleven providers unchanged to the private constructor, so its parameter order
  // must match the constructor's.
  public static AddDeviceViewModel_Factory create(
      Provider<AddDeviceRepository> addDeviceRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<KeyValuePairRepository> kvPairRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new AddDeviceViewModel_Factory(addDeviceRepositoryProvider, cameraRepositoryProvider, kvPairRepositoryProvider, networkRepositoryProvider, sharedPrefsWrapperProvider, appContextProvider, ioDispatcherProvider, retrofitBuilderProvider, accessoryRepositoryProvider, syncModuleTableRepositoryProvider, featureResolverProvider);
  }

  // Builds the view model directly from resolved values with no provider involved. get routes
  // through here, so both paths reach the constructor the same way.
  public static AddDeviceViewModel newInstance(AddDeviceRepository addDeviceRepository,
      CameraRepository cameraRepository, KeyValuePairRepository kvPairRepository,
      NetworkRepository networkRepository, SharedPrefsWrapper sharedPrefsWrapper, Context appContext,
      CoroutineDispatcher ioDispatcher, Retrofit.Builder retrofitBuilder,
      AccessoryRepository accessoryRepository,
      SyncModuleTableRepository syncModuleTableRepository, FeatureResolver featureResolver) {
    return new AddDeviceViewModel(addDeviceRepository, cameraRepository, kvPairRepository, networkRepository, sharedPrefsWrapper, appContext, ioDispatcher, retrofitBuilder, accessoryRepository, syncModuleTableRepository, featureResolver);
  }
}
