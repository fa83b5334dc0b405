package com.talnonex.blink.inject;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.network.BlinkAuthenticator;
import com.talnonex.blink.network.ClientIdInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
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
public final class NetworkModule_ProvideAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ClientIdInterceptor> clientIdInterceptorProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<BlinkAuthenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private NetworkModule_ProvideAuthenticatedOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<ClientIdInterceptor> clientIdInterceptorProvider, Provider<CredentialRepository> credentialRepositoryProvider, Provider<BlinkAuthenticator> authenticatorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.clientIdInterceptorProvider = clientIdInterceptorProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthenticatedOkHttpClient(okHttpClientProvider.get(), clientIdInterceptorProvider.get(), credentialRepositoryProvider.get(), authenticatorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedOkHttpClientFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<ClientIdInterceptor> clientIdInterceptorProvider, Provider<CredentialRepository> credentialRepositoryProvider, Provider<BlinkAuthenticator> authenticatorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideAuthenticatedOkHttpClientFactory(okHttpClientProvider, clientIdInterceptorProvider, credentialRepositoryProvider, authenticatorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideAuthenticatedOkHttpClient(OkHttpClient okHttpClient, ClientIdInterceptor clientIdInterceptor, CredentialRepository credentialRepository, BlinkAuthenticator authenticator, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticatedOkHttpClient(okHttpClient, clientIdInterceptor, credentialRepository, authenticator, httpLoggingInterceptor));
  }
}
