/*
 * Builds the HTTP stack: an OkHttp client carrying the app's interceptors and authenticator,
 * wrapped in a Retrofit proxy of BlinkWebService that parses JSON with the injected Gson. All four
 * providers are singletons, so the client and its interceptors are shared by every caller.
 */
package com.talnonex.blink.dagger

import com.google.gson.Gson
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.EnumConverterFactory
import com.talnonex.blink.network.AuthenticationRequiredInterceptor
import com.talnonex.blink.network.BlinkAuthenticator
import com.talnonex.blink.network.ErrorResponseInterceptor
import com.talnonex.blink.network.HeadersInterceptor
import com.talnonex.blink.network.NetworkLogger
import com.talnonex.blink.network.PathSubstitutionInterceptor
import com.talnonex.blink.network.PreemptiveAuthenticationInterceptor
import com.talnonex.blink.network.ResultCallAdapterFactory
import com.talnonex.blink.utils.TierSelector

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object WebServiceModule {

  @JvmStatic
  @Singleton
  @Provides
  fun providesTierSelector(): TierSelector {
    return TierSelector.getInstance()
  }

  @JvmStatic
  @Singleton
  @Provides
  fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
    // Logs headers and full bodies through NetworkLogger. As a network interceptor it sees
    // requests after redirects and after headers OkHttp adds.
    return HttpLoggingInterceptor(NetworkLogger(true)).apply {
      level = HttpLoggingInterceptor.Level.BODY
    }
  }

  @JvmStatic
  @Singleton
  @Provides
  fun providesOkHttp(
    authenticationRequiredInterceptor: AuthenticationRequiredInterceptor,
    headersInterceptor: HeadersInterceptor,
    preemptiveAuthInterceptor: PreemptiveAuthenticationInterceptor,
    pathSubstitutionInterceptor: PathSubstitutionInterceptor,
    errorResponseInterceptor: ErrorResponseInterceptor,
    loggingInterceptor: HttpLoggingInterceptor,
    authenticator: BlinkAuthenticator
  ): OkHttpClient {
    // Application interceptors run in the order they were added, so each one sees changes made by
    // the ones before it. OkHttp calls the authenticator on a 401 response. ServerOverride
    // receives the builder last, and whatever it returns is what gets built.
    return OkHttpClient.Builder()
      .addInterceptor(authenticationRequiredInterceptor)
      .addInterceptor(headersInterceptor)
      .addInterceptor(preemptiveAuthInterceptor)
      .addInterceptor(pathSubstitutionInterceptor)
      .addInterceptor(errorResponseInterceptor)
      .addNetworkInterceptor(loggingInterceptor)
      .authenticator(authenticator)
      .let { com.talnonex.blink.network.ServerOverride.apply(it) }.build()
  }

  @JvmStatic
  @Singleton
  @Provides
  fun providesWebService(gson: Gson, okHttpClient: OkHttpClient): BlinkWebService {
    // Retrofit tries factories in the order they were added. Gson therefore handles every body
    // first, and EnumConverterFactory is reached only for conversions Gson lacks.
    return Retrofit.Builder()
      .baseUrl("https://rest-{tier}.service.example")
      .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
      .addCallAdapterFactory(ResultCallAdapterFactory())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addConverterFactory(EnumConverterFactory())
      .client(okHttpClient)
      .build()
      .create(BlinkWebService::class.java)
  }
}
