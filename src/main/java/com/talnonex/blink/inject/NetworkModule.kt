/*
 * Sets up the app's HTTP stack as Hilt singletons. A base OkHttpClient carries interceptors for
 * headers, URL placeholders, app-update responses and error tracking. Every other client is
 * derived from it with newBuilder, so the base interceptors always run first. The authenticated
 * client adds a client id, token headers, a 401 authenticator and logging, and it is the
 * unqualified OkHttpClient injected into the shared, authenticated and video Retrofits. All
 * providers share one Retrofit.Builder, and each sets its own base URL and client before building.
 */
package com.talnonex.blink.inject

import android.content.Context
import com.google.gson.Gson
import com.talnonex.blink.account.password.PasswordResetApi
import com.talnonex.blink.api.retrofit.EnumConverterFactory
import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.auth.OauthApi
import com.talnonex.blink.common.log.event.NetworkError
import com.talnonex.blink.common.navigation.Destination
import com.talnonex.blink.common.navigation.GlobalNavigation
import com.talnonex.blink.common.network.PublicApi
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.core.api.OauthUrl
import com.talnonex.blink.core.api.RestUrl
import com.talnonex.blink.core.api.SharedRestUrl
import com.talnonex.blink.core.api.bearerFormat
import com.talnonex.blink.core.api.isBlinkHost
import com.talnonex.blink.network.AccountIdInterceptor
import com.talnonex.blink.network.BlinkAuthenticator
import com.talnonex.blink.network.ClientIdInterceptor
import com.talnonex.blink.network.HeadersInterceptor
import com.talnonex.blink.video.CacheUtil
import com.talnonex.blink.video.VideoApi
import com.skydoves.retrofit.adapters.result.ResultCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Private, so only providers in this module can ask for the bare base client by name.
     */
    private const val BASE_CLIENT = "BaseOkHttpClient"
    /**
     * Public, so injection points outside this module can request the shared-tier Retrofit by this
     * name.
     */
    const val SHARED_AUTHENTICATED_RETROFIT = "SharedAuthenticatedRetrofit"
    private const val UNAUTHENTICATED_RETROFIT = "UnauthenticatedRetrofit"

    @Provides
    @Singleton
    fun provideJson(): Json {
        // encodeDefaults writes properties that still hold their default values. ignoreUnknownKeys
        // lets decoding succeed when the server sends fields the models lack.
        return Json { encodeDefaults = true; ignoreUnknownKeys = true }
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        Json { prettyPrint = true }
        return HttpLoggingInterceptor { }.apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    @Provides
    @Singleton
    @Named(BASE_CLIENT)
    fun provideBaseOkHttpClient(
        headersInterceptor: HeadersInterceptor,
        tierRepository: TierRepository,
        globalNavigation: GlobalNavigation,
        eventTracker: EventTracker,
    ): OkHttpClient {
        // Application interceptors run in the order they are added. A request passes through
        // headers, then tier substitution, then the 426 check, then error tracking, then whatever
        // ServerOverride.apply adds.
        return OkHttpClient.Builder().addInterceptor(headersInterceptor)
            .addInterceptor { chain ->
                var request = chain.request()
                // Replaces the literal text "{tier}" anywhere in the URL with the repository's
                // tier. For a tier of "abc", "rest-{tier}" becomes "rest-abc". A URL without the
                // placeholder passes through unchanged, but the tier is still read on every
                // request.
                val stringUrl = request.url.toString().replace(
                        oldValue = "{tier}",
                        newValue = runBlocking { currentTier(tierRepository) }
                    )
                request = request.newBuilder().url(stringUrl).build()
                chain.proceed(request)
            }.addInterceptor { chain ->
                chain.proceed(chain.request()).also { response ->
                    if (response.code == 426) { // app is outdated
                        // Navigation is only triggered here. The 426 response is still returned to
                        // the caller, which handles it as usual.
                        globalNavigation.navigate(Destination.AppUpdate)
                    }
                }
            }.addInterceptor { chain ->
                chain.proceed(chain.request()).also { response ->
                    if (response.isSuccessful.not()) {
                        // Fires for any status outside 200..299, including the 426 handled above.
                        eventTracker(
                            NetworkError(
                                response.code,
                                response.request.method,
                                if (response.body != null) response.peekBody(Long.MAX_VALUE).string()
                                else "response == null"
                            )
                        )
                    }
                }
            }
            .let { com.talnonex.blink.network.ServerOverride.apply(it) }.build()
    }

    @Provides
    @Singleton
    fun provideAuthenticatedOkHttpClient(
        @Named(BASE_CLIENT) okHttpClient: OkHttpClient,
        clientIdInterceptor: ClientIdInterceptor,
        credentialRepository: CredentialRepository,
        authenticator: BlinkAuthenticator,
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // newBuilder keeps the base interceptors, so the ones added here run after them and see
        // URLs whose tier is already substituted.
        return okHttpClient.newBuilder()
            .addInterceptor(clientIdInterceptor)
            .addInterceptor { chain ->
                var request = chain.request()
                val host = request.url.host
                // Credentials are attached only when the host passes isBlinkHost, so requests to
                // other hosts go out without them.
                if (host.isBlinkHost()) {
                    val newRequest = request.newBuilder()
                    runBlocking {
                        credentialRepository.getAccessToken()?.let {
                            // addHeader appends, so a request that already carries Authorization
                            // keeps its own value beside this one. A null token just omits the
                            // header.
                            newRequest.addHeader("Authorization", it.bearerFormat)
                        }
                    }
                    runBlocking {
                        credentialRepository.getRegistrationToken()?.let {
                            newRequest.addHeader("TOKEN-AUTH", it)
                        }
                    }
                    // The rebuilt request is used only on Blink hosts. Other requests proceed
                    // exactly as received.
                    request = newRequest.build()
                }
                chain.proceed(request)
            }
            .authenticator(authenticator)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        json: Json,
        gson: Gson,
    ): Retrofit.Builder {
        // Retrofit tries call adapter and converter factories in registration order and uses the
        // first that accepts a type. EnumConverterFactory is therefore asked before the JSON
        // converter.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .addConverterFactory(EnumConverterFactory())
            .addConverterFactory(gson.jsonConverterFactory(json))
    }

    @Provides
    @Singleton
    @Named(UNAUTHENTICATED_RETROFIT)
    fun provideRestRetrofit(
        @RestUrl restUrl: String,
        @Named(BASE_CLIENT) okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): Retrofit {
        // Built from the base client rather than the authenticated one, so calls through this
        // Retrofit carry no client id, access token or registration token.
        val client = okHttpClient.newBuilder()
            .addInterceptor(httpLoggingInterceptor)
            .build()
        return retrofitBuilder.baseUrl(restUrl).client(client).build()
    }

    @Provides
    @Singleton
    @Named(SHARED_AUTHENTICATED_RETROFIT)
    fun provideSharedAuthenticatedRestRetrofit(
        @SharedRestUrl sharedRestUrl: String,
        okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder,
        tierRepository: TierRepository,
        accountIdInterceptor: AccountIdInterceptor,
    ): Retrofit {
        // Starts from the authenticated client, so the "{shared_tier}" substitution and
        // AccountIdInterceptor run after the token interceptor and logging.
        val client = okHttpClient.newBuilder()
            .addInterceptor { chain ->
                    var request = chain.request()
                    // Same pattern as the base "{tier}" rewrite, but the value comes from the
                    // repository's shared tier.
                    val stringUrl = request.url.toString().replace(
                        oldValue = "{shared_tier}",
                        newValue = runBlocking { sharedTier(tierRepository) }
                    )
                    request = request.newBuilder().url(stringUrl).build()
                    chain.proceed(request)
                }
            .addInterceptor(accountIdInterceptor)
            .build()
        return retrofitBuilder.baseUrl(sharedRestUrl)
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideAuthenticatedRestRetrofit(
        @RestUrl restUrl: String,
        okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder,
    ): Retrofit {
        // Uses the unqualified, authenticated client with the REST URL. It is the default Retrofit
        // for injection points that give no name.
        return retrofitBuilder.baseUrl(restUrl).client(okHttpClient).build()
    }

    @Provides
    @Singleton
    fun provideAuthApi(@Named(UNAUTHENTICATED_RETROFIT) retrofit: Retrofit): AuthApi {
        // Auth, password-reset and public APIs use the unauthenticated Retrofit, since these calls
        // are made without stored credentials.
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun providePasswordResetApi(@Named(UNAUTHENTICATED_RETROFIT) retrofit: Retrofit): PasswordResetApi {
        return retrofit.create(PasswordResetApi::class.java)
    }

    @Provides
    @Singleton
    fun providePublicApi(@Named(UNAUTHENTICATED_RETROFIT) retrofit: Retrofit): PublicApi {
        return retrofit.create(PublicApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOauthApi(
        @OauthUrl oauthUrl: String,
        @Named(BASE_CLIENT) okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder,
        tierRepository: TierRepository,
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): OauthApi {
        // OAuth gets its own client built on the base client, so it has no token headers or
        // authenticator, only the environment rewrite and logging.
        return okHttpClient.newBuilder()
            .addInterceptor { chain ->
                var request = chain.request()
                // "{env}" is filled from the environment subdomain, a different repository value
                // from the REST tier.
                val stringUrl = request.url.toString().replace(
                    oldValue = "{env}",
                    newValue = runBlocking { oauthEnvironment(tierRepository) }
                )
                request = request.newBuilder().url(stringUrl).build()
                chain.proceed(request)
            }
            .addInterceptor(httpLoggingInterceptor)
            .build()
            .let {
                retrofitBuilder.baseUrl(oauthUrl).client(it).build()
            }
            .create(OauthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideVideoApi(
        @RestUrl restUrl: String,
        okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder,
        @ApplicationContext app: Context
    ): VideoApi {
        // The builder is shared, so the base URL is set here too: relative clip addresses resolve
        // on the REST host whichever provider used the builder last.
        return retrofitBuilder.baseUrl(restUrl).client(
                okHttpClient.newBuilder()
                    .cache(Cache(CacheUtil.getCacheDir(app, "videos"), 50_000_000))
                    .readTimeout(5, TimeUnit.MINUTES)
                    .build()
            )
            .build()
            .create(VideoApi::class.java)
    }

}

/**
 * Thin suspend wrappers around the repository lookups, called from inside the interceptors'
 * runBlocking blocks.
 */
private suspend fun currentTier(tierRepository: TierRepository): String = tierRepository.getTier()

private suspend fun sharedTier(tierRepository: TierRepository): String = tierRepository.getSharedTier()

private suspend fun oauthEnvironment(tierRepository: TierRepository): String = tierRepository.getEnvSubdomain()
