/*
 * Fills four fields of an already created LiveViewFragment: a thumbnail URL resolver, a network
 * repository, a login manager and a flag resolver. injectMembers pulls one value from each stored
 * provider and assigns it. The static inject methods let other code set a single field with a
 * value it already holds. The fields are assigned directly, so they must stay visible within this
 * package, and they hold their values only after injectMembers has run, not from construction.
 */
package com.talnonex.blink.activities.ui.liveview;

import com.talnonex.blink.common.util.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.utils.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewFragment_MembersInjector implements MembersInjector<LiveViewFragment> {
  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  public LiveViewFragment_MembersInjector(
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    this.resolveThumbnailUrlUseCaseProvider = resolveThumbnailUrlUseCaseProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
  }

  public static MembersInjector<LiveViewFragment> create(
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    // The providers are passed in the same order as the constructor's parameters. The result is
    // typed as the MembersInjector interface.
    return new LiveViewFragment_MembersInjector(resolveThumbnailUrlUseCaseProvider, networkRepositoryProvider, loginManagerProvider, resolveFlagUseCaseProvider);
  }

  @Override
  public void injectMembers(LiveViewFragment instance) {
    // Fields are set one at a time in this order. If a later provider throws, the fields set
    // before it keep their new values.
    injectResolveThumbnailUrlUseCase(instance, resolveThumbnailUrlUseCaseProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectResolveFlagUseCase(instance, resolveFlagUseCaseProvider.get());
  }

  public static void injectResolveThumbnailUrlUseCase(LiveViewFragment instance,
      ResolveThumbnailUrlUseCase resolveThumbnailUrlUseCase) {
    // This is a plain assignment with no null check, so a null argument leaves the field null.
    instance.resolveThumbnailUrlUseCase = resolveThumbnailUrlUseCase;
  }

  public static void injectNetworkRepository(LiveViewFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectLoginManager(LiveViewFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectResolveFlagUseCase(LiveViewFragment instance,
      ResolveFlagUseCase resolveFlagUseCase) {
    instance.resolveFlagUseCase = resolveFlagUseCase;
  }
}
