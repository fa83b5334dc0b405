/*
 * Runs a multi-step add-device onboarding flow. onCreate reads a saved step index from the default
 * shared preferences and shows the matching fragment, and the serial-entry fragment calls back
 * here with the typed serial. The serial's leading character picks one of four add requests, each
 * run on the IO scheduler with results on the main thread. A successful reply records ids and the
 * serial on the app object, then swaps in the wait-for-device fragment for step index 3 through
 * onFragmentInteraction. Cancelling through the home button clears the saved step and closes the
 * activity.
 */
package com.talnonex.blink.activities.onboarding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.api.retrofit.AddCameraBody;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.fragments.BaseFragment;
import com.talnonex.blink.fragments.addDevice.AddDevice_0_CaseOpening;
import com.talnonex.blink.fragments.addDevice.AddDevice_1_Explanation;
import com.talnonex.blink.fragments.addDevice.AddDevice_3_WaitForDeviceFragment;
import com.talnonex.blink.fragments.addDevice.AddDevice_4_SuccessFragment_New;
import com.talnonex.blink.fragments.addDevice.AddDevice_8_RetryFragment;
import com.talnonex.blink.models.AddCameraResponseBody;
import com.talnonex.blink.models.AddChimeResponse;
import com.talnonex.blink.models.AddSirenResponse;
import com.talnonex.blink.models.Camera;
import com.talnonex.blink.models.DoorbellAddResponseBody;
import com.talnonex.blink.qr.EnterSerialNumberFragment;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.views.ProgressLayout;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddDeviceActivity extends BaseActivity implements EnterSerialNumberFragment.OnSerialNumberReadyListener {

    /**
     * Preference key for the saved step index: onCreate reads it and onCancelClicked removes it.
     */
    public static final String ADD_CAMERA_SEQUENCE = "add_camera_sequence";
    /**
     * Step index of serial-number entry. The wait-for-device step is passed as this plus one,
     * which is 3 and matches case 3 in onCreate.
     */
    public static final int ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX = 2;

    private final String TAG = AddDeviceActivity.class.getName();
    /**
     * Step to show, from 0 to 5. Any other value falls to the default branch, which shows the same
     * case-opening fragment as 0.
     */
    private int mAddCameraSequence = 0;  // start step

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);

        // resume add camera sequence if available
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext());
        // The default of 0 is overwritten only when a step was saved, so a first run starts at
        // case opening.
        if (sharedPreferences.contains(ADD_CAMERA_SEQUENCE)) {
            mAddCameraSequence = sharedPreferences.getInt(ADD_CAMERA_SEQUENCE, 0);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Every branch replaces the container with the same slide animations, so a resumed flow
        // does not stack fragments. Steps 1, 4 and 5 pass -1 as the index argument, and step 3
        // passes 3.
        switch (mAddCameraSequence) {

            case 0:
                // case opening
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.fragment_container, AddDevice_0_CaseOpening.newInstance(null, null))
                        .commit();
                break;

            case 1:
                // explanation
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.fragment_container, AddDevice_1_Explanation.newInstance(-1))
                        .commit();
                break;

            case 2:
                // serial number entry
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.fragment_container, EnterSerialNumberFragment.newInstance(AddDeviceActivity.ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX))
                        .commit();
                break;

            case 3:
                // wait for device
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.fragment_container, AddDevice_3_WaitForDeviceFragment.newInstance(ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX + 1))
                        .commit();
                break;

            case 4:
                // success
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.fragment_container, AddDevice_4_SuccessFragment_New.newInstance(-1))
                        .commit();
                break;
            case 5:
                // retry
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.fragment_container, AddDevice_8_RetryFragment.newInstance(-1))
                        .commit();
                break;
            default:
                // start from case opening
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.fragment_container, AddDevice_0_CaseOpening.newInstance(null, null))
                        .commit();
                break;
        }

        // Enables the up arrow, and onOptionsItemSelected turns its home-item press into a cancel.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; any other id returns false so the default handling
        // runs.
        switch (item.getItemId()) {
            case android.R.id.home:
                onCancelClicked();
                return true;
            default:
                return false;
        }
    }

    private void onCancelClicked() {
        // Returns without cancelling when OnClick.ok() reports false.
        if (!OnClick.ok()) return;

        // reset add camera sequence
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext()).edit();
        // With the key removed, the next onCreate finds no saved step and starts at case opening.
        editor.remove(ADD_CAMERA_SEQUENCE).apply();

        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sets the in-memory step to -1, outside the 0 to 5 range. A new instance's onCreate
        // starts again from the field's initial 0 or from the saved value.
        mAddCameraSequence = -1;
    }

    @Override
    public boolean isSerialNumberCorrect(@NotNull String serialNumber) {
        // Accepts every serial and leaves all routing to onValidNextButtonPressed.
        return true;
    }

    @Override
    public void onValidNextButtonPressed(@NotNull String serialNumber) {
        // Start device specific adds
        if(serialNumber.startsWith("3")){
            if(serialNumber.replaceAll("-", "").charAt(3) == '2'){
                addChime(serialNumber);
            } else {
                addSiren(serialNumber);
            }
        } else if(serialNumber.startsWith("7")){
            addDoorbell(serialNumber);
        } else {
            addCamera(serialNumber);
        }
    }

    /**
     * Sends the add-doorbell request for the last network. The typed serial, dashes included, is
     * saved as the last camera name, while the request body carries it without dashes.
     */
    void addDoorbell(@NotNull String serialNumber){
        AddCameraBody body = new AddCameraBody();
        body.network = BlinkApp.getApp().getLastNetworkId();
        BlinkApp.getApp().setLastCameraName(serialNumber);
        body.serial = serialNumber.replaceAll("-", "");
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers onNext and
        // onError on the main thread, where views and fragments are touched. addSubscription
        // receives the resulting subscription.
        addSubscription(webService.addDoorbellButton(body, BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getAccountId(), BlinkApp.getApp().getLastNetworkId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<DoorbellAddResponseBody>(TAG) {
                    @Override
                    public void onNext(DoorbellAddResponseBody response) {
                        // requireNonNull throws NullPointerException when the reply lacks the
                        // doorbell button or the command, so no null id is stored.
                        BlinkApp.getApp().setLastCameraId(Objects.requireNonNull(response.getDoorbell_button()).getId());
                        BlinkApp.getApp().setLastDeviceSerial(serialNumber);
                        BlinkApp.getApp().setLastDeviceOnboardingCommandId(Objects.requireNonNull(response.getCommand()).getId());
                        AddDevice_3_WaitForDeviceFragment nextFragment = AddDevice_3_WaitForDeviceFragment.newInstance(ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX + 1);
                        // Replaces the serial-entry step (index 2) with the wait-for-device
                        // fragment built for index 3.
                        onFragmentInteraction(AddDeviceActivity.ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX, BaseFragment.OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, nextFragment);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Hides the progress indicator in the current layout before the error
                        // message is shown in a dialog.
                        ProgressLayout progressLayout = findViewById(com.talnonex.android.blink.R.id.progress_layout);
                        progressLayout.hideProgressIndicator();
                        new AlertDialog.Builder(AddDeviceActivity.this)
                                .setMessage(retrofitError.message)
                                .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                                    // When OK is pressed, the fragment's onError is called only if
                                    // the serial-entry fragment is still in the container.
                                    Fragment frg = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                    if (frg instanceof EnterSerialNumberFragment)
                                        ((EnterSerialNumberFragment) frg).onError();
                                })
                                .create().show();
                    }
                }));
    }

    /**
     * Follows the doorbell flow, but for cameras. The typed serial is saved as the last device
     * serial before the request rather than on success, and the reply's camera id becomes the last
     * camera id.
     */
    void addCamera(@NotNull String serialNumber){
        AddCameraBody body = new AddCameraBody();
        body.network = BlinkApp.getApp().getLastNetworkId();
        BlinkApp.getApp().setLastCameraName(serialNumber);
        body.serial = serialNumber.replaceAll("-", "");
        BlinkApp.getApp().setLastDeviceSerial(serialNumber);
        addSubscription(webService.addCamera(body, BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getLastNetworkId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<AddCameraResponseBody>(TAG) {
                    @Override
                    public void onNext(AddCameraResponseBody response) {
                        Camera camera = response.getCamera();
                        BlinkApp.getApp().setLastCameraId(camera.getId());
                        // Unlike addDoorbell, the camera and command are read without
                        // requireNonNull, so a missing one throws NullPointerException here.
                        BlinkApp.getApp().setLastDeviceOnboardingCommandId(response.command.getId());
                        AddDevice_3_WaitForDeviceFragment nextFragment = AddDevice_3_WaitForDeviceFragment.newInstance(ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX + 1);
                        onFragmentInteraction(AddDeviceActivity.ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX, BaseFragment.OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, nextFragment);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProgressLayout progressLayout = findViewById(com.talnonex.android.blink.R.id.progress_layout);
                        progressLayout.hideProgressIndicator();
                        new AlertDialog.Builder(AddDeviceActivity.this)
                                .setMessage(retrofitError.message)
                                .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                                    Fragment frg = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                    if (frg instanceof EnterSerialNumberFragment)
                                        ((EnterSerialNumberFragment) frg).onError();
                                })
                                .create().show();
                    }
                }));
    }

    /**
     * Builds its body with the siren body type and no network field, and passes the account and
     * last network ids in the call instead. There is no onError override here, so failures are
     * left to LoggingSubscriber, which is built with TAG, true and this.
     */
    void addChime(@NotNull String serialNumber) {
        BlinkWebService.AddSirenNetworkBody addChimeNetworkBody = new BlinkWebService.AddSirenNetworkBody();
        addChimeNetworkBody.serial = serialNumber.replaceAll("-", "");
        BlinkApp.getApp().setLastDeviceSerial(serialNumber);
        addSubscription(webService.addChime(addChimeNetworkBody, BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getAccountId(), BlinkApp.getApp().getLastNetworkId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<AddChimeResponse>(TAG, true, this) {
                    @Override
                    public void onNext(AddChimeResponse response) {
                        // Overwrites the typed serial saved before the request with the dash-free
                        // one, so "3012-34" becomes "301234", and records the chime id as the
                        // onboarding device id.
                        BlinkApp.getApp().setLastDeviceSerial(addChimeNetworkBody.serial);
                        BlinkApp.getApp().setLastDeviceOnboardingCommandId(response.command.getId());
                        BlinkApp.getApp().setOnboardingDeviceId(response.chime.getId());
                        AddDevice_3_WaitForDeviceFragment nextFragment = AddDevice_3_WaitForDeviceFragment.newInstance(ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX + 1);
                        onFragmentInteraction(AddDeviceActivity.ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX, BaseFragment.OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, nextFragment);
                    }
                }));
    }

    /**
     * Follows the addChime flow without the account id or device id. On success, the last serial
     * is replaced by the serial the server returns in the siren object.
     */
    void addSiren(@NotNull String serialNumber){
        BlinkWebService.AddSirenNetworkBody body = new BlinkWebService.AddSirenNetworkBody();
        body.serial = serialNumber.replaceAll("-", "");
        BlinkApp.getApp().setLastDeviceSerial(serialNumber);
        addSubscription(webService.addSiren(body, BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getLastNetworkId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<AddSirenResponse>(TAG, true, this) {
                    @Override
                    public void onNext(AddSirenResponse response) {
                        BlinkApp.getApp().setLastDeviceSerial(response.siren.serial);
                        BlinkApp.getApp().setLastDeviceOnboardingCommandId(response.command.getId());
                        AddDevice_3_WaitForDeviceFragment nextFragment = AddDevice_3_WaitForDeviceFragment.newInstance(ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX + 1);
                        onFragmentInteraction(AddDeviceActivity.ADD_CAMERA_SERIAL_NUMBER_FRAGMENT_INDEX, BaseFragment.OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, nextFragment);
                    }
                }));
    }
}
