/*
 * Shows doorbell installation and chime settings for one camera, whose local id and network id
 * come from the launching intent. Each onStart fetches the camera's config from the web service on
 * an IO thread, and the first returned entry drives updateSettings, which shows or hides sections
 * by chime type and wires the click handlers. Chime power and wiring-mount taps first check
 * whether the network is armed. If it is, a dialog asks DisarmSystemViewModel to disarm, and the
 * observers set up in onCreate resume the chosen action once it succeeds. A nav host fragment can
 * overlay the screen for mini-as-chime settings, and back navigation pops that overlay before it
 * finishes the activity.
 */
package com.talnonex.blink.device.camera.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.disarm.DisarmSystemViewModel;
import com.talnonex.blink.adddevice.lotus.AddLotusActivity;
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow;
import com.talnonex.blink.adddevice.lotus.chime.ChimeType;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.activities.home.DetectionGridView;
import com.talnonex.blink.databinding.ActivityCameraSettingsDoorbellChimeBinding;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.models.CameraConfig;
import com.talnonex.blink.models.CameraConfigInfo;
import com.talnonex.blink.models.LotusChimeConfig;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.onboarding.DeviceType;

import java.text.DecimalFormat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@AndroidEntryPoint
public class CameraSettingsDoorbellChimeActivity extends Hilt_CameraSettingsDoorbellChimeActivity implements DetectionGridView.OnChangeDetectionMaskListener {

  /**
   * Intent extra keys; newIntent writes them and onCreate reads them back, with 0 as the fallback
   * when one is absent.
   */
  private static final String EXTRA_CAMERA_ID = "EXTRA_CAMERA_ID";
  private static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";
  private static final String TAG = "CameraSettingsDoorbellChimeActivity";

  @Inject
  CameraWebServiceProvider cameraWebServiceProvider;

  @Inject
  CameraRepository cameraRepository;

  @Inject
  NetworkRepository networkRepository;

  /**
   * Local camera id from the intent, used for both the repository lookup and the config request.
   */
  private long mCamId;
  /**
   * First camera entry of the last fetched config; it stays null until a load delivers a non-empty
   * array, and updateSettings reads it unguarded.
   */
  private CameraConfigInfo mCamera;

  ActivityCameraSettingsDoorbellChimeBinding binding;

  /**
   * Stays Unknown until onCreate resolves it from the stored camera; updateSettings fills the UI
   * only for LotusDoorbell.
   */
  DeviceType currentCameraType = DeviceType.Unknown;
  private Camera camera;
  private CameraSettingsViewModel viewModel;
  private DisarmSystemViewModel disarmSystemViewModel;
  /**
   * Chime config waiting for a disarm to finish. The chime power click sets it only when the
   * network is armed. It is cleared after the disarm observer opens chime config, or when a disarm
   * error arrives. The local of the same name in updateSettings shadows it.
   */
  private LotusChimeConfig chimeConfig = null;

  public static Intent newIntent(final Context context, final long cameraId, final long networkId) {
    final Intent intent = new Intent(context, CameraSettingsDoorbellChimeActivity.class);
    intent.putExtra(EXTRA_CAMERA_ID, cameraId);
    intent.putExtra(EXTRA_NETWORK_ID, networkId);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    toolbarActivity = true;
    super.onCreate(savedInstanceState);
    // Routes system back through the same routine as the toolbar up button, so back first pops the
    // mini-as-chime overlay. It returns Unit because the Kotlin callback signature expects it.
    OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callback -> {
      cameraSettingsDoorbellChimeNavigateBack();
      return Unit.INSTANCE;
    });

    viewModel = new ViewModelProvider(this).get(CameraSettingsViewModel.class);
    viewModel.setNetworkId(getIntent().getLongExtra(EXTRA_NETWORK_ID, 0));

    disarmSystemViewModel = new ViewModelProvider(this).get(DisarmSystemViewModel.class);

    binding = ActivityCameraSettingsDoorbellChimeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.cameraSettingsToolbar.toolbar);
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }
    // mutate() gives this toolbar its own drawable state, so the tint does not change other users
    // of the same navigation icon.
    binding.cameraSettingsToolbar.toolbar.getNavigationIcon().mutate().setTint(getColor(R.color.blink_primary));

    mCamId = getIntent().getLongExtra(EXTRA_CAMERA_ID, 0);
    // The camera is read synchronously from the local repository, and its type string picks the
    // DeviceType that gates every section in updateSettings.
    camera = cameraRepository.getCameraById(mCamId);
    currentCameraType = DeviceType.fromCameraTypeString(camera.getType());
    updateToolbarTitle();

    // Disarm succeeded: the second element of the pair names the action that was deferred in
    // showDisarmDialog. The stored chimeConfig is consumed and then cleared, so a later disarm
    // cannot reuse stale data.
    disarmSystemViewModel.getSystemDisarm().observe(this, disarm -> {
      binding.progressLayout.hideProgressIndicator();
      if (disarm.getSecond() == DisarmSystemViewModel.PostDisarmAction.GO_TO_CHIME_CONFIG) {
        goToLotusChimeConfig(chimeConfig);
        chimeConfig = null;
      } else if (disarm.getSecond() == DisarmSystemViewModel.PostDisarmAction.GO_TO_MOUNT_WITH_WIRING) {
        goToLotusMountWithWiring();
      }
    });

    // Any disarm error drops the pending chime config, hides the progress that showDisarmDialog
    // displayed, and shows the server message.
    disarmSystemViewModel.getSystemDisarmError().observe(this, error -> {
      chimeConfig = null;
      binding.progressLayout.hideProgressIndicator();
      new AlertDialog.Builder(CameraSettingsDoorbellChimeActivity.this)
          .setMessage(error.message)
          .setPositiveButton(R.string.ok_button, null)
          .show();
    });
  }

  @Override
  protected void onStart() {
    // Reloading on every start refreshes the screen after returning from the AddLotusActivity
    // flows that change the chime or mounting.
    loadSettings();
    super.onStart();
  }

  /**
   * Every finish, including the one from back navigation, slides the activity out to the right.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.enter_activity, R.anim.exit_to_right);
  }

  private void loadSettings() {
    // The request runs on the IO scheduler and its results are delivered on the main thread,
    // because updateSettings touches views.
    addSubscription(
        cameraWebServiceProvider.getCameraConfigRx(viewModel.getNetworkId(), mCamId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new LoggingSubscriber<CameraConfig>(TAG, true, this)
      {
        @Override
        public void onNext(final CameraConfig configs) {
          // An empty camera array leaves mCamera and the UI as they were.
          if (configs.getCamera().length > 0) {
            mCamera = configs.getCamera()[0];
            updateSettings();
          }
        }

        @Override
        public void onError(final Throwable e) {
          super.onError(e);
          Timber.e(e, "Error getting camera config");
        }
      })
    );
  }

  /**
   * Runs when the mini-as-chime overlay closes: it asks for a home screen sync and refetches this
   * camera's config.
   */
  private void syncAndClear() {
    syncManager.requestImmediateHomeScreenSync();
    loadSettings();
  }

  /**
   * Update the UI.
   */
  private void updateSettings() {
    // Non-Lotus cameras get no section changes here; the layout's defaults stay.
    if (currentCameraType == DeviceType.LotusDoorbell) {
      binding.doorbellInstallationSection.setVisibility(View.VISIBLE);

      // This local shadows the field; the field is set from it only when a disarm is needed.
      LotusChimeConfig chimeConfig = mCamera.getLotusChimeConfig();
      if (chimeConfig != null) {
        binding.chimeTypeSection.setVisibility(View.VISIBLE);
        binding.chimePowerSection.setVisibility(View.VISIBLE);
        binding.chimePowerDivider.setVisibility(View.VISIBLE);
        binding.chimeSettingsDivider.setVisibility(View.VISIBLE);
        switch (chimeConfig.getChimeType()) {
          case DIGITAL:
            binding.chimeSettingsSection.setVisibility(View.VISIBLE);

            binding.chimeTypeValue.setText(R.string.chime_setting_digital);
            binding.chimePowerLabel.setText(R.string.chime_length);
            //round to 2 decimal points
            final float duration = chimeConfig.getDisplayValue(chimeConfig.getDuration().getCurrent());
            final DecimalFormat df = new DecimalFormat("#.##");
            String durationStr = df.format(duration);
            binding.chimePowerValue.setText(getString(R.string.chime_config_seconds_with_value, durationStr));

            break;
          case MECHANICAL:
            binding.chimeSettingsSection.setVisibility(View.VISIBLE);
            binding.chimeTypeValue.setText(R.string.chime_setting_mechanical);

            // The cast truncates, so a display value of 3.7 shows as 3. The same int selects the
            // plural form and fills the value.
            int mech_duration = (int) chimeConfig.getDisplayValue(chimeConfig.getDuration().getCurrent());
            binding.chimePowerLabel.setText(R.string.chime_power);
            binding.chimePowerValue.setText(getResources().getQuantityString(R.plurals.units_with_value, mech_duration, mech_duration));
            break;
          // A disabled chime hides the type and power rows made visible above. The settings
          // section appears only when the mini can act as a chime.
          case DISABLED:
            if (viewModel.isOwlAsChimeEnabled()) {
              binding.chimeSettingsSection.setVisibility(View.VISIBLE);
            }

            binding.chimeTypeSection.setVisibility(View.GONE);
            binding.chimePowerSection.setVisibility(View.GONE);
            binding.chimePowerDivider.setVisibility(View.GONE);
            binding.chimeSettingsDivider.setVisibility(View.GONE);
            break;
        }

        if (viewModel.isOwlAsChimeEnabled()) {
          binding.miniAsChimeSection.setVisibility(View.VISIBLE);
          binding.miniAsChimeDivider.setVisibility(View.VISIBLE);

          binding.miniAsChimeSection.setOnClickListener(view -> {

            View navHostFragment = binding.cameraSettingsNavHostFragment;
            // On each tap the graph is inflated fresh, given the lotus and network ids as default
            // arguments, and started at the mini-as-chime fragment. setGraph then replaces
            // whatever graph was shown before, and the overlay becomes visible.
            NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.camera_settings_nav_host_fragment);
            NavController navController = navHost.getNavController();
            NavInflater inflater = navController.getNavInflater();
            NavGraph graph = inflater.inflate(R.navigation.camera_settings_nav_graph);

            graph.addArgument("lotus_id", new NavArgument.Builder().setDefaultValue(camera.getId()).build());
            graph.addArgument("network_id", new NavArgument.Builder().setDefaultValue(camera.getNetworkId()).build());
            graph.setStartDestination(R.id.mini_as_chime_settings_fragment);

            navController.setGraph(graph);
            navHostFragment.setVisibility(View.VISIBLE);
          });
        } else {
          binding.miniAsChimeSection.setVisibility(View.GONE);
          binding.miniAsChimeDivider.setVisibility(View.GONE);
        }

        // The config captured here is the one from this load. If the network is armed, it is
        // parked in the field for the disarm observer; otherwise chime config opens at once.
        binding.chimePowerSection.setOnClickListener(v -> {
          if (networkRepository.isNetworkArmed(viewModel.getNetworkId())) {
            this.chimeConfig = chimeConfig;
            showDisarmDialog(viewModel.getNetworkId(), DisarmSystemViewModel.PostDisarmAction.GO_TO_CHIME_CONFIG);
          } else {
            goToLotusChimeConfig(chimeConfig);
          }
        });

        // Mounting without wiring is offered only when the chime is disabled.
        if (chimeConfig.getChimeType() == ChimeType.DISABLED) {
          binding.doorbellMountWithoutWiringSection.setOnClickListener(
              view -> startActivity(AddLotusActivity.newIntent(
                  view.getContext(),
                  LotusScreenFlow.MOUNTING_INSTRUCTIONS,
                  camera.getSerialNumber(),
                  viewModel.getNetworkId(),
                  Camera.getServerIdFromLocalId(camera.getId()),
                  camera.getRevision()))
          );
          binding.doorbellMountWithoutWiringSection.setVisibility(View.VISIBLE);
          binding.doorbellMountingDivider.setVisibility(View.VISIBLE);
        } else {
          binding.doorbellMountWithoutWiringSection.setVisibility(View.GONE);
          binding.doorbellMountingDivider.setVisibility(View.GONE);
        }
      }

      // This handler is set for any Lotus doorbell, even when the config carries no chime data.
      binding.doorbellMountWithWiringSection.setOnClickListener(v -> {
        if (networkRepository.isNetworkArmed(viewModel.getNetworkId())) {
          showDisarmDialog(viewModel.getNetworkId(), DisarmSystemViewModel.PostDisarmAction.GO_TO_MOUNT_WITH_WIRING);
        } else {
          goToLotusMountWithWiring();
        }
      });
    }
  }

  /**
   * While the overlay is visible, each back press pops one nav destination. When the stack
   * empties, the overlay is hidden, the toolbar and title are restored, and the settings are
   * resynced. Without the overlay, back closes the activity.
   */
  private void cameraSettingsDoorbellChimeNavigateBack() {
    if (binding.cameraSettingsNavHostFragment.getVisibility() == View.VISIBLE) {
      NavHostFragment navHost =
          (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.camera_settings_nav_host_fragment);
      NavController navController = navHost.getNavController();
      navController.popBackStack();
      if (navController.getCurrentBackStackEntry() == null) {
        binding.cameraSettingsNavHostFragment.setVisibility(View.GONE);
        binding.cameraSettingsToolbar.toolbar.setVisibility(View.VISIBLE);
        updateToolbarTitle();

        syncAndClear();
      }
    } else {
      finish();
    }
  }

  private void updateToolbarTitle() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.doorbell_and_chime);
    }
  }

  /**
   * The positive button only starts the disarm and shows progress. The follow-up action runs later
   * from the getSystemDisarm observer, and cancel leaves the network armed.
   */
  private void showDisarmDialog(Long networkId, DisarmSystemViewModel.PostDisarmAction action) {
    new AlertDialog.Builder(CameraSettingsDoorbellChimeActivity.this)
        .setMessage(R.string.disarm_lotus_system)
        .setPositiveButton(R.string.disarm, (dialog, which) -> {
          binding.progressLayout.showProgressIndicator();
          disarmSystemViewModel.disarmSystem(networkId, action);
        })
        .setNegativeButton(R.string.cancel_button, null)
        .show();
  }

  /**
   * Opens the chime power flow with the given config, and does nothing when the camera has no
   * serial number. The network id here comes from the camera, while goToLotusMountWithWiring uses
   * the view model's.
   */
  private void goToLotusChimeConfig(LotusChimeConfig chimeConfig) {
    if (camera.getSerialNumber() != null) {
      startActivity(AddLotusActivity.newIntent(
        this,
        LotusScreenFlow.CHIME_POWER_CONFIG,
        camera.getSerialNumber(),
        camera.getNetworkId(),
        Camera.getServerIdFromLocalId(camera.getId()),
        camera.getRevision(),
        chimeConfig));
    }
  }

  private void goToLotusMountWithWiring() {
    if (camera.getSerialNumber() != null) {
      startActivity(AddLotusActivity.newIntent(
        this,
        LotusScreenFlow.WIRING_INSTRUCTIONS,
        camera.getSerialNumber(),
        viewModel.getNetworkId(),
        Camera.getServerIdFromLocalId(camera.getId()),
        camera.getRevision()));
    }
  }

  /**
   * The up arrow uses the same back routine, so it also pops the overlay before finishing.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        cameraSettingsDoorbellChimeNavigateBack();

        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Required by the listener interface; mask changes are ignored on this screen.
   */
  @Override
  public void didChangeDetectionMask(DetectionGridView.DetectionMaskState state) {
  }
}
