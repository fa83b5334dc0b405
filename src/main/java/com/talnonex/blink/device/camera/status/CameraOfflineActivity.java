/*
 * Shows a screen for the camera whose id is in the intent's camera_id extra, and closes at once if
 * the repository has no such camera. onCreate picks the title, the delete label and the content
 * fragment from the camera's doorbell mode and its Wi-Fi test, and the same Wi-Fi test decides
 * whether the change-Wi-Fi button is shown. Delete asks for confirmation, calls the web service on
 * an io thread and finishes once a result comes back. Change-Wi-Fi opens one of three activities,
 * chosen by device type and capabilities. Both handlers look the camera up again by id instead of
 * reusing the one from onCreate.
 */
package com.talnonex.blink.device.camera.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.AddDeviceFlowActivity;
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.common.device.module.DeviceModule;
import com.talnonex.blink.common.device.module.DeviceModuleExtensionsKt;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.Feature;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.databinding.ActivityCameraOfflineBinding;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.device.camera.doorbell.status.LotusOfflineFragment;
import com.talnonex.blink.device.camera.mini.status.WiredCameraOfflineFragment;
import com.talnonex.blink.device.camera.wireless.status.WirelessCameraOfflineFragment;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.OnboardingType;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@AndroidEntryPoint
public class CameraOfflineActivity extends Hilt_CameraOfflineActivity {

  /**
   * This intent extra key holds the camera id; onCreate, deleteCamera and changeDeviceWifi all
   * read it.
   */
  public static final String CAMERA_ID = "camera_id";

  /**
   * This tag is passed to the LoggingSubscriber in deleteCamera.
   */
  private static final String TAG = "CameraOfflineActivity";

  @Inject CameraWebServiceProvider cameraWebServiceProvider;
  @Inject CameraRepository cameraRepository;
  @Inject DeviceModules deviceModules;
  @Inject FeatureResolver featureResolver;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityCameraOfflineBinding binding = ActivityCameraOfflineBinding.inflate(getLayoutInflater());

    setContentView(binding.getRoot());

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }
    // Falls back to -1 when the extra is missing; the lookup result is then checked for null
    // below.
    long deviceId = getIntent().getLongExtra(CAMERA_ID, -1);
    Camera camera = cameraRepository.getCameraById(deviceId);

    // Finishes and returns before any view setup, so no listener is bound to a camera that does
    // not exist.
    if(camera == null) {
      finish();
      return;
    }

    // A non-null doorbell mode switches the title and the delete label to doorbell strings;
    // getContentFragment uses the same test first.
    if (camera.getLotusDoorbellMode() != null) {
      if (getSupportActionBar() != null) {
        getSupportActionBar().setTitle(R.string.doorbell_offline);
      }
      binding.deleteCameraButton.setText(R.string.delete_doorbell);
    }

    // replace swaps out any fragment already in the container, including one restored after the
    // activity is recreated, so only one content fragment is shown.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_container, getContentFragment(camera))
        .commit();

    if (DeviceModuleExtensionsKt.isWifi(deviceModules, camera)) {
      // The device type comes from the type string of the camera loaded here, and is computed when
      // the button is clicked.
      binding.changeWifiButton.setOnClickListener(v -> changeDeviceWifi(DeviceType.fromCameraTypeString(camera.getType())));
    } else {
      binding.changeWifiButton.setVisibility(View.GONE);
    }

    binding.deleteCameraButton.setOnClickListener(v -> deleteCamera());
  }

  private void deleteCamera() {
    // Re-reads the camera, because it may have been removed since onCreate; if it is gone, a toast
    // is shown and no dialog opens.
    long cameraId = getIntent().getLongExtra(CAMERA_ID, 0);
    if (cameraRepository.getCameraById(cameraId) == null) {
      Toast.makeText(this, getString(R.string.camera_not_found), Toast.LENGTH_SHORT).show();
      return;
    }

    long networkId = cameraRepository.getCameraById(cameraId).getNetworkId();
    // When the PLANS_API_V3 flag is on, the dialog uses a different confirmation message.
    int confirmDeleteCameraMessage = featureResolver.enabled(Feature.PLANS_API_V3)
                                         ? R.string.delete_device_description_basic_plan
                                         : R.string.confirm_delete_camera;
    AlertDialog dialog = new AlertDialog.Builder(this)
        .setMessage(getString(confirmDeleteCameraMessage))
        .setPositiveButton(R.string.delete, (dialogInterface, i) ->
            addSubscription(cameraWebServiceProvider.deleteCamera(networkId, cameraId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, this) {
              @Override
              public void onNext(BlinkData blinkData) {
                CameraOfflineActivity.this.finish();
              }
              @Override
              public void onError(Throwable e) {
                // Calls super first so LoggingSubscriber handles the error, then logs it with
                // Timber; the screen stays open.
                super.onError(e);
                Timber.e(e, "Error deleting camera");
              }
            })))
        .setNegativeButton(R.string.cancel, null)
        .create();
    dialog.show();
  }

  /**
   * The checks run in order: doorbell mode wins, even for a Wi-Fi device, then Wi-Fi devices get
   * WiredCameraOfflineFragment, and all other cameras get WirelessCameraOfflineFragment.
   */
  private Fragment getContentFragment(Camera camera) {
    if (camera.getLotusDoorbellMode() != null) {
      return LotusOfflineFragment.newInstance(camera.getLotusDoorbellMode());
    }

    if (DeviceModuleExtensionsKt.isWifi(deviceModules, camera)) {
      return new WiredCameraOfflineFragment();
    }

    return new WirelessCameraOfflineFragment();
  }

  private void changeDeviceWifi(DeviceType deviceType) {
    // Proceeds only when OnClick.ok() returns true.
    if (OnClick.ok()) {
      long deviceId = getIntent().getLongExtra(CAMERA_ID, 0);
      Camera camera = cameraRepository.getCameraById(deviceId);

      DeviceModule deviceModule = deviceModules.invoke(camera);

      if (camera != null) {
        // The branches are checked in order: a mini with modular onboarding goes to
        // HomeAppActivity with the change-Wi-Fi flag, any other mini or a Superior goes to the
        // blue-light onboarding screen, and a doorbell goes to the add-device flow. A device that
        // matches none of them does nothing.
        if (deviceModule.getCapabilities().getSupportsModularOnboarding() && deviceType.isMini()) {
          Intent intent = new Intent(this, HomeAppActivity.class);
          intent.putExtra("EXTRA_NETWORK_ID", camera.getNetworkId());
          intent.putExtra("EXTRA_DEVICE_ID_ADDED", deviceId);
          intent.putExtra("open_change_wifi_flow", true);
          startActivity(intent);
          overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
        } else if (deviceType.isMini() || (deviceType == DeviceType.Superior)) {
          Intent intent = new Intent(this, OnboardingWaitingForBlueLightActivity.class);
          intent.putExtra("onboarding_type", OnboardingType.CONNECT.toString());
          intent.putExtra("onboarding_device_type", deviceType.toString());
          intent.putExtra("onboarding_serial_number", camera.getSerialNumber());
          intent.putExtra("onboarding_device_id", deviceId);
          intent.putExtra("onboarding_network_id", camera.getNetworkId());
          startActivity(intent);
          overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
        } else if (deviceType.isDoorbell()) {
          Intent intent = new Intent(this, AddDeviceFlowActivity.class);
          intent.putExtra("onboarding_type", OnboardingType.CONNECT.toString());
          // Always sends LotusDoorbell as the device type, not the type computed from the camera.
          intent.putExtra("onboarding_device_type", DeviceType.LotusDoorbell.toString());
          intent.putExtra("onboarding_serial_number", camera.getSerialNumber());
          intent.putExtra("onboarding_device_id", deviceId);
          intent.putExtra("onboarding_network_id", camera.getNetworkId());
          startActivity(intent);
          overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
        }
      }
    }
  }

  @Override public boolean onSupportNavigateUp() {
    // Closes this activity instead of navigating up to a parent.
    finish();
    return false;
  }
}
