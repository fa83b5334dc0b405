/*
 * Instruction screen shown before serial number entry. Tapping ready checks the camera permission
 * on Android 6.0 and later. The permission is requested only while no earlier denial is stored in
 * shared preferences; otherwise the flow moves straight on. After a permission result, the outcome
 * is recorded and AddSerialNumber opens whether or not it was granted. The onboardingType extra
 * sets the title and is passed on to AddSerialNumber. Creating this screen also starts onboarding
 * log syncing.
 */
package com.talnonex.blink.activities.onboarding;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import androidx.core.content.PermissionChecker;

import com.talnonex.blink.R;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;

public class OnboardingInstructionActivity extends OnboardingBaseActivity {

    private String onboardingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_instruction);
        Button readyButton = findViewById(R.id.onboarding_instructions_ready_button);
        onboardingType = getIntent().getStringExtra("onboardingType");

        readyButton.setOnClickListener(view -> {
            if (!OnClick.ok()) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 0 is PermissionChecker.PERMISSION_GRANTED, so any other result counts as not
                // granted.
                if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) != 0){
                // Once a denial is stored, taps skip the system prompt and continue without the
                // camera.
                if(!SharedPrefsWrapper.hasDeniedCameraPermission()) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_REQUEST);
                    return;
                    } else
                goToAddSerialNumber();
                }else {
                goToAddSerialNumber();
                }
            } else {
                goToAddSerialNumber();
            }
        });
        OnboardingUtils.getInstance().startOnboardingLogsSync(this);

        // The launching intent must supply onboardingType, because it is dereferenced directly
        // here, unlike the null-safe check in AddSerialNumber.
        if(onboardingType.equals("connect")){
            setActionBarTitle(getString(R.string.change_wifi_network));
        }else {
            setActionBarTitle(getString(R.string.add_sync_module));
        }
    }

    private void goToAddSerialNumber() {

        Intent i = new Intent(this, AddSerialNumber.class);
        i.putExtra("onboardingType", onboardingType);

        startActivity(i);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        // Finishing removes this screen from the back stack, so back from serial entry does not
        // return here.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION_REQUEST) {
            // An empty result, such as an interrupted request, leaves the stored flag unchanged;
            // the flow continues either way.
            if (grantResults.length > 0) {
                SharedPrefsWrapper.setHasDeniedCameraPermission(grantResults[0] != PackageManager.PERMISSION_GRANTED);
            }
            goToAddSerialNumber();
        }
    }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSION_REQUEST = 1;
}
