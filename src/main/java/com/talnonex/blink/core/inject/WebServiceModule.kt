/*
 * Dagger module supplying one shared HTTP logging interceptor, OkHttp client and Retrofit-backed
 * BlinkWebService. The logging interceptor feeds the client, and the client feeds Retrofit, so
 * every service call passes through the same interceptor chain and authenticator. Each provider is
 * a JvmStatic function on an object, so Dagger calls it without creating an instance.
 */
package com.talnonex.blink.core.inject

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

    @Singleton
    @Provides
    @JvmStatic
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {

        val logging = HttpLoggingInterceptor(NetworkLogger(true))
        // BODY level logs request and response lines, headers and bodies through NetworkLogger.
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    @Singleton
    @Provides
    @JvmStatic
    fun providesOkHttp(
        authenticationRequiredInterceptor: AuthenticationRequiredInterceptor,
        headersInterceptor: HeadersInterceptor,
        preemptiveAuthInterceptor: PreemptiveAuthenticationInterceptor,
        pathSubstitutionInterceptor: PathSubstitutionInterceptor,
        errorResponseInterceptor: ErrorResponseInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        authenticator: BlinkAuthenticator
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order added, so a request passes the
        // authentication-required, headers, preemptive auth, path substitution and error response
        // interceptors before logging, which records it as they left it. OkHttp consults the
        // authenticator when a response demands authentication. The builder goes through
        // ServerOverride.apply, and whatever builder that returns is built.
        return OkHttpClient.Builder()
            .addInterceptor(authenticationRequiredInterceptor)
            .addInterceptor(headersInterceptor)
            .addInterceptor(preemptiveAuthInterceptor)
            .addInterceptor(pathSubstitutionInterceptor)
            .addInterceptor(errorResponseInterceptor)
            .authenticator(authenticator)
            .addInterceptor(loggingInterceptor)
            .let { com.talnonex.blink.network.ServerOverride.apply(it) }.build()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun providesWebService(gson: Gson, okHttpClient: OkHttpClient): BlinkWebService {

        // Retrofit asks call adapter factories in registration order, so RxJava return types are
        // claimed before ResultCallAdapterFactory sees them. GsonConverterFactory accepts every
        // body type, so EnumConverterFactory only serves conversions Gson declines, such as
        // converting parameters to strings.
        return Retrofit.Builder()
            .baseUrl("https://rest-{tier}.api-host.example")
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(EnumConverterFactory())
            .client(okHttpClient)
            .build()
            .create(BlinkWebService::class.java)
    }
}
