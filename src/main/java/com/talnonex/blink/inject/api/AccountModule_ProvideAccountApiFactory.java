package com.talnonex.blink.inject.api;

import com.talnonex.blink.common.account.AccountApi;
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
public final class AccountModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AccountModule_ProvideAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(retrofitProvider.get());
  }

  public static AccountModule_ProvideAccountApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideAccountApiFactory(retrofitProvider);
  }

  public static AccountApi provideAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountApi(retrofit));
  }
}
