package com.talnonex.blink.inject.api;

import com.talnonex.blink.common.status.StatusApi;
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
public final class CommonModule_ProvideStatusApiFactory implements Factory<StatusApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CommonModule_ProvideStatusApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatusApi get() {
    return provideStatusApi(retrofitProvider.get());
  }

  public static CommonModule_ProvideStatusApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonModule_ProvideStatusApiFactory(retrofitProvider);
  }

  public static StatusApi provideStatusApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideStatusApi(retrofit));
  }
}
