/*
 * Shows the screen for an offline camera. It looks up the camera whose id comes in the launching
 * intent, picks one of three content fragments by camera kind, and wires two buttons. The delete
 * button asks for confirmation, then requests removal of the camera from its network and goes back
 * once the call emits a result. The change-Wi-Fi button is shown only for Wi-Fi devices and starts
 * a reconnect onboarding flow for the OWL and LotusDoorbell device types. Both button paths read
 * the camera again from the repository by the intent's id instead of keeping the one loaded in
 * onCreate.
 */
package com.talnonex.blink.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.camera.LotusOfflineFragment;
import com.talnonex.blink.activities.camera.WiredCameraOfflineFragment;
import com.talnonex.blink.activities.camera.WirelessCameraOfflineFragment;
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.core.view.BaseActivity;
import com.talnonex.blink.databinding.ActivityCameraOfflineBinding;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.OnboardingType;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class CameraOfflineActivity extends Hilt_CameraOfflineActivity {
    private static final String TAG = "CameraOfflineActivity";
    /**
     * Intent extra key for the camera id as a long; onCreate reads it with a default of -1, while
     * deleteCamera and changeDeviceWifi use a default of 0.
     */
    public static final String CAMERA_ID = "camera_id";

    /**
     * Set by CameraOfflineActivity_MembersInjector.injectCameraWebServiceProvider; in this class
     * only the delete request uses it.
     */
    @Inject CameraWebServiceProvider cameraWebServiceProvider;
    @Inject CameraRepository cameraRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCameraOfflineBinding binding = ActivityCameraOfflineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra gives -1; if the repository has no camera for the id, the activity
        // finishes and returns at once, so no fragment is attached and no listener is set.
        long camId = getIntent().getLongExtra(CAMERA_ID, -1);
        Camera camera = cameraRepository.getCameraById(camId);
        if (camera == null) {
            finish();
            return;
        }

        // Lotus cameras get doorbell wording for the title and the delete button; all other kinds
        // keep the layout's defaults.
        if (camera.isLotus()) {
            setActionBarTitle(getString(R.string.doorbell_offline));
            binding.deleteCameraButton.setText(R.string.delete_doorbell);
        }

        // replace rather than add leaves exactly one content fragment in fragment_container, even
        // when onCreate runs again after recreation.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, getContentFragment(camera))
            .commit();

        if (camera.isWifiDevice()) {
            // The lambda uses this camera only to work out the device type; changeDeviceWifi loads
            // the camera again, and device types other than OWL and LotusDoorbell make the click
            // do nothing.
            binding.changeWifiButton.setOnClickListener(v -> changeDeviceWifi(DeviceType.fromCameraTypeString(camera.getType())));
        } else {
            binding.changeWifiButton.setVisibility(View.GONE);
        }

        binding.deleteCameraButton.setOnClickListener(v -> {
            deleteCamera();
        });
    }

    /**
     * Reads the camera again so that one removed since onCreate gets a toast instead of the
     * dialog; the network id is captured before the dialog is shown, so the request uses the
     * values from click time.
     */
    private void deleteCamera() {
        long cameraId = getIntent().getLongExtra(CAMERA_ID, 0);

        if (cameraRepository.getCameraById(cameraId) == null) {
            Toast.makeText(this, getString(R.string.camera_not_found), Toast.LENGTH_SHORT).show();
            return;
        }
        long networkId = cameraRepository.getCameraById(cameraId).getNetworkId();

        // The request starts only from the positive button: it runs on the io scheduler, delivers
        // on the main thread, and its subscription goes to addSubscription; the negative button
        // has a null listener and only closes the dialog.
        new AlertDialog.Builder(this)
            .setMessage(getString(R.string.confirm_delete_camera))
            .setPositiveButton(R.string.delete, (d, w) -> addSubscription(cameraWebServiceProvider.deleteCamera(networkId, cameraId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, this) {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        // Navigates back when the server answers; onError is not overridden here,
                        // so failures are handled by LoggingSubscriber with the arguments TAG,
                        // true and this.
                        onBackPressed();
                    }
                })))
        .setNegativeButton(R.string.cancel_button, null)
        .create()
        .show();
    }

    // region helper methods
    private Fragment getContentFragment(Camera camera) {
        // Lotus is checked before Owl, so a camera that reports both gets the Lotus fragment,
        // built with its doorbell mode; a camera that is neither gets the wireless fragment.
        if (camera.isLotus()) {
            return LotusOfflineFragment.newInstance(camera.getLotusDoorbellMode());
        } else if (camera.isOwl()) {
            return new WiredCameraOfflineFragment();
        } else {
            return new WirelessCameraOfflineFragment();
        }
    }

    private void changeDeviceWifi(DeviceType deviceType) {
        // When OnClick.ok() returns false the click is ignored entirely.
        if (OnClick.ok()) {
            long cameraId = getIntent().getLongExtra(CAMERA_ID, 0);
            Camera camera = cameraRepository.getCameraById(cameraId);
            if (camera != null) {
                // Both branches send the same five extras with CONNECT as the onboarding type and
                // differ only in the target: OWL opens OnboardingWaitingForBlueLightActivity,
                // LotusDoorbell opens AddDeviceFlowActivity.
                if (deviceType == DeviceType.OWL) {
                    Intent intent = new Intent(this, OnboardingWaitingForBlueLightActivity.class);
                    intent.putExtra("onboadingType", OnboardingType.CONNECT.toString());
                    intent.putExtra("onboarding_device_type", deviceType.toString());
                    intent.putExtra("onboarding_serial_number", camera.getSerialNumber());
                    intent.putExtra("onboarding_device_id", cameraId);
                    intent.putExtra("onboarding_network_id", camera.getNetworkId());
                    startActivity(intent);
                    // Called right after startActivity so the slide-in animation applies to this
                    // transition.
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
                } else if (deviceType == DeviceType.LotusDoorbell) {
                    Intent intent = new Intent(this, AddDeviceFlowActivity.class);
                    intent.putExtra("onboadingType", OnboardingType.CONNECT.toString());
                    intent.putExtra("onboarding_device_type", DeviceType.LotusDoorbell.toString());
                    intent.putExtra("onboarding_serial_number", camera.getSerialNumber());
                    intent.putExtra("onboarding_device_id", cameraId);
                    intent.putExtra("onboarding_network_id", camera.getNetworkId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
                }
            }
        }
    }

    // endregion helper methods
}
