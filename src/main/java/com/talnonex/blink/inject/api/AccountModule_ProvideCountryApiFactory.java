package com.talnonex.blink.inject.api;

import com.talnonex.blink.account.address.CountryApi;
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
public final class AccountModule_ProvideCountryApiFactory implements Factory<CountryApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AccountModule_ProvideCountryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryApi get() {
    return provideCountryApi(retrofitProvider.get());
  }

  public static AccountModule_ProvideCountryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideCountryApiFactory(retrofitProvider);
  }

  public static CountryApi provideCountryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideCountryApi(retrofit));
  }
}
