/*
 * Onboarding step where a sync module serial number, typed or scanned in an
 * EnterSerialNumberFragment, starts server-side onboarding. The fragment reports the number
 * through onValidNextButtonPressed. Dashes are stripped and a start request is sent with the tier,
 * last network id and onboarding type. On success the serial, type and command id are saved in
 * shared preferences and the session keys go to SMEncryptionData. The flow then moves on to
 * OnboardingWaitingForBlueLightActivity. The type is read in onStart, so a request made before
 * onStart would see it unset; it falls back to "associate".
 */
package com.talnonex.blink.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.qr.EnterSerialNumberFragment;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.SMEncryptionData;
import com.talnonex.blink.utils.onboarding.Connectivity;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.talnonex.blink.views.ProgressLayout;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddSerialNumber extends OnboardingBaseActivity implements EnterSerialNumberFragment.OnSerialNumberReadyListener {

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_serial_number);

        // Reuses a fragment already in the container, for example after recreation, so a second
        // copy is not added.
        EnterSerialNumberFragment f = (EnterSerialNumberFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (f == null) {
            f = EnterSerialNumberFragment.newInstance(1);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, f)
                    .commit();
        }

        // Runs for both new and found fragments so callbacks reach this activity instance.
        f.setListener(this);

        // Every creation of this screen starts from an emptied onboarding database.
        OnboardingUtils.getInstance().deleteAllRowsFromDatabase(this);
    }

    @Override
    protected void onStart() {

        // A missing extra leaves type null. The null-safe "connect".equals then selects the
        // add-sync-module title, and startOnboarding later replaces null with "associate".
        type = getIntent().getStringExtra("onboardingType");
        if("connect".equals(type)){
            setActionBarTitle(getString(R.string.change_wifi_network));
        }else {
            setActionBarTitle(getString(R.string.add_sync_module));
        }

        super.onStart();
    }

    @Override
    public void onResume() {

        // Dialogs appear only when there is no usable network. If the phone is still on the Blink
        // device's network it is sent to Wi-Fi settings, otherwise back to the home screen.
        // Neither dialog can be cancelled, so the user must press its button.
        if (!Connectivity.isNetworkAvailable(this)) {
            if (Connectivity.isConnectedToBlink(this)) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.incorrect_wifi)
                        .setMessage(R.string.connect_to_home_network)
                        .setCancelable(false)
                        .setPositiveButton(R.string.go_to_wifi, (dialog, which) -> openWifiSettings()).show();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.no_internet_connection)
                        .setCancelable(false)
                        .setMessage(R.string.no_internet_connection_message)
                        .setPositiveButton(R.string.ok, (dialog, which) -> goToHomeScreen())
                        .show();
            }
        }
        super.onResume();
    }


    @Override
    public void onValidNextButtonPressed(String serialNumber, boolean qrcodeScan) {
        ((ProgressLayout) findViewById(com.talnonex.android.blink.R.id.progress_layout)).showProgressIndicator();
        // Dashes are removed before sending, e.g. "AB-12-34" becomes "AB1234". The progress
        // indicator shown here is hidden again in onNext or in onError.
        startOnboarding(serialNumber.replace("-", ""), qrcodeScan);
    }

    private void startOnboarding(final String serialNumber, final boolean qrcodeScan) {
        if(TextUtils.isEmpty(type)){
            type = "associate";
        }
        BlinkWebService.OnboardingStartRequest request = new BlinkWebService.OnboardingStartRequest(serialNumber);
        // Network work runs on an IO thread and callbacks come back on the main thread, so the
        // view lookups in them are allowed.
        Observable<Command> observable = webService.startOnboarding(request,BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getLastNetworkId(),type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addSubscription(observable.subscribe(new LoggingSubscriber<Command>(TAG) {
            @Override
            public void onNext(Command c) {

                // These values go to shared preferences because this activity finishes right
                // after, in continueToOnBoard.
                SharedPrefsWrapper.setOnboardingSyncModuleNumber(serialNumber);
                SharedPrefsWrapper.setOnboardingSyncModuleType(type);
                SharedPrefsWrapper.setOnboardingCommandId(c.getId());
                OnboardingUtils.getInstance().updateServerAboutStartRequest(AddSerialNumber.this);

                ProgressLayout progressLayout = findViewById(com.talnonex.android.blink.R.id.progress_layout);
                // The layout is null-checked because it may not be in the view hierarchy.
                if (progressLayout != null) {
                    progressLayout.hideProgressIndicator();
                }

                // Keys are copied only when session_key is non-empty and at least one encrypted
                // form is present. For example, session_key "k", encrypted_session_key empty and
                // v2 "x" passes, and both encrypted fields are assigned as received, the first one
                // empty.
                if (!TextUtils.isEmpty(c.session_key) && (!TextUtils.isEmpty(c.encrypted_session_key) || !TextUtils.isEmpty(c.encrypted_session_key_v2))){
                    SMEncryptionData.getInstance().encrypted_session_key = c.encrypted_session_key;
                    SMEncryptionData.getInstance().encrypted_session_key_v2 = c.encrypted_session_key_v2;

                    SMEncryptionData.getInstance().setSession_key(c.session_key);
                }

                OnboardingUtils.getInstance().updateServerAboutQRscanning(qrcodeScan, AddSerialNumber.this);

                // Only reached on success; errors keep the user here to correct the number.
                continueToOnBoard();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                ProgressLayout p = findViewById(com.talnonex.android.blink.R.id.progress_layout);
                if (p != null) {
                    p.hideProgressIndicator();
                }

                // Falls back to the literal "Error" when retrofitError was not set.
                new AlertDialog.Builder(AddSerialNumber.this)
                        .setMessage(retrofitError != null ? retrofitError.message : "Error")
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        }));
    }

    private void continueToOnBoard() {
        Intent i = new Intent(this, OnboardingWaitingForBlueLightActivity.class);
        startActivity(i);
        finish();
        // Applied after finish so the slide animation replaces the default transition for this
        // switch.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /*
        Any input is accepted here; the server checks the serial number when onboarding starts.
     */
    @Override
    public boolean isSerialNumberCorrect(String data) {
        return true;
    }
}
