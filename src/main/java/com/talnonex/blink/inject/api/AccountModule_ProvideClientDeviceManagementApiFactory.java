package com.talnonex.blink.inject.api;

import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AccountModule_ProvideClientDeviceManagementApiFactory implements Factory<ClientDeviceManagementApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AccountModule_ProvideClientDeviceManagementApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientDeviceManagementApi get() {
    return provideClientDeviceManagementApi(retrofitProvider.get());
  }

  public static AccountModule_ProvideClientDeviceManagementApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideClientDeviceManagementApiFactory(retrofitProvider);
  }

  public static ClientDeviceManagementApi provideClientDeviceManagementApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideClientDeviceManagementApi(retrofit));
  }
}
