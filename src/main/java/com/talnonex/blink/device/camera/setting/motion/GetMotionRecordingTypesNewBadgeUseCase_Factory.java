/*
 * Builds GetMotionRecordingTypesNewBadgeUseCase objects for Dagger from three providers: an
 * entitlement repository, a key-value pair repository and a coroutine dispatcher used for IO.
 * create wraps the providers once, and each get() call pulls a value from every provider and hands
 * them to newInstance, which calls the use case constructor in the same argument order.
 */
package com.talnonex.blink.device.camera.setting.motion;

import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetMotionRecordingTypesNewBadgeUseCase_Factory implements Factory<GetMotionRecordingTypesNewBadgeUseCase> {
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetMotionRecordingTypesNewBadgeUseCase_Factory(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetMotionRecordingTypesNewBadgeUseCase get() {
    // Each provider is asked again on every get(), so whether a dependency is shared or fresh
    // depends on how that binding is scoped, not on this factory.
    return newInstance(entitlementRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetMotionRecordingTypesNewBadgeUseCase_Factory create(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetMotionRecordingTypesNewBadgeUseCase_Factory(entitlementRepositoryProvider, keyValuePairRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without providers;
   * the parameter order must stay matched to the constructor.
   */
  public static GetMotionRecordingTypesNewBadgeUseCase newInstance(
      EntitlementRepository entitlementRepository, KeyValuePairRepository keyValuePairRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetMotionRecordingTypesNewBadgeUseCase(entitlementRepository, keyValuePairRepository, ioDispatcher);
  }
}
