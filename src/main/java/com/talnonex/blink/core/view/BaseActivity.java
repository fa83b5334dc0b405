/*
 * Applies the app theme, keeps windows out of screenshots while biometric unlock is on, and shows
 * a blurred lock overlay as the app leaves and re-enters the foreground. A static counter shared
 * by all subclasses rises in onStart and falls in onStop. The overlay appears when that count
 * leaves zero or returns to it, and only for an authenticated user with biometric unlock enabled.
 * Subscriptions added through addSubscription are cancelled in each onStop.
 */
package com.talnonex.blink.core.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.talnonex.blink.R;
import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.SyncManager;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base Activity to unify handling of Biometric lock and app theme. Activities can instruct this class which theme to apply
 * by setting the property {@link #toolbarActivity}, or keep their own theme via {@link #doNotChangeTheme}.
 * <p><ul><li>If the activity sets a support action bar in its onCreate, then set {@link
 * BaseActivity#toolbarActivity} to true</li><li>If you're
 * not using a toolbar, then you don't need to change or do anything</li></ul>
 */
abstract public class BaseActivity extends AppCompatActivity {

  @Inject protected BiometricLockUtil biometricLockUtil;
  @Inject protected SyncManager syncManager;
  @Inject protected CredentialRepository credentialRepository;
  @Inject protected GlobalNavigation globalNavigation;
  @Inject protected BiometricRepository biometricRepository;
  @Inject protected SessionAnalytics sessionAnalytics;

  // Number of started activities, shared across all activities of the app
  private static int activitiesStarted = 0;

  /**
   * Both flags are read only in onCreate, so subclasses must set them before calling
   * super.onCreate; doNotChangeTheme overrides this one.
   */
  public boolean toolbarActivity = false;
  protected boolean doNotChangeTheme = false;

  private CompositeSubscription compositeSubscription;

  public BaseActivity() {
  }

  public BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Because null is passed, the superclass restores no saved fragment state. Subclasses still
    // receive the bundle in their own onCreate.
    super.onCreate(null);

    if (!doNotChangeTheme) {
      if (!toolbarActivity) {
        setTheme(R.style.AppTheme);
      } else {
        setTheme(R.style.AppTheme_NoActionBar);
      }
    }

    // The flag is set only at creation, so an activity that is already open keeps its earlier
    // secure state when the setting changes.
    if (biometricRepository.isBiometricUnlockEnabled()) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    BaseActivityExtensionsKt.watchNavigation(this, globalNavigation);
    setResult(Activity.RESULT_CANCELED);
  }

  @Override
  protected void onPause() {
    OnClick.enableClicks(true);
    super.onPause();
  }

  @Override
  protected void onStop() {
    if (compositeSubscription != null) {
      compositeSubscription.unsubscribe();
    }

    // Pairs with the increment in resolveBiometricLock. Zero means no activity of the app is
    // started, and the overlay is then shown with authenticate false.
    activitiesStarted--;
    if (activitiesStarted == 0
        && credentialRepository.isAuthenticatedBlocking()
        && biometricRepository.isBiometricUnlockEnabled()) {
      showBiometricUnlockOverlay(false, false);
    }

    sessionAnalytics.onActivityStopped();
    super.onStop();
  }

  /**
   * Register a subscription so it can be unsubscribed when activity goes away.
   */
  public void addSubscription(Subscription subscription) {
    // An unsubscribed CompositeSubscription cancels anything added to it at once, so a fresh one
    // is made after onStop.
    if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
      compositeSubscription = new CompositeSubscription();
    }
    compositeSubscription.add(subscription);
  }

  @Override
  protected void onStart() {
    super.onStart();
    resolveBiometricLock();
    sessionAnalytics.onActivityStarted();
  }

  private void resolveBiometricLock() {
    // Post-increment tests the old value. Starting from 0, this activity sees 0 and checks the
    // lock, while a second activity sees 1 and skips. The count rises even when the other checks
    // fail, which keeps it balanced with onStop.
    if (activitiesStarted++ == 0
      && credentialRepository.isAuthenticatedBlocking()
      && biometricRepository.isBiometricUnlockEnabled()) {
      showBiometricUnlockOverlay(true, Boolean.TRUE.equals(biometricLockUtil.isLocked().getValue()));
      getIntent().removeExtra("is_secure_deeplink");
    }
  }
  
  private void showBiometricUnlockOverlay(boolean authenticate, boolean existingOverlay) {
    if (Boolean.TRUE.equals(biometricLockUtil.isLocked().getValue())) {
      biometricLockUtil.cancelAuthentication();
    }

    // Showing a dialog fragment after state is saved throws, and onStop can run after that point,
    // so the overlay is skipped in those cases.
    if (getSupportFragmentManager().isStateSaved() || getSupportFragmentManager().isDestroyed()) {
      return;
    }

    BlurDialogFragment fragment = BlurDialogFragment
        .newInstance(authenticate, existingOverlay);

    // When the lock turns false, the overlay is dismissed. removeObservers then drops every
    // observer this activity holds on that LiveData, not only this one.
    biometricLockUtil.isLocked().observe(this, b -> {
      if (!b && fragment.isAdded()) {
        fragment.dismiss();
        biometricLockUtil.isLocked().removeObservers(this);
      }
    });

    fragment.show(getSupportFragmentManager(), null);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (credentialRepository.isAuthenticatedBlocking()) {
      syncManager.checkAndRestartSync();
    }

    getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(),
        R.color.blink_surface, null));
  }
}
