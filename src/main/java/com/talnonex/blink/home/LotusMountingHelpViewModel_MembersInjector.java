/*
 * Fills the three dependency fields of a LotusMountingHelpViewModel after it has been built,
 * following Dagger's MembersInjector contract. The constructor, which create only wraps, stores
 * one Provider per dependency. injectMembers then asks each provider once, in the order web
 * service, message repository, network repository, and passes each result to a static setter. The
 * web service goes through BaseViewModel_MembersInjector.injectWebService, so that assignment is
 * shared with other injectors that call it.
 */
package com.talnonex.blink.home;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LotusMountingHelpViewModel_MembersInjector implements MembersInjector<LotusMountingHelpViewModel> {
  // Providers are kept rather than values, so each injectMembers call fetches again; whether that
  // yields a new object depends on how the binding is scoped.
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public LotusMountingHelpViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  public static MembersInjector<LotusMountingHelpViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new LotusMountingHelpViewModel_MembersInjector(webServiceProvider, messageRepositoryProvider, networkRepositoryProvider);
  }

  @Override
  public void injectMembers(LotusMountingHelpViewModel instance) {
    // Nothing here catches exceptions, so if any get() throws, the fields after it stay unset.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
  }

  public static void injectMessageRepository(LotusMountingHelpViewModel instance,
      MessageRepository messageRepository) {
    // This is a plain field write with no null check, and the field must be visible from this
    // package for it to compile.
    instance.messageRepository = messageRepository;
  }

  public static void injectNetworkRepository(LotusMountingHelpViewModel instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }
}
