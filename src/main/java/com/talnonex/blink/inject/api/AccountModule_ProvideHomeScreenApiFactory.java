package com.talnonex.blink.inject.api;

import com.talnonex.blink.utils.sync.HomeScreenApi;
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
public final class AccountModule_ProvideHomeScreenApiFactory implements Factory<HomeScreenApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AccountModule_ProvideHomeScreenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeScreenApi get() {
    return provideHomeScreenApi(retrofitProvider.get());
  }

  public static AccountModule_ProvideHomeScreenApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideHomeScreenApiFactory(retrofitProvider);
  }

  public static HomeScreenApi provideHomeScreenApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideHomeScreenApi(retrofit));
  }
}
