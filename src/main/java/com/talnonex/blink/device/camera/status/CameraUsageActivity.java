/*
 * Shows the camera text passed in by the launching intent and lets the user hide the high-usage
 * message or turn the warning off. The dismiss button looks up the network's high-usage message,
 * pushes its dismissal time into the future and closes the screen. The switch writes the warning
 * preference each time it changes.
 */
package com.talnonex.blink.device.camera.status;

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

    @Inject MessageDao messageDao;
    @Inject SharedPrefsWrapper sharedPrefsWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCameraUsageBinding binding = ActivityCameraUsageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // If the extra is absent, the text view keeps whatever the layout gave it.
        if(getIntent().hasExtra(CAMERA_APPENDED_LIST)) {
            binding.cameraNames.setText(getIntent().getStringExtra(CAMERA_APPENDED_LIST));
        }

        binding.dismissCameraUsageButton.setOnClickListener(view -> {
            // A missing extra yields -1, which is passed to the lookup unchanged.
            long networkID = getIntent().getLongExtra(EXTRA_NETWORK_ID, -1);

            Message message = messageDao.forNetworkWithPriority(networkID, Message.Priority.CAMERA_HIGH_USAGE);
            // With no matching message nothing is written, but the screen still closes.
            if (message != null) {
                // Hide the high-usage message for a week
                message.setDismissUntil(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7L));
                messageDao.update(message);
            }
            finish();
        });

        // The switch is checked when the warning is turned off
        binding.warningSwitch.setChecked(!sharedPrefsWrapper.isCameraUsageWarningEnabled());
        // The stored value is the inverse of isChecked, mirroring how the switch was first set.
        binding.warningSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            sharedPrefsWrapper.setCameraUsageWarning(!isChecked);
        });
    }
}
