/*
 * Shows an About screen with a hard-coded version string and build number, plus a legal-notices
 * row that opens another screen with a slide animation. The action bar's up arrow closes the
 * screen.
 */
package com.talnonex.blink.activities.hamburgerMenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;

public class AboutBlinkActivity extends BaseActivity {
    private TextView mDebugText;

    /**
     * Builds the explicit intent that callers use to start this screen; the caller supplies any
     * Context.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AboutBlinkActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);

        // getSupportActionBar returns null when the theme has no action bar, so the up-arrow setup
        // is skipped in that case.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        ViewGroup version = (ViewGroup) findViewById(R.id.version);
        TextView title = (TextView) version.findViewById(com.talnonex.android.blink.R.id.text1);
        title.setText(R.string.about_version_label);
        TextView valueView = (TextView) version.findViewById(R.id.text2);
        // The version is a literal here; it is not read from the package info.
        String value = "6.0.12";

        ViewGroup buildNumber = (ViewGroup) findViewById(R.id.build_number);
        title = (TextView) buildNumber.findViewById(com.talnonex.android.blink.R.id.text1);
        title.setText(R.string.about_build_number_label);
        TextView buildNumberValueView = (TextView) buildNumber.findViewById(R.id.text2);
        // Converting to a String matters, because passing a raw int to setText would make it look
        // up a string resource with that id.
        String buildNumberValue = String.valueOf(525800);

        View legalNotices = findViewById(R.id.legal_notices);
        ((TextView) legalNotices.findViewById(com.talnonex.android.blink.R.id.text1)).setText(R.string.legal_notices);
        legalNotices.findViewById(com.talnonex.android.blink.R.id.caret_image).setVisibility(View.VISIBLE);
        legalNotices.setOnClickListener(v -> {
            Intent intent = new Intent(AboutBlinkActivity.this, LegalNoticesActivity.class);
            startActivity(intent);
            // Called right after startActivity, so the custom enter and exit animations apply to
            // this transition.
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);

        });

        valueView.setVisibility(View.VISIBLE);
        valueView.setText(value);

        buildNumberValueView.setVisibility(View.VISIBLE);
        buildNumberValueView.setText(buildNumberValue);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes this activity and reports the event as handled; any other item
            // goes to the superclass.
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    }
