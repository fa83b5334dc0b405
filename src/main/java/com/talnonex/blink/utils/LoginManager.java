/*
 * Keeps the app's login state and runs the login requests that change it. Successful responses
 * store the account, phone, auth token and credentials, then pick a verification path. Failures
 * either log the user out or drop to a logged-in state without a token. Every state change goes
 * through setAppState, which may start a token refresh, re-enable logout on a failed login, or
 * wipe user data, depending on the new state. Outcomes reach the UI only through the public
 * listener field. Both the asynchronous and the blocking login paths return early while appState
 * is GETTING_AUTH_TOKEN, so overlapping requests are not started.
 */
package com.talnonex.blink.utils;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.account.auth.Auth;
import com.talnonex.blink.account.login.LoginErrorResponse;
import com.talnonex.blink.api.retrofit.PhoneVerificationChannel;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.common.account.Account;
import com.talnonex.blink.common.account.auth.AccountRepository;
import com.talnonex.blink.common.account.auth.AuthApi;
import com.talnonex.blink.common.account.auth.AuthenticationResponse;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.auth.LoginPostBody;
import com.talnonex.blink.common.account.verification.Verification;
import com.talnonex.blink.common.account.verification.VerificationChannel;
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase;
import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.common.braze.BrazeManager;
import com.talnonex.blink.common.flag.Feature;
import com.talnonex.blink.common.flag.FeatureFlagRepository;
import com.talnonex.blink.common.view.ViewExtensionsKt;
import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.home.InstructionCalloutManager;
import com.talnonex.blink.notification.message.token.NotificationTokenRepository;
import com.talnonex.blink.rx.LoggingSubscriber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.io.FilesKt;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * One injected instance shared app-wide; getInstance returns the same object for code outside
 * injection.
 */
@Singleton
public class LoginManager {
    private static final String TAG = "LoginManager";

    /**
     * Null until the first setAppState call. It is compared by identity, so setting the state it
     * already holds does nothing.
     */
    private AppState appState;

    /**
     * Holds the subscriptions of asynchronous login requests. It is created lazily by
     * addSubscription and cancelled by shutdown.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * May be null, and then every callback is skipped, though state changes and data clearing
     * still happen.
     */
    public LoginManagerListener listener;

    /**
     * Copied from the latest successful login response, or set through setAllowPinResendSeconds;
     * null before either happens.
     */
    private Integer allowPinResendSeconds = null;
    /**
     * Overwritten from the account's new-account flag on each successful login.
     */
    private Boolean isNewAccount = false;

    // On by default
    public boolean logoutUserIfLoginFails = true;

    private AuthApi authApi;
    private PhoneNumberRepository phoneNumberRepository;
    private FeatureFlagRepository featureFlagRepository;

    private AppDatabase appDatabase;

    private AccountRepository accountRepository;
    private AccountOptionRepository accountOptionRepository;
    private KeyValuePairRepository keyValuePairRepository;
    private InstructionCalloutManager instructionCalloutManager;
    private MotionNotificationRepository motionNotificationRepository;
    private SharedPreferences sharedPreferences;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    private NotificationTokenRepository notificationTokenRepository;
    private Context appContext;
    private AccountManager accountManager;
    private BrazeManager brazeSdkManager;
    /**
     * Source of the email, password and auth token; every credential getter below reads through it
     * with a blocking call.
     */
    private CredentialRepository credentialRepository;

    private GetDeviceUniqueIdUseCase getDeviceUniqueIdUseCase;

    /** {@code LoginManagerListener} allows you to add a listener to listen to events of the {@code LoginManager} */
    public interface LoginManagerListener {
        /** called when login is successful */
        void onLoginSuccess();
        /** called when login fails */
        void onLoginFailure(Throwable error);

        /** opens the force update screen */
        void openAppUpdateScreen(int errorCode);

        /** callback to open the email verification screen */
        void openEmailVerificationScreen(Boolean isClientVerification, Boolean showTrustDeviceAlert);
        /** callback to open the phone verification screen */
        void openPhoneVerificationScreen(String phoneNumber, Boolean isClientVerification,
                                         int allowPinResendSeconds,
                                         PhoneVerificationChannel phoneVerificationChannel,
                                         Boolean showTrustDialogInVerificationScreen);
        // callback to open MainActivity after logout
        void openMainActivityUponLogout(boolean showCredentialStuffingLockout, String nextEmail);
    }

    /**
     * Only stores dependencies; no state is set, so appState stays null until the first
     * setAppState.
     */
    @Inject
    public LoginManager(AuthApi authApi, PhoneNumberRepository phoneNumberRepository,
                        FeatureFlagRepository featureFlagRepository,
                        AppDatabase appDatabase,
                        AccountRepository accountRepository,
                        AccountOptionRepository accountOptionRepository,
                        KeyValuePairRepository keyValuePairRepository,
                        InstructionCalloutManager instructionCalloutManager,
                        MotionNotificationRepository motionNotificationRepository,
                        SharedPreferences sharedPreferences,
                        EncryptedSharedPreferences encryptedSharedPreferences,
                        NotificationTokenRepository notificationTokenRepository,
                        @ApplicationContext Context appContext,
                        AccountManager accountManager,
                        BrazeManager brazeSdkManager,
                        CredentialRepository credentialRepository,
                        GetDeviceUniqueIdUseCase getDeviceUniqueIdUseCase) {
        this.authApi = authApi;
        this.phoneNumberRepository = phoneNumberRepository;
        this.featureFlagRepository = featureFlagRepository;
        this.appDatabase = appDatabase;
        this.accountRepository = accountRepository;
        this.accountOptionRepository = accountOptionRepository;
        this.keyValuePairRepository = keyValuePairRepository;
        this.instructionCalloutManager = instructionCalloutManager;
        this.motionNotificationRepository = motionNotificationRepository;
        this.sharedPreferences = sharedPreferences;
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        this.notificationTokenRepository = notificationTokenRepository;
        this.appContext = appContext;
        this.accountManager = accountManager;
        this.brazeSdkManager = brazeSdkManager;
        this.credentialRepository = credentialRepository;
        this.getDeviceUniqueIdUseCase = getDeviceUniqueIdUseCase;
    }

    /** The app's one LoginManager, for code that is not injected. */
    public static LoginManager getInstance() {
        // Goes through the application's Hilt entry point, so it hands out the same singleton that
        // injection provides.
        return EntryPointAccessors.fromApplication(BlinkApp.getApp(), BlinkApp.LegacyEntryPoint.class).loginManager();
    }

    /**
     * @param appState new AppState
     * @param waitForAuthToken refresh synchronously when the auth token has expired
     */
    public void setAppState(AppState appState, boolean waitForAuthToken) {
        // Re-applying the current state is a no-op. For example, setting LOGGED_OUT twice clears
        // user data only once.
        if (this.appState != appState) {
            Timber.d("Changing the app state from %s to %s", this.appState, appState);
            this.appState = appState;

            // A refresh starts a new login with the stored credentials; that login itself calls
            // back in with GETTING_AUTH_TOKEN, which passes the identity check because the state
            // differs.
            if (appState == AppState.EXPIRED_AUTH_TOKEN) {
                if (waitForAuthToken) {
                    refreshSynchronous();
                } else {
                    refresh();
                }
            } else if (appState == AppState.HAS_AUTH_TOKEN || appState == AppState.HAS_AUTH_ACCOUNT_EMAIL_UNVERIFIED
                    || appState == AppState.HAS_AUTH_CLIENT_UNVERIFIED
                    || appState == AppState.HAS_AUTH_ACCOUNT_PHONE_UNVERIFIED) {
                // Entering any authenticated state, verified or not, re-enables logout on the next
                // failed login.
                logoutUserIfLoginFails = true;
            } else if (appState == AppState.LOGGED_OUT) {
                // LOGGED_OUT wipes everything, credentials included, through clearUserData(true).
                clearUserData();
            }
        }
    }

    /**
     * Non-blocking form: an expired token starts an asynchronous refresh.
     */
    public void setAppState(AppState appState) {
        setAppState(appState,false);
    }

    /**
     * Checked in order: a stored token on a verified account gives HAS_AUTH_TOKEN; a missing email
     * or password gives LOGGED_OUT; otherwise a new login starts. The returned value is appState
     * after these calls. After the asynchronous refresh this is normally GETTING_AUTH_TOKEN,
     * because the response arrives later on the main thread.
     */
    public AppState updateAuthorizationState(boolean waitForAuthToken) {
        // A stored token on an unverified account does not count; that case goes on to a new
        // login.
        if (hasAuthToken() && accountRepository.isVerifiedBlocking()) {
            // LoginManager already has the most up to date info on AppState when we have the authToken in memory
            setAppState(AppState.HAS_AUTH_TOKEN);
        } else if (unableToRefresh()) {
            setAppState(AppState.LOGGED_OUT);
        } else if (!unableToRefresh()) {
            if (waitForAuthToken) {
                refreshSynchronous();
            } else {
                refresh();
            }
        }
        return appState;
    }

    /**
     * True when either stored credential is null or empty, so no login can be retried.
     */
    private boolean unableToRefresh() {
        return TextUtils.isEmpty(getUserName()) || TextUtils.isEmpty(getPassword());
    }

    //has creds and verification isn't required. returns false otherwise
    public boolean hasCredsAndVerificationNotRequired() {
        // Unlike unableToRefresh, this tests only for null, so empty strings still count as
        // credentials.
        return accountRepository.isVerifiedBlocking() && hasLoginCredentials();
    }

    public AppState updateAuthorizationState() {
        return updateAuthorizationState(false);
    }

    /**
     * we've logged in, so store the account data and check whether verification is required
     *
     * Handles the possible verification screens:
     *  - account verification (email)
     *  - client verification (email or phone)
     *  - phone verification
     */
    private void onSuccessfulLoginRequest(AuthenticationResponse authenticationResponse) {
        // The account and phone are stored before checkVerification, so verification checks and
        // screens read the new data.
        Account account = authenticationResponse.getAccount();
        accountRepository.setAccountBlocking(account);
        phoneNumberRepository.setPhoneBlocking(authenticationResponse.getPhone());
        // Read later through getAllowPinResendSeconds; it becomes null if the response carries no
        // value.
        allowPinResendSeconds = authenticationResponse.getAllowPinResendSeconds();
        isNewAccount = account.getNewAccount();
        keyValuePairRepository.putBoolean("COUNTRY_REQUIRED", account.getCountryRequired(), false, false);
        // Braze is enabled per account here and disabled again only by clearUserData(true).
        brazeSdkManager.enable(account.getBrazeExternalId());
        checkVerification(authenticationResponse);
    }

    /**
     * The first matching case wins: account verification, then client verification with a real
     * channel, then phone verification, then fully verified. For example, an account needing both
     * account and phone verification gets only the email screen.
     */
    private void checkVerification(AuthenticationResponse authenticationResponse) {
        Account account = authenticationResponse.getAccount();
        // default to NONE when the account has no verification channel
        VerificationChannel verificationChannel = account.getVerificationChannel();
        if (verificationChannel == null) {
            verificationChannel = VerificationChannel.NONE;
        }

        // clearUserData(false) keeps the credentials and auth token so verification can finish. It
        // still clears preferences (except the create-account flag), the database, caches,
        // notifications and shortcuts.
        if (account.getAccountVerificationRequired()) {
            accountRepository.setVerifiedBlocking(false);
            setAppState(AppState.HAS_AUTH_ACCOUNT_EMAIL_UNVERIFIED);
            clearUserData(false);
            if (listener != null) {
                listener.openEmailVerificationScreen(false, account.getTrustDeviceEnabled());
            }
        } else if (account.getClientVerificationRequired() &&
                verificationChannel != VerificationChannel.NONE) {
            setAppState(AppState.HAS_AUTH_CLIENT_UNVERIFIED);
            clearUserData(false);
            // Channels other than EMAIL and PHONE leave the state at HAS_AUTH_CLIENT_UNVERIFIED
            // and open no screen.
            switch (verificationChannel) {
                case EMAIL:
                    accountRepository.setVerifiedBlocking(false);
                    if (listener != null) {
                        listener.openEmailVerificationScreen(true, account.getTrustDeviceEnabled());
                    }
                    break;
                case PHONE:
                    accountRepository.setVerifiedBlocking(false);
                    Verification verification = authenticationResponse.getVerification();
                    // Without a phone number or verification channel the phone screen cannot be
                    // shown. With a listener present, the user is logged out (which wipes
                    // credentials) and sent to the main screen.
                    if (authenticationResponse.getPhone() == null ||
                            verification == null ||
                            verification.getPhone().getChannel() == null) {
                        Timber.e("Phone number is null, but server is requesting client phone verification.");
                        // just open back up to main screen with logged out status
                        if (listener != null) {
                            setAppState(AppState.LOGGED_OUT);
                            listener.openMainActivityUponLogout(false, null);
                        }
                    } else {
                        if (listener != null) {
                            // Called with true to mark this as client verification, with the
                            // server's pin-resend interval and the channel the server chose.
                            listener.openPhoneVerificationScreen(
                                            authenticationResponse.getPhone().getNumber(),
                                            true,
                                            authenticationResponse.getAllowPinResendSeconds(),
                                            PhoneVerificationChannel.valueOf(verification.getPhone().getChannel().name()),
                                            account.getTrustDeviceEnabled());
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (account.getPhoneVerificationRequired()) {
            accountRepository.setVerifiedBlocking(false);
            setAppState(AppState.HAS_AUTH_ACCOUNT_PHONE_UNVERIFIED);
            if (listener != null) {
                listener.openPhoneVerificationScreen(null, false, authenticationResponse.getAllowPinResendSeconds(), null, account.getTrustDeviceEnabled());
            }
        } else {
            // Only this branch marks the account verified and reaches HAS_AUTH_TOKEN.
            accountRepository.setVerifiedBlocking(true);
            onSuccessfulRefreshRequest();
        }
    }

    /**
     * Login failed: logs out on 400/401 when allowed, otherwise updates the app state and notifies the listener.
     */
    private void onUnsuccessfulLoginRequest(Throwable e) {
        // RetrofitError exposes the HTTP status code and the error body parsed from the throwable.
        RetrofitError retrofitError = new RetrofitError(e, appContext, false);

        try {
            // The token is cleared first on every failure, so hasAuthToken is false afterwards
            // whatever the path.
            clearAuthToken();
            // A 400 or 401 with logout enabled ends in logout. Other codes, network errors, or the
            // flag being off fall through, as does any exception thrown while parsing the body,
            // which is only logged.
            if ((retrofitError.status_code == 401 || retrofitError.status_code == 400) && logoutUserIfLoginFails) {
                Timber.d("Login request failed with 401");
                LoginErrorResponse loginErrorResponse = retrofitError.getResponseBody(LoginErrorResponse.class);
                // false when there is no error body or no forced password reset
                boolean showCredentialStuffingResetEvent = loginErrorResponse != null
                        && loginErrorResponse.getForce_password_reset() != null
                        && loginErrorResponse.getForce_password_reset();
                // The email is read before logout, because logout wipes the stored credentials.
                String nextEmail = showCredentialStuffingResetEvent ? getUserName() : null;
                logout(showCredentialStuffingResetEvent, nextEmail);
                return;
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }

        // The non-logout path keeps the credentials. The new state depends on the stored verified
        // flag, so a verified account becomes LOGGED_IN_NO_AUTH_TOKEN.
        if (!accountRepository.isVerifiedBlocking()) {
            setAppState(AppState.LOGGED_IN_UNVERIFIED);
        } else {
            setAppState(AppState.LOGGED_IN_NO_AUTH_TOKEN);
        }
        if (listener != null) {
            listener.onLoginFailure(e);
        }
        // Moments are disabled after every failure that does not log out.
        featureFlagRepository.setFlag(Feature.DISABLE_MOMENTS, true);
    }

    private void setTokens(Auth auth, String email, String password) {
        // A null auth leaves the earlier token and credentials untouched. Otherwise the new token
        // and the email and password used for this login are saved, before verification is
        // checked.
        if (auth != null) {
            credentialRepository.setAuthTokenBlocking(auth.getAuthToken());
            credentialRepository.setCredentialsBlocking(email, password);
        }
    }

    /** will call onSuccess in the listener */
    private void onSuccessfulRefreshRequest() {
        // The listener's success callback goes through the fetch, which runs it immediately, not
        // after the fetch completes.
        setAppState(AppState.HAS_AUTH_TOKEN);
        if (listener != null) {
            fetchAccountOptionsAndFeatureFlags(listener::onLoginSuccess);
        } else {
            fetchAccountOptionsAndFeatureFlags();
        }
    }

    /**
     * logs the user out and clears all their data
     *
     * @param showCredentialStuffingLockout special callback used to show user should reset their password
     * @param nextEmail email user is logging in with after they are logged out
     */
    public void logout(boolean showCredentialStuffingLockout, String nextEmail) {
        // Switching to LOGGED_OUT clears all user data before the listener is told. If the state
        // is already LOGGED_OUT, nothing is cleared again.
        setAppState(AppState.LOGGED_OUT);
        if (listener != null) {
            listener.openMainActivityUponLogout(showCredentialStuffingLockout, nextEmail);
        }
    }

    public void logout() {
        logout(false, null);
    }

    /**
     * Ignored while another login is in progress; the result arrives through the listener on the
     * main thread.
     */
    public void login(final String email, final String password) {
        makeLoginV5Request(email, password);
    }

    private void makeLoginV5Request(final String email, final String password) {
        // check to see if a call to login is already in progress
        if (appState == AppState.GETTING_AUTH_TOKEN) {
            return;
        }
        // Set before subscribing, so a second call made before the response is dropped by the
        // check above.
        setAppState(AppState.GETTING_AUTH_TOKEN);
        // The device token is fetched first, the request runs on the io scheduler, and results are
        // delivered on the main thread, so listener callbacks run on the UI thread.
        addSubscription(notificationTokenRepository.getTokenBlocking()
                .flatMap(deviceToken -> {
                    // The body is built inside flatMap, so the blocking device-id and client-id
                    // lookups run on the io thread rather than the caller's.
                    LoginPostBody loginPostBody = new LoginPostBody(
                            email,
                            password,
                            deviceToken,
                            getDeviceUniqueIdUseCase.getBlocking(),
                            ViewExtensionsKt.getClientName(appContext),
                            accountRepository.getClientIdBlocking());
                    return authApi.loginV5(loginPostBody)
                            .subscribeOn(Schedulers.io());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<AuthenticationResponse>(TAG, false, appContext) {
                    @Override
                    public void onNext(AuthenticationResponse authenticationResponse) {
                        // Tokens are saved before the response is examined, so even a response
                        // requiring verification leaves the token and credentials stored.
                        setTokens(authenticationResponse.getAuth(), email, password);
                        onSuccessfulLoginRequest(authenticationResponse);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        onUnsuccessfulLoginRequest(e);
                    }
                }));
    }

    /** will refresh the users information */
    public void refresh() {
        // Uses the same asynchronous path with the stored credentials, so the same in-progress
        // guard and callbacks apply.
        makeLoginV5Request(getUserName(), getPassword());
    }

    /**
     * logs in again, blocking until the request completes; I/O errors are swallowed
     */
    public void refreshSynchronous() {
        try {
            // Runs the HTTP call on the calling thread, so the caller blocks until the login and
            // its state changes finish.
            refreshSynchronousOld();
        } catch (IOException e) {
        }
    }

    /**
     * Same flow as makeLoginV5Request but fully on the calling thread, including the listener
     * callbacks it triggers.
     */
    private void refreshSynchronousOld() throws IOException {
        //check to see if a call to login is already in progress
        if (appState == AppState.GETTING_AUTH_TOKEN) {
            return;
        }
        setAppState(AppState.GETTING_AUTH_TOKEN);
        String deviceToken;
        try {
            // toBlocking().value() waits for the device token; a failure surfaces as a
            // RuntimeException and is treated as a failed login.
            deviceToken = notificationTokenRepository.getTokenBlocking().toBlocking().value();
        } catch (RuntimeException e) {
            Timber.e(e, "Failed to get device token");
            onUnsuccessfulLoginRequest(e);
            return;
        }
        LoginPostBody loginPostBody = new LoginPostBody(
                getUserName(), getPassword(), deviceToken,
                getDeviceUniqueIdUseCase.getBlocking(),
                ViewExtensionsKt.getClientName(appContext),
                accountRepository.getClientIdBlocking());
        Call<AuthenticationResponse> loginCall = authApi.loginCallV5(loginPostBody);

        try {
            Response<AuthenticationResponse> response = loginCall.execute();
            // A non-2xx status or an empty body is wrapped in HttpException, so failure handling
            // sees the status code; for example, a 401 leads to logout.
            if (response.isSuccessful() && response.body() != null) {
                setTokens(response.body().getAuth(), getUserName(), getPassword());
                onSuccessfulLoginRequest(response.body());
            } else {
                Throwable throwable = new HttpException(response);
                onUnsuccessfulLoginRequest(throwable);
            }
        } catch (IOException e) {
            Timber.e(e, "Failed to make login request");
            onUnsuccessfulLoginRequest(e);
            // Rethrown after handling; refreshSynchronous discards it.
            throw e;
        }
    }

    public void fetchAccountOptionsAndFeatureFlags() {
        fetchAccountOptionsAndFeatureFlags(null);
    }

    /**
     * Starts fetching account options and feature flags, then runs {@code onSuccess} right away
     * without waiting for the fetch to finish.
     */
    public void fetchAccountOptionsAndFeatureFlags(Runnable onSuccess) {
        LoginManagerAsyncBridge.fetchAccountOptionsAndFeatureFlags(featureFlagRepository, accountOptionRepository);
        // A null onSuccess is allowed; only the fetch starts.
        if (onSuccess != null) {
            onSuccess.run();
        }
    }

    /** Show force update screen */
    public void openAppUpdateScreen(int errorCode) {
        // Does nothing without a listener.
        if (listener != null) {
            listener.openAppUpdateScreen(errorCode);
        }
    }

    private void addSubscription(Subscription subscription) {
        // A new container is created when none exists yet, when the current one has been
        // unsubscribed, or when the new subscription has already finished, for example because it
        // completed synchronously.
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()
                || subscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        // Adding to a container that is already unsubscribed would unsubscribe the new
        // subscription at once; the check above prevents that by creating a fresh container.
        compositeSubscription.add(subscription);
    }

    public void shutdown() {
        if (compositeSubscription != null) {
            // Cancels any asynchronous login still in flight, so its onNext and onError handlers
            // no longer run.
            compositeSubscription.unsubscribe();
        }
    }

    public String getUserName() {
        // Blocking read of the stored email; also used as the login name by refresh.
        return credentialRepository.getEmailBlocking();
    }

    public String getPassword() {
        return credentialRepository.getPasswordBlocking();
    }

    /**
     * True only when both values are non-null; empty strings pass.
     */
    public boolean hasLoginCredentials() {
        return credentialRepository.getPasswordBlocking() != null && credentialRepository.getEmailBlocking() != null;
    }

    public boolean hasAuthToken() {
        // Reads storage on each call rather than a cached value.
        return credentialRepository.getAuthTokenBlocking() != null;
    }

    public String getAuthToken() {
        return credentialRepository.getAuthTokenBlocking();
    }

    public void clearAuthToken() {
        // Clears only the token; appState and the stored credentials stay as they are.
        credentialRepository.setAuthTokenBlocking(null);
    }

    public void clearUserData() {
        clearUserData(true);
    }

    /**
     * With clearAccount true, it also removes the token, all preferences, encrypted preferences,
     * the system account, account options and the Braze binding. With false, it clears preferences
     * except the create-account flag. Both cases cancel notifications, reset callouts, remove
     * shortcuts, empty the database tables and clean the caches.
     */
    public void clearUserData(boolean clearAccount) {
        // clean up users notifications
        MotionNotificationUtil.cancelAll(appContext, motionNotificationRepository);
        instructionCalloutManager.reset();
        if (clearAccount) {
            clearAuthToken();
            clearSharedPreferences();
            // commit synchronously
            encryptedSharedPreferences.edit().clear().commit();
            // Remove the system account
            android.accounts.Account[] acts = accountManager.getAccountsByType("com.talnonex.android.blink");
            // Only the first account of this type is removed.
            if (acts.length > 0) {
                accountManager.removeAccountExplicitly(acts[0]);
            }
            accountOptionRepository.clear();
            brazeSdkManager.disableBlocking();
        } else {
            clearSharedPreferencesExceptCreds();
        }

        // Remove all app shortcuts
        ShortcutManagerCompat.removeAllDynamicShortcuts(appContext);

        // clear local repo
        appDatabase.clearAllTables();

        // Clear app's external and internal cache
        ArrayList<File> cacheDirs = new ArrayList<>();
        cacheDirs.add(appContext.getCacheDir());
        // getExternalCacheDirs can contain null entries for storage that is unavailable, hence the
        // null check in the loop.
        cacheDirs.addAll(Arrays.asList(appContext.getExternalCacheDirs()));
        for (File f : cacheDirs) {
            if (f != null) {
                cleanDirectory(f);
            }
        }
    }

    /** deletes all the files in a directory */
    public boolean cleanDirectory(File dir) {
        // Deletes the directory's contents but keeps the directory. Returns false for a null
        // directory or when listFiles gives null (not a directory, or an I/O error).
        if (dir == null) {
            return false;
        }

        File[] allContents = dir.listFiles();
        if (allContents == null) {
            return false;
        }

        for (File file : allContents) {
            // Stops at the first entry that fails to delete and returns false, leaving any later
            // entries in place.
            if (file != null && !FilesKt.deleteRecursively(file)) {
                return false;
            }
        }

        return true;
    }

    private void clearSharedPreferences() {
        // Clear shared preferences
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // apply writes asynchronously; the in-memory preferences are empty at once.
        editor.apply();
    }

    private void clearSharedPreferencesExceptCreds() {
        // keep the create account flow flag
        boolean isCreateAccountFlow = sharedPreferences.getBoolean("pref_is_create_account_flow", false);

        // Clear shared preferences
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // SharedPreferences applies clear before the puts of the same editor, so the re-added flag
        // survives the clear.
        editor.clear();
        editor.putBoolean("pref_is_create_account_flow", isCreateAccountFlow);
        editor.apply();
    }

    // return the number of seconds between consecutive sign in pin resend requests
    public Integer getAllowPinResendSeconds() {
        // Null until a successful login supplies it or the setter is called.
        return allowPinResendSeconds;
    }

    // getter
    public AppState getAppState() {
        // May be null before the first setAppState.
        return appState;
    }

    // Checks if this is the first time the user logs in on the account
    public Boolean isNewAccount() {
        // Defaults to false until a successful login sets it from the account.
        return isNewAccount;
    }

    public void setAllowPinResendSeconds(Integer allowPinResendSeconds) {
        // Overwrites the value from the last login response; later successful logins replace it
        // again.
        this.allowPinResendSeconds = allowPinResendSeconds;
    }
}
