/*
 * Onboarding help screen that shows reset guidance for the device type named in the launching
 * Intent. newIntent stores the type's integer id as an extra. onCreate reads that id back, turns
 * it into a DeviceType and picks the top text, bottom text and image for it. In the fallback
 * branch the top text depends on a sync module type read from the OnboardingUtils singleton. The
 * OK button only finishes the activity.
 */
package com.talnonex.blink.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnonex.blink.R;
import com.talnonex.blink.db.enums.SyncModuleType;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

public class OnboardingHelpActivity extends Hilt_OnboardingHelpActivity {

    /**
     * The extra holds DeviceType.getId(), an int, so it must be read with getIntExtra and
     * converted back through DeviceType.fromId.
     */
    public static final String EXTRA_DEVICE_TYPE = "EXTRA_DEVICE_TYPE";

    /**
     * deviceType must be non-null, because getId() is called on it.
     */
    public static Intent newIntent(Context context, DeviceType deviceType) {
        Intent intent = new Intent(context, OnboardingHelpActivity.class);
        intent.putExtra(EXTRA_DEVICE_TYPE, deviceType.getId());

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_help);

        //Update help text based on device type
        TextView tv = findViewById(R.id.top_help_text);
        // If the extra is missing, the SyncModule id is used as the default.
        int deviceTypeId = getIntent().getIntExtra(EXTRA_DEVICE_TYPE, DeviceType.SyncModule.getId());
        DeviceType deviceType = DeviceType.fromId(deviceTypeId);
        // OWL shows its own text, image and bottom text, and makes both the image and bottom text
        // visible.
        if (deviceType == DeviceType.OWL) {
            tv.setText(R.string.no_blue_light_visible_owl);
            ImageView imageView = findViewById(R.id.help_image);
            imageView.setDrawableRes(R.drawable.owl_reset_image);
            ((TextView) findViewById(R.id.bottom_help_text)).setText(R.string.owl_reset_button_location);
            findViewById(R.id.bottom_help_text).setVisibility(View.VISIBLE);
            findViewById(R.id.help_image).setVisibility(View.VISIBLE);
        } else if (deviceType == DeviceType.HAWK || deviceType == DeviceType.CRANE) {
            tv.setText(R.string.no_blue_light_visible_hawk);
            ImageView imageView = findViewById(R.id.help_image);
            imageView.setDrawableRes(R.drawable.red_tail_reset_image);
            ((TextView)findViewById(R.id.bottom_help_text)).setText(R.string.hawk_reset_button_location);
            findViewById(R.id.bottom_help_text).setVisibility(View.VISIBLE);
            findViewById(R.id.help_image).setVisibility(View.VISIBLE);
        } else if (deviceType == DeviceType.Superior) {
            tv.setText(R.string.no_blue_light_superior);
            findViewById(R.id.bottom_help_text).setVisibility(View.GONE);
            ImageView imageView = findViewById(R.id.help_image);
            imageView.setDrawableRes(R.drawable.superior_reset_image);
            findViewById(R.id.help_image).setVisibility(View.VISIBLE);
        } else {
            // smType comes from shared singleton state set outside this activity. A null value, or
            // any type other than SM2_BILLY, SM3 or SM3_LITE, gets the generic help string.
            SyncModuleType smType = OnboardingUtils.getInstance().smType;
            if (smType != null && (smType == SyncModuleType.SM2_BILLY ||
                    smType == SyncModuleType.SM3 || smType == SyncModuleType.SM3_LITE))
                tv.setText(R.string.no_blue_light_visible_help_string_sm2_billy);
            else
                tv.setText(R.string.no_blue_light_visible_help_string);
            findViewById(R.id.bottom_help_text).setVisibility(View.GONE);
            findViewById(R.id.help_image).setVisibility(View.GONE);
        }

        ((StickyButtonModule)findViewById(R.id.help_ok_button)).setOnClickListener(view -> finish());
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.help);
    }

    @Override
    protected Boolean canNavigateBack() {
        // Back navigation is allowed from this screen.
        return true;
    }

    @Override
    protected Boolean hasCancelButton() {
        // No cancel button is shown, so leaving the screen is only through back navigation or the
        // OK button.
        return false;
    }

}
