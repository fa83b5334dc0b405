/*
 * Base class for the app's activities: it picks the theme and action bar in onCreate, wraps every
 * content layout in a shared container with a blur view and a biometric failure overlay, and runs
 * an app-wide biometric lock. A static count of started activities, raised in onStart and lowered
 * in onStop, detects when the app enters or leaves the foreground. On entry the screen is blurred,
 * the locked LiveData turns true and BiometricLockUtil is asked to authenticate. It also cancels
 * Rx subscriptions on stop and supplies LoginManager and fragment callbacks that open other
 * screens, mostly in a cleared task.
 */
package com.talnonex.blink.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.gson.Gson;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.MainActivity;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.customersupport.ContactCsActivity;
import com.talnonex.blink.activities.home.StatusBoxActivity;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.system.status.SystemOfflineHelpActivity;
import com.talnonex.blink.activities.home.UpdateAppActivity;
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment;
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.retrofit.ErrorResponse;
import com.talnonex.blink.api.retrofit.PhoneVerificationChannel;
import com.talnonex.blink.api.retrofit.StatusBoxBody;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.fragments.BaseFragment;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.SyncManager;

import javax.inject.Inject;

import kotlin.Unit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * All Activities should extend this.
 * Provides some common Activity methods, including the actionbar
 */
public abstract class BaseActivity extends AppCompatActivity implements
        BaseFragment.OnFragmentInteractionListener,
        LoginManager.LoginManagerListener {
    private static final String TAG = "BaseActivity";
    private static final int DEFAULT_THEME_ID = R.style.AppTheme;
    /**
     * Number of BaseActivity instances between onStart and onStop across the whole process.
     * Example: A starts (0 to 1, lock prompt), A opens B (B's onStart makes it 2, A's onStop makes
     * it 1), then home is pressed (B's onStop makes it 0 and the blur is shown).
     */
    private static int activitiesStarted;

    /**
     * Written only by this class; true while the content is hidden behind the biometric lock.
     * Values are posted, so observers receive them on the main thread after the current step.
     */
    private final MutableLiveData<Boolean> _locked = new MutableLiveData<>(false);
    public final LiveData<Boolean> locked = _locked;
    private FrameLayout subActivityContent;
    private TextView actionBarTitleTextView;
    private RealtimeBlurView blurView;
    /**
     * Shown when biometric authentication fails; onBackPressed and the lock callbacks read it, so
     * setContentView must have set it first.
     */
    private ConstraintLayout authenticationFailureOverlay;

    @Inject
    public BlinkWebService webService;
    @Inject
    protected BiometricLockUtil biometricLockUtil;
    @Inject
    protected SyncManager syncManager;
    @Inject
    protected CrashlyticsManager crashlyticsManager;
    @Inject
    protected CredentialRepository credentialRepository;

    /**
     * If we should show the toolbar in this activity
     */
    public boolean toolbarActivity = false;
    /**
     * When set, onCreate leaves the theme unchanged
     */
    protected boolean doNotChangeTheme = false;
    /**
     * Created lazily by addSubscription and unsubscribed in onStop, so Rx work tied to this screen
     * stops when the screen leaves view.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Whether we can show notification dialog
     */
    public boolean showPopUpNotificationsDialog = true;

    public BaseActivity() {
        super();
    }

    public BaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the framework restores no saved state,
        // fragments included, when the activity is recreated.
        super.onCreate(null);
        // Subclasses must set doNotChangeTheme and toolbarActivity before calling super.onCreate,
        // since both are read only here.
        if (!doNotChangeTheme) {
            // The four branches cover both flags: a region override picks the DifferentRegion
            // theme family, toolbarActivity picks the NoActionBar variant, and only the action-bar
            // themes get the custom action bar.
            if (SharedPrefsWrapper.getRegionOverride().isEmpty() && !toolbarActivity) {
                setTheme(R.style.AppTheme);
                initActionBar();
            } else if (SharedPrefsWrapper.getRegionOverride().isEmpty() && toolbarActivity) {
                setTheme(R.style.AppTheme_NoActionBar);
            } else if (!SharedPrefsWrapper.getRegionOverride().isEmpty() && !toolbarActivity) {
                setTheme(R.style.AppTheme_DifferentRegion);
                initActionBar();
            } else if (!SharedPrefsWrapper.getRegionOverride().isEmpty() && toolbarActivity) {
                setTheme(R.style.AppTheme_DifferentRegion_NoActionBar);
            }
        }
        // FLAG_SECURE keeps screenshots and the recent-apps preview from showing content while
        // biometric unlock is on.
        if (SharedPrefsWrapper.isBiometricUnlockEnabled()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Default result, so a caller sees RESULT_CANCELED unless the activity later sets
        // RESULT_OK, as onFragmentInteraction does.
        setResult(Activity.RESULT_CANCELED);
    }

    @SuppressLint("InflateParams")
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The given layout is inflated into content_frame of the shared activity_base container,
        // so every screen has the blur view and failure overlay above its own views.
        FrameLayout container = (FrameLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        subActivityContent = container.findViewById(R.id.content_frame);
        getLayoutInflater().inflate(layoutResID, subActivityContent, true);
        blurView = container.findViewById(R.id.blur_view);
        authenticationFailureOverlay = container.findViewById(R.id.biometric_unlock_failure_overlay);
        super.setContentView(container);
    }

    @SuppressLint("InflateParams")
    @Override
    public void setContentView(View view) {
        // Same wrapping as the layout-id overload; both must assign blurView and the overlay
        // because the lock code reads them.
        FrameLayout container = (FrameLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        subActivityContent = container.findViewById(R.id.content_frame);
        subActivityContent.addView(view);
        blurView = container.findViewById(R.id.blur_view);
        authenticationFailureOverlay = container.findViewById(R.id.biometric_unlock_failure_overlay);
        super.setContentView(container);
    }

    public void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.actionbar_background));
            actionBar.setElevation(0);

            @SuppressLint("InflateParams") View v = View.inflate(getApplicationContext(),
                    R.layout.blink_actionbar_layout,
                    null);
            actionBarTitleTextView = v.findViewById(R.id.title);

            ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            actionBar.setCustomView(v, layout);

            // The title comes from the activity's manifest label; a lookup failure is only logged
            // and leaves the layout's default text.
            try {
                PackageManager pm = getPackageManager();
                ActivityInfo info = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
                String currentActivityTitle = info.loadLabel(pm).toString();
                actionBarTitleTextView.setText(currentActivityTitle);
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "Could not set title");
            }
        }
    }

    /**
     * Does nothing on toolbar screens or when initActionBar found no action bar, since the title
     * view is then null.
     */
    public void setActionBarTitle(String title) {
        if (actionBarTitleTextView != null) {
            actionBarTitleTextView.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // While the failure overlay is visible, back closes all activities of this task affinity
        // so locked content is not revealed.
        if (authenticationFailureOverlay.getVisibility() == View.VISIBLE) {
            finishAffinity();
        }

        FragmentManager fm = getSupportFragmentManager();
        // Fragment back stack entries are popped one per press before the activity itself handles
        // back.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Only the resumed activity listens to LoginManager; onResume sets the listener back to
        // this.
        LoginManager.getInstance().listener = null;
        // Clicks are turned back on through OnClick whenever the activity pauses.
        OnClick.enableClicks(true);
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }

        // Pre-decrement: the count drops on every stop. Reaching zero means no BaseActivity is
        // started, so with stored credentials and biometric unlock on, the content is blurred and
        // marked locked before the app goes to the background.
        if (--activitiesStarted == 0 && BlinkApp.getApp().hasLoginCredentials()) {
            if (SharedPrefsWrapper.isBiometricUnlockEnabled() && blurView != null) {
                blurView.setVisibility(View.VISIBLE);
                _locked.postValue(true);
            }
        }
        super.onStop();
    }

    public void addSubscription(Subscription subscription) {
        // A CompositeSubscription that has been unsubscribed cancels anything added to it, so a
        // fresh one is made after onStop.
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }

        compositeSubscription.add(subscription);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart, and after setContentView has built the container whose
        // blurView it checks.
        resolveBiometricLock();
    }

    private void resolveBiometricLock() {
        // The lock can be forced by a one-shot override in BiometricLockUtil or by the
        // is_secure_deeplink extra, which the navigation methods below put on the screens they
        // open.
        boolean overrideBiometricLock = biometricLockUtil.hasOverride() || (getIntent() != null && getIntent().getBooleanExtra("is_secure_deeplink", false));
        // Overrides are consumed here so that each applies to one start only.
        biometricLockUtil.resetOverrides();
        // activitiesStarted++ is evaluated first, so the count rises on every start even when
        // later conditions fail. The prompt is shown for the first started activity or when
        // forced, never for MainActivity, and only with stored credentials.
        if ((activitiesStarted++ == 0 || overrideBiometricLock) && !((Activity) this instanceof MainActivity) && BlinkApp.getApp().hasLoginCredentials()) {
            if (SharedPrefsWrapper.isBiometricUnlockEnabled() && blurView != null) {
                blurView.setVisibility(View.VISIBLE);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                }
                // The extra is removed so a later start of this same activity does not force the
                // prompt again.
                getIntent().removeExtra("is_secure_deeplink");
                _locked.postValue(true);
                authenticateUserBiometrics();
                return;
            }
        }
        // Any other path reports unlocked, which also clears a true left by onStop.
        _locked.postValue(false);
    }

    private void authenticateUserBiometrics() {
        // Three callbacks are given: the first removes the blur and overlay and restores the
        // action bar; the second shows the failure overlay with retry and sign-out buttons; the
        // third signs out directly.
        biometricLockUtil.authenticateUser(this,
                () -> {
                    authenticationFailureOverlay.setVisibility(View.GONE);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }

                    blurView.setVisibility(View.GONE);
                    _locked.postValue(false);
                    return Unit.INSTANCE;
                },
                () -> {
                    authenticationFailureOverlay.setVisibility(View.VISIBLE);
                    authenticationFailureOverlay.bringToFront();
                    findViewById(R.id.biometric_unlock_try_again_button)
                            .setOnClickListener(view -> authenticateUserBiometrics());
                    findViewById(R.id.biometric_unlock_sign_out_button)
                            .setOnClickListener(view -> logoutFromBiometricLock());
                    return Unit.INSTANCE;
                },
                this::logoutFromBiometricLock
        );
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function to BiometricLockUtil. The logout call
     * is added to the subscriptions, so onStop cancels it if the screen stops first.
     */
    private Unit logoutFromBiometricLock() {
        addSubscription(webService.logout(BlinkApp.getApp().getAccountId(), SharedPrefsWrapper.getClientId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                    @Override
                    public void onCompleted() {
                        // User data is cleared and MainActivity opened in a new cleared task only
                        // when the logout call completes.
                        super.onCompleted();
                        BlinkApp.getApp().clearUserData();
                        Intent intent = new Intent(BaseActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }));
        return Unit.INSTANCE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Becomes the LoginManager listener while resumed, paired with the reset in onPause.
        LoginManager.getInstance().listener = this;

        // Sync restarts only when an auth token is present.
        if (LoginManager.getInstance().hasAuthToken()) {
            syncManager.checkAndRestartSync();
        }

        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.blink_primary, null));
        crashlyticsManager.setLastResumedScreen(this);
    }

    /**
     * Empty defaults; subclasses override these to react to LoginManager results.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }

    @Override
    public void onFragmentInteraction(int fragmentId, BaseFragment.OnFragmentInteractionListener.InteractionAction action, Object data) {
        boolean handled = true;
        // A null or unknown action is treated as a request to go back.
        if (action == null) {
            handled = false;
        } else {
            switch (action) {
                case RESULT:
                    // RESULT requires data to be a Boolean: true gives RESULT_OK, false
                    // RESULT_CANCELED, and the activity finishes either way; null data fails on
                    // unboxing.
                    boolean result = (boolean)(data);
                    if (result) {
                        setResult(RESULT_OK);
                    } else {
                        setResult(RESULT_CANCELED);
                    }
                    finish();
                    break;
                case REPLACE_FRAGMENT:
                    // REPLACE_FRAGMENT requires data to be a Fragment and the layout to have
                    // fragment_container. The replacement is not added to the back stack, so back
                    // does not return to the previous fragment.
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.fragment_container, (Fragment)data)
                            .commit();
                    break;
                default:
                    handled = false;
            }
        }

        if (!handled) {
            onBackPressed();
        }
    }

    /**
     * Base logout event
     */
    @Override
    public void openMainActivityUponLogout(boolean isCredentialStuffingLockout, String email) {
        // Clearing the task leaves MainActivity alone; the extras tell it whether to show the
        // credential-stuffing lockout and for which email.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_SHOW_CREDENTIAL_STUFFING_LOCKOUT", isCredentialStuffingLockout);
        intent.putExtra("EXTRA_CREDENTIAL_STUFFING_LOCKOUT_EMAIL", email);

        startActivity(intent);
        finish();
    }

    /**
     * Status Box event
     */
    public void openStatusBoxActivity(StatusBoxBody data) {
        // The static flag in StatusBoxActivity stops a second status box from opening while one is
        // running, and this activity then stays open.
        if (StatusBoxActivity.isStatusBoxActivityRunning) {
            return;
        }

        Gson gson = new Gson();

        // The body travels as a JSON string extra, which StatusBoxActivity has to parse back into
        // the same type.
        String statusBoxBody = gson.toJson(data);
        Intent i = new Intent(this, StatusBoxActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("statusBoxBody", statusBoxBody);
        startActivity(i);
        finish();
    }

    /**
     * App Update Screen event with error code.
     */
    @Override
    public void openAppUpdateScreen(int errorCode) {
        // Skipped when this activity is already the update screen, so repeated errors there do not
        // restart it.
        if (!((Activity) BaseActivity.this instanceof UpdateAppActivity)) {
            Intent intent = new Intent(BaseActivity.this, UpdateAppActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("update_available", true);
            intent.putExtra("update_required", true);
            // ErrorResponse turns the code into a localized message through this context; only
            // that message string is passed on.
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setCode(errorCode);
            errorResponse.setLocalizedMessage(BaseActivity.this);
            intent.putExtra("update_message", errorResponse.getMessage());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Set if Activity uses toolbar (as opposed to action bar)
     */
    public void setToolbarActivity(boolean useToolbar) {
        toolbarActivity = useToolbar;
    }

    /**
     * Call passing errorCode send from api to get message localized
     */
    protected String getLocalizedMessage(int errorCode) {
        try {
            // The resource name is the letter e followed by the code, e.g. 1001 gives e1001. A
            // code with no such string resource (getIdentifier returns 0), or a failed lookup,
            // yields an empty string.
            String stringVarName = String.format("%s%s", "e", Integer.toString(errorCode));
            int stringVarId = getResources().getIdentifier(stringVarName, "string", getPackageName());
            if (stringVarId != 0) {
                return getResources().getString(stringVarId);
            }
        } catch (Exception e) {
            Timber.e(e, "");
        }
        return "";
    }

    public void openSystemOfflineActivity(long networkId) {
        // is_secure_deeplink makes resolveBiometricLock on the new screen demand authentication
        // even though the activity count is not zero at that moment.
        Intent intent = SystemOfflineHelpActivity.newIntent(this, false, networkId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("is_secure_deeplink", true);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Open Home screen
     */
    protected void openHomeScreen() {
        // Starts the home screen as the only activity of a fresh task, without animation.
        Intent intent = new Intent(this, HomeAppActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Contact Customer Support with status_msg code from api response
     */
    public void contactCsActivity(String statusMsg) {
        Intent intent = new Intent(this, ContactCsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The status message goes under the key ContactCsActivity exposes; the secure extra forces
        // the biometric prompt there, as in openSystemOfflineActivity.
        intent.putExtra(ContactCsActivity.Companion.getSTATUS_MSG(), statusMsg);
        intent.putExtra("is_secure_deeplink", true);
        startActivity(intent);
        finish();
    }

    /**
     * Open email verification screen with boolean set for BaseVerifyFragment.VerificationType.value
     * If Client verfication should show Client code verification, otherwise Email code.
     */
    @Override
    public void openEmailVerificationScreen(Boolean isClient, Boolean trustDevice) {
        // isClient chooses client-code or email-code verification for the signed-in user name.
        // This method does not call finish, but the cleared task still removes this activity.
        Intent intent = VerifyPinActivity.newIntent(
                this,
                isClient ? BaseVerifyFragment.VerificationType.Client : BaseVerifyFragment.VerificationType.Email,
                BlinkApp.getApp().getUserName(),
                false,
                null,
                null,
                null,
                null,
                trustDevice
        );
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Open phone verification screen with boolean set for BaseVerifyFragment.VerificationType.value
     */
    @Override
    public void openPhoneVerificationScreen(String formattedPhoneNumber, Boolean is2FA, int msgDelay, PhoneVerificationChannel alternateVerificationChannel, Boolean trustDevice) {
        // Phone flow: is2FA picks client verification, otherwise the type is null; the number,
        // message delay and alternate channel are passed through.
        Intent intent = VerifyPinActivity.newIntent(
                this,
                is2FA ? BaseVerifyFragment.VerificationType.Client : null,
                "",
                true,
                formattedPhoneNumber,
                msgDelay,
                null,
                alternateVerificationChannel,
                trustDevice
        );
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void signout() {
        Long accountId = BlinkApp.getApp().getAccountId();
        if (accountId != null) {
            // The logout request is fire-and-forget: it is not added to the subscriptions and is
            // sent only when an account id exists, while navigation to MainActivity with the
            // logout extra happens at once.
            webService.logout(accountId, SharedPrefsWrapper.getClientId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        startActivity(new Intent(this, MainActivity.class)
                .putExtra("logout", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
