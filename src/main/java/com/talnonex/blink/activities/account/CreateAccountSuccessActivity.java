/*
 * Shows the account-created screen, whose continue button opens MainActivity as the root of a new
 * task and finishes this activity, unless OnClick.ok() rejects the click.
 */
package com.talnonex.blink.activities.account;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Button;

import com.talnonex.blink.R;
import com.talnonex.blink.MainActivity;
import com.talnonex.blink.utils.OnClick;

public class CreateAccountSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account_success);

        Button toOnboard1 = findViewById(R.id.continue_to_onboard_1);
        toOnboard1.setOnClickListener(v -> {
            if (!OnClick.ok())
                return;
            goToHomeScreen();
        });
    }

    protected void goToHomeScreen() {

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK discards every earlier activity in the task, so Back
        // from MainActivity cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

}
