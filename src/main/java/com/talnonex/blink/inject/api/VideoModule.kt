/*
 * Hilt module that provides the video and media APIs as singletons. VideoApi gets its own HTTP
 * client with a disk cache and a long read timeout, while MediaApi uses the shared Retrofit
 * unchanged.
 */
package com.talnonex.blink.inject.api

import android.content.Context
import com.talnonex.blink.video.CacheUtil
import com.talnonex.blink.video.VideoApi
import com.talnonex.blink.video.clip.media.MediaApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object VideoModule {

    @Provides
    @Singleton
    fun provideVideoApi(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        @ApplicationContext app: Context
    ): VideoApi {

        // newBuilder keeps the shared client's settings and adds a 50,000,000-byte response cache
        // in the videos cache directory and a five-minute read timeout, without altering the
        // shared client.
        val client = okHttpClient.newBuilder()
            .cache(
                Cache(
                    directory = CacheUtil.getCacheDir(app, "videos"),
                    maxSize = 50_000_000L
                )
            )
            .readTimeout(5, TimeUnit.MINUTES)
            .build()

        // Replacing only the client on a copy of the shared Retrofit keeps its base URL and
        // converters, so the cache and timeout apply to VideoApi calls alone.
        return retrofit.newBuilder().client(client).build().create(VideoApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMediaApi(retrofit: Retrofit): MediaApi = retrofit.create(MediaApi::class.java)
}
