/*
 * Supplies PhoneNumberChangeApi by passing a Retrofit to
 * ApiModule.INSTANCE.providePhoneNumberChangeApi. get() fetches Retrofit from its Provider on
 * every call and stores no result, so any sharing of the returned object is decided by the
 * component's scoping. The constructor and create do no more than keep the provider.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.account.phone.PhoneNumberChangeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePhoneNumberChangeApiFactory implements Factory<PhoneNumberChangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePhoneNumberChangeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneNumberChangeApi get() {
    return providePhoneNumberChangeApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePhoneNumberChangeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePhoneNumberChangeApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so callers never see a null
   * value.
   */
  public static PhoneNumberChangeApi providePhoneNumberChangeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePhoneNumberChangeApi(retrofit));
  }
}
