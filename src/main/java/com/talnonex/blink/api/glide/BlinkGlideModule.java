package com.talnonex.blink.api.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;
import java.io.InputStream;
import javax.inject.Inject;
import okhttp3.OkHttpClient;

/**
 * The app's Glide module: Glide loads images (camera and clip thumbnails) through the app's OkHttpClient, so its
 * requests carry the account's authentication and reach the server the app's clients reach.
 */
@GlideModule
public class BlinkGlideModule extends AppGlideModule {

    @Inject
    OkHttpClient okHttpClient;

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        EntryPointAccessors.fromApplication(context.getApplicationContext(), BlinkGlideModuleEntryPoint.class).inject(this);
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface BlinkGlideModuleEntryPoint {
        void inject(BlinkGlideModule glideModule);
    }
}
