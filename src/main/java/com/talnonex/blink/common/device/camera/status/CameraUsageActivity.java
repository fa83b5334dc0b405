/*
 * A screen that explains high camera usage, showing the camera names passed in the launching
 * intent under CAMERA_APPENDED_LIST. Its dismiss button looks up the network's camera-high-usage
 * message, pushes that message's dismissal a week ahead and closes the screen. A switch edits the
 * warning preference, with checked meaning the warning is turned off.
 */
package com.talnonex.blink.common.device.camera.status;

import android.os.Bundle;

import com.talnonex.blink.databinding.ActivityCameraUsageBinding;
import com.talnonex.blink.db.Message;
import com.talnonex.blink.db.MessageDao;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CameraUsageActivity extends Hilt_CameraUsageActivity {

    public static final String CAMERA_APPENDED_LIST = "camera_usage_list";
    public static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";
    @Inject
    MessageDao messageDao;
    @Inject
    SharedPrefsWrapper sharedPrefsWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCameraUsageBinding binding = ActivityCameraUsageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().hasExtra(CAMERA_APPENDED_LIST)) {
            String appendedCameraList = getIntent().getStringExtra(CAMERA_APPENDED_LIST);
            binding.cameraNames.setText(appendedCameraList);
        }

        binding.dismissCameraUsageButton.setOnClickListener(v -> {
            // When the intent carries no network id, -1 is used, so the lookup runs with -1 and a
            // null result just skips the update.
            long networkId = getIntent().getLongExtra(EXTRA_NETWORK_ID, -1);
            Message message = messageDao.forNetworkWithPriority(networkId,
                    Message.Priority.CAMERA_HIGH_USAGE);

            if (message != null) {
                // Seven days from now, e.g. now + 604,800,000 ms.
                message.setDismissUntil(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));
                messageDao.update(message);
            }

            finish();
        });

        // The switch shows the inverse of the preference, and the listener below writes the
        // inverse back, so checked always means warnings disabled.
        binding.warningSwitch.setChecked(!sharedPrefsWrapper.isCameraUsageWarningEnabled());
        binding.warningSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            sharedPrefsWrapper.setCameraUsageWarning(!isChecked);
        });
    }
}
