/*
 * Supplies singleton Retrofit service proxies for thirteen API interfaces. Each provider calls
 * create on the Retrofit it receives. Eleven take the unqualified Retrofit binding, while
 * CameraApi and DoorbellApi take the one named by NetworkModule.SHARED_AUTHENTICATED_RETROFIT, so
 * which client setup applies depends on those bindings. Because of @Singleton, each proxy is built
 * once per application component and then shared by every injection site.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.account.address.CountryApi;
import com.talnonex.blink.account.auth.AuthApi;
import com.talnonex.blink.account.client.ClientApi;
import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi;
import com.talnonex.blink.account.email.EmailChangeApi;
import com.talnonex.blink.account.password.PasswordChangeApi;
import com.talnonex.blink.account.phone.PhoneNumberChangeApi;
import com.talnonex.blink.account.subscription.SubscriptionApi;
import com.talnonex.blink.common.status.StatusApi;
import com.talnonex.blink.common.tracking.EventApi;
import com.talnonex.blink.common.url.UrlApi;
import com.talnonex.blink.device.camera.CameraApi;
import com.talnonex.blink.device.doorbell.DoorbellApi;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * The older Api interfaces that api/retrofit/BlinkWebService and the older screens still inject.
 * Each is a proxy over the same Retrofit as its newer counterpart.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class LegacyApiModule {

    /**
     * Never instantiated: every provider is static, so Dagger calls them without a module
     * instance.
     */
    private LegacyApiModule() {
    }

    @Provides
    @Singleton
    static AuthApi provideAuthApi(Retrofit retrofit) {
        // create returns a proxy that turns each interface method call into an HTTP request on
        // this Retrofit's base URL and client.
        return retrofit.create(AuthApi.class);
    }

    @Provides
    @Singleton
    static ClientApi provideClientApi(Retrofit retrofit) {
        return retrofit.create(ClientApi.class);
    }

    @Provides
    @Singleton
    static ClientDeviceManagementApi provideClientDeviceManagementApi(Retrofit retrofit) {
        return retrofit.create(ClientDeviceManagementApi.class);
    }

    @Provides
    @Singleton
    static PasswordChangeApi providePasswordChangeApi(Retrofit retrofit) {
        return retrofit.create(PasswordChangeApi.class);
    }

    @Provides
    @Singleton
    static EmailChangeApi provideEmailChangeApi(Retrofit retrofit) {
        return retrofit.create(EmailChangeApi.class);
    }

    @Provides
    @Singleton
    static PhoneNumberChangeApi providePhoneNumberChangeApi(Retrofit retrofit) {
        return retrofit.create(PhoneNumberChangeApi.class);
    }

    @Provides
    @Singleton
    static SubscriptionApi provideSubscriptionApi(Retrofit retrofit) {
        // Like the account providers above, this uses the unqualified Retrofit, so it shares that
        // instance's converters and client.
        return retrofit.create(SubscriptionApi.class);
    }

    @Provides
    @Singleton
    static CountryApi provideCountryApi(Retrofit retrofit) {
        return retrofit.create(CountryApi.class);
    }

    @Provides
    @Singleton
    static EventApi provideEventApi(Retrofit retrofit) {
        return retrofit.create(EventApi.class);
    }

    @Provides
    @Singleton
    static StatusApi provideStatusApi(Retrofit retrofit) {
        return retrofit.create(StatusApi.class);
    }

    @Provides
    @Singleton
    static UrlApi provideUrlApi(Retrofit retrofit) {
        return retrofit.create(UrlApi.class);
    }

    @Provides
    @Singleton
    static CameraApi provideCameraApi(@Named(NetworkModule.SHARED_AUTHENTICATED_RETROFIT) Retrofit retrofit) {
        return retrofit.create(CameraApi.class);
    }

    @Provides
    @Singleton
    static DoorbellApi provideDoorbellApi(@Named(NetworkModule.SHARED_AUTHENTICATED_RETROFIT) Retrofit retrofit) {
        // Built from the same named Retrofit as CameraApi, so both proxies share one client
        // configuration.
        return retrofit.create(DoorbellApi.class);
    }
}
