/*
 * Shows a high-camera-usage warning with an optional list of camera names and two controls. A
 * dismiss button snoozes the network's matching Message for seven days, and a switch turns the
 * warning off in shared preferences.
 */
package com.talnonex.blink.activities.home;

import android.os.Bundle;

import com.talnonex.blink.databinding.ActivityCameraUsageBinding;
import com.talnonex.blink.db.Message;
import com.talnonex.blink.db.MessageDao;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Warns user that they are using a lot of cameras
 */
public class CameraUsageActivity extends Hilt_CameraUsageActivity {

    public static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";
    public static final String CAMERA_APPENDED_LIST = "camera_usage_list";

    @Inject
    MessageDao messageDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCameraUsageBinding binding = ActivityCameraUsageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().hasExtra(CAMERA_APPENDED_LIST)) {
            binding.cameraNames.setText(getIntent().getStringExtra(CAMERA_APPENDED_LIST));
        }

        binding.dismissCameraUsageButton.setOnClickListener(view -> {
            // If the extra is missing, the id falls back to -1, which is still passed to the DAO
            // lookup. Only a found message is updated, and the screen closes either way.
            long networkId = getIntent().getLongExtra(EXTRA_NETWORK_ID, -1);

            Message message = messageDao.forNetworkWithPriority(networkId, Message.Priority.CAMERA_HIGH_USAGE);
            if (message != null) {
                // Seven days is 7 × 86,400,000 = 604,800,000 ms, added to the current time.
                message.setDismissUntil(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));
                messageDao.update(message);
            }

            onBackPressed();
        });

        // The switch means "stop warning", so it shows the inverse of the enabled flag and stores
        // the inverse when toggled. For example, checking it stores the warning as disabled.
        binding.warningSwitch.setChecked(!SharedPrefsWrapper.isCameraUsageWarningEnabled());
        binding.warningSwitch.setOnCheckedChangeListener((compoundButton, isChecked)
                -> SharedPrefsWrapper.setCameraUsageWarning(!isChecked));
    }
}
