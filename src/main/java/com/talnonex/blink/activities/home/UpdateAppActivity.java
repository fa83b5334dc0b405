/*
 * Shows an app-update screen built from three intent extras: update_required, update_available and
 * update_message. The required flag sets the title, shows the required notice, hides the later
 * button and turns back presses into no-ops through navigateBack, which reads the field set here.
 */
package com.talnonex.blink.activities.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;

import com.talnonex.blink.MainActivity;
import com.talnonex.blink.R;
import com.talnonex.blink.common.url.UrlExtensionsKt;
import com.talnonex.blink.common.url.UrlKey;
import com.talnonex.blink.common.util.BuildUtils;

import kotlin.Unit;

public class UpdateAppActivity extends Hilt_UpdateAppActivity {
    private Boolean update_available;
    private Boolean update_required;
    private String update_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);

        Button mUpdateNowButton = findViewById(R.id.update_now_button);
        Button mUpdateLaterButton = findViewById(R.id.update_later_button);
        TextView mUpdateMessageView = findViewById(R.id.server_explanation);
        TextView mUpdateRequiredView = findViewById(R.id.app_required_info);

        Intent aIntent = getIntent();
        // Missing extras default to false, so a bare intent sets no title and keeps both buttons
        // shown.
        update_available = aIntent.getBooleanExtra("update_available", false);
        update_required = aIntent.getBooleanExtra("update_required", false);
        update_message = aIntent.getStringExtra("update_message");

        // When both flags are true, the required title wins and the available title is never set.
        if (update_required) {
            setTitle(getString(R.string.app_update_required));
            mUpdateRequiredView.setVisibility(View.VISIBLE);
        } else if (update_available) {
            setTitle(getString(R.string.app_update_available));
        }

        // Back navigation is blocked while an update is required
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, (c) -> {
            navigateBack();
            return Unit.INSTANCE;
        });

        // INVISIBLE rather than GONE keeps the button's space in the layout, so the rest of the
        // screen does not shift.
        if (update_required) {
            mUpdateLaterButton.setVisibility(View.INVISIBLE);
        }

        // A null or empty message leaves the layout's own text in place.
        if (update_message != null && update_message.length() != 0) {
            mUpdateMessageView.setText(update_message);
        }

        mUpdateNowButton.setOnClickListener(view -> {
            String appPackageName = getPackageName();
            if (BuildUtils.isAmazonDevice()) {
                UrlExtensionsKt.openUrl(this, UrlKey.STORE_FIREOS);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    UrlExtensionsKt.openUrl(this, UrlKey.STORE_ANDROID);
                }
            }
        });

        mUpdateLaterButton.setOnClickListener(view -> {
            Intent aIntent1 = new Intent(this, MainActivity.class);
            // The flag is set before this screen finishes, and finish() removes this screen from
            // the back stack.
            aIntent1.putExtra("EXTRA_SKIP_APP_UPDATE", true);
            startActivity(aIntent1, null);
            finish();
        });
    }

    /**
     * The back callback is enabled, so system back never closes this screen by itself, only
     * through this check.
     */
    private void navigateBack() {
        if (!update_required) {
            finish();
        }
    }
}
