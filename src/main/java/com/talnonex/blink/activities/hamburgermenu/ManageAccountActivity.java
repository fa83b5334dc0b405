/*
 * Builds the account settings screen: it binds the layout, injects the web service, and wires each
 * row either to a stored preference or to an account request. Each preference control (temperature
 * units, dark mode, debug mode, camera usage warning, delete from notification) is first set from
 * its stored value and only then given a listener that writes changes back. Account actions run as
 * Rx requests on the io scheduler, with their results handled on the main thread: resend the
 * verification email, change the password through a PIN, change the email after a local password
 * check, delete the account, and log out. A getUser request fills emailVerified, and that flag
 * decides whether the resend row sends anything. Deleting the account ends on LoginActivity and
 * logging out ends on MainActivity, each started as a fresh task that replaces this one.
 */
package com.talnonex.blink.activities.hamburgerMenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.activities.LoginActivity;
import com.talnonex.blink.activities.MainActivity;
import com.talnonex.blink.activities.onboarding.FirmwareUpdateActivity;
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment;
import com.talnonex.blink.activities.ui.verifyemailaddress.EmailChangeActivity;
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.retrofit.DeleteAccountBody;
import com.talnonex.blink.databinding.ManageAccountActivityBinding;
import com.talnonex.blink.db.BlinkRepository;
import com.talnonex.blink.home.CameraSettingHelpBottomDialogFragment;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.User;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.theme.DarkModeTheme;
import com.talnonex.blink.utils.ClientOption.ClientOptionsResponse;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.TierSelector;
import com.talnonex.blink.utils.keystore.AccountUtil;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account settings screen; webService must be injected in onCreate before any listener or request
 * below uses it.
 */
public class ManageAccountActivity extends BaseActivity {
    /**
     * Records which action opened the verify password dialog, so its submit button knows what to
     * run once the password matches.
     */
    private enum MenuOptionClicked {
        CHANGE_PASSWORD, CHANGE_USERNAME, DELETE_ACCOUNT
    }

    private static final String TAG = ManageAccountActivity.class.getName();

    @Inject
    BlinkWebService webService;

    private EditText deletePassword;
    private Button deleteAccountButton;
    private ConstraintLayout emailView, passwordView, temperatureUnitView;
    private View resendVerificationDivider, resendVerificationEmailView;
    private RadioGroup temperatureUnitSwitch;
    private RadioButton fahrenheitRadioButton, celsiusRadioButton;
    private ManageAccountActivityBinding binding;

    /**
     * Set just before openVerifyPasswordDialogBox is shown and read by that dialog's submit
     * handler.
     */
    private MenuOptionClicked menuOptionClicked;
    /**
     * Starts as true, so taps on the resend row send nothing until getUser reports the account as
     * unverified.
     */
    private boolean emailVerified = true;

    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, ManageAccountActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding supplies every view used below, and injection follows at once so webService
        // is set before the listeners and requests that need it.
        binding = DataBindingUtil.setContentView(this, R.layout.manage_account_activity);
        ((BlinkApp) getApplication()).getApplicationComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Shows the stored user name as the current email.
        binding.editEmail.setText(BlinkApp.getApp().getUserName());

        emailView = binding.manageAccountEmail;
        passwordView = binding.manageAccountPassword;
        temperatureUnitView = binding.temperatureUnitsView;
        TextView serverName = binding.serverName;
        TextView currentTierName = binding.currentTierName;
        resendVerificationEmailView = binding.resendVerificationView;
        resendVerificationDivider = binding.resendVerificationDivider;

        // The debug section appears when debug mode is on or a region override is set; an override
        // of "abc", for example, appears in the server row as "ABC".
        if (SharedPrefsWrapper.isDebugMode() || !TierSelector.getInstance().getRegionOverride().isEmpty()) {
            binding.debugSection.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(BlinkApp.getApp().getTierSelector().getRegionOverride())) {
                serverName.setText(BlinkApp.getApp().getTierSelector().getRegionOverride().toUpperCase());
                binding.serverOverride.setVisibility(View.VISIBLE);
                binding.serverOverrideDivider.setVisibility(View.VISIBLE);
            } else {
                binding.serverOverride.setVisibility(View.GONE);
                binding.serverOverrideDivider.setVisibility(View.GONE);
            }
            currentTierName.setText(BlinkApp.getApp().getTierSelector().selectTier().toUpperCase());
        } else {
            binding.debugSection.setVisibility(View.GONE);
        }

        // Sends a request only while emailVerified is false; the success dialog cannot be
        // cancelled and closes only through its OK button.
        resendVerificationEmailView.setOnClickListener(view -> {
            if (!emailVerified) {
                addSubscription(webService.verificationEmail(BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getAccountId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<Object>(TAG, true, ManageAccountActivity.this) {
                            @Override
                            public void onNext(Object blinkData) {
                                new AlertDialog.Builder(ManageAccountActivity.this)
                                        .setMessage(ManageAccountActivity.this.getString(R.string.resend_verification_email_success))
                                        .setPositiveButton(R.string.ok_button, null)
                                        .setCancelable(false)
                                        .create()
                                        .show();
                            }
                        }));
            }
        });
        // Changing the email first asks for the password; the dialog's submit handler sees
        // CHANGE_USERNAME and opens the email change screen.
        emailView.setOnClickListener(view -> {
            menuOptionClicked = ManageAccountActivity.MenuOptionClicked.CHANGE_USERNAME;
            openVerifyPasswordDialogBox();
        });
        passwordView.setOnClickListener(view -> changePassword());
        deleteAccountButton = binding.deleteAccountButton;

		binding.cameraUsageDivider.setVisibility(View.VISIBLE);
		binding.cameraUsageView.setVisibility(View.VISIBLE);
		// The switch is set to the stored value before its listener is attached, so restoring the
		// state writes nothing back.
		binding.cameraUsageWarning.setChecked(SharedPrefsWrapper.isCameraUsageWarningEnabled());
		binding.cameraUsageWarning.setOnCheckedChangeListener((compoundButton, b) -> {
			SharedPrefsWrapper.setCameraUsageWarning(b);
		});

        // The second step of deletion: it collects the password, and its positive button calls
        // deleteAccount, which reads that password from deletePassword.
        AlertDialog passwordAlert = new AlertDialog.Builder(this)
                .setTitle(R.string.account_delete_title)
                .setNegativeButton(R.string.cancel_button, null)
                .setPositiveButton(R.string.account_delete_positive_button, (dialogInterface, i) -> {
                    deleteAccount();
                })
                .create();

        View v = View.inflate(this, R.layout.alert_password, null);
        passwordAlert.setView(v);
        deletePassword = (EditText) v.findViewById(com.talnonex.android.blink.R.id.password);

        final ClientOptionsResponse clientOptions =  new ClientOptionsResponse();

        // The first step of deletion, a yes or no confirmation; yes opens passwordAlert, so the
        // flow is button, confirm, password, request.
        AlertDialog deleteAccountAlert = new AlertDialog.Builder(this)
                .setTitle(R.string.account_delete_title)
                .setMessage(R.string.account_delete_message)
                .setNegativeButton(R.string.no_button, null)
                .setPositiveButton(R.string.account_delete_positive_button, (dialogInterface, i) -> {
                    passwordAlert.show();
                })
                .create();

        deleteAccountButton.setOnClickListener(view -> deleteAccountAlert.show());

        temperatureUnitSwitch = binding.tempUnitsSwitch;
        fahrenheitRadioButton = binding.tempUnitsFSwitch;
        celsiusRadioButton = binding.tempUnitsCSwitch;

        // Restores the stored unit before the group listener is attached, so this first check does
        // not save the preference again; true means Fahrenheit.
        if (SharedPrefsWrapper.isTempUnits()) {
            setTempSwitch(true);
        } else {
            setTempSwitch(false);
        }

        if (temperatureUnitSwitch != null) {
            temperatureUnitSwitch.setOnCheckedChangeListener((group, checkedId) -> {
                // Fahrenheit is stored as true when its button is checked; any other checked id,
                // Celsius included, stores false.
                boolean temp_units = checkedId == R.id.temp_units_f_switch;
                SharedPrefsWrapper.setTempUnits(temp_units, true);
                setTempSwitch(temp_units);
            });
        }

        // Set from the stored flag before the listener is attached; a change only updates the
        // preference, and the debug section's visibility is decided again the next time onCreate
        // runs.
        binding.debugOverrideSwitch.setChecked(SharedPrefsWrapper.isDebugMode());
        binding.debugOverrideSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            SharedPrefsWrapper.setDebugMode(b);
        });

        binding.notificationsView.setOnClickListener(v1 -> {
            // Android O and later open the system notification settings for this package; older
            // versions open the app's own NotificationSettingsActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.getPackageName());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
            } else {
                Intent notificationSettingsIntent = new Intent(this, NotificationSettingsActivity.class);
                startActivity(notificationSettingsIntent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
            }
        });

        // Loads the user to learn whether the email is verified; the check mark, the row text and
        // emailVerified all follow that result, and the resend row and its divider are made
        // visible only once a non-null user arrives.
        addSubscription(webService.getUser(BlinkApp.getApp().getTierSelector().selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<User>(TAG) {
                    @Override
                    public void onNext(User user) {
                        if (user != null) {
                            emailVerified = user.isVerified();
                            if (!user.isVerified()) {
                                binding.emailVerifiedCheckMark.setVisibility(View.GONE);
                                binding.resendVerificationTextView.setText(getString(R.string.resend_verification_email));
                            } else {
                                binding.emailVerifiedCheckMark.setVisibility(View.VISIBLE);
                                binding.resendVerificationTextView.setText(getString(R.string.email_verified));
                            }
                            resendVerificationEmailView.setVisibility(View.VISIBLE);
                            resendVerificationDivider.setVisibility(View.VISIBLE);
                        }
                    }
                }));

        // The firmware update row appears only when either update flag is set; it opens
        // FirmwareUpdateActivity with no transition and closes this screen.
        if (SharedPrefsWrapper.isFirmwareUpdateEnabled() || SharedPrefsWrapper.isOwlFirmwareUpdateEnabled()) {
            binding.firmwareUpdateView.setVisibility(View.VISIBLE);
            binding.firmwareUpdateDivider.setVisibility(View.VISIBLE);
            binding.firmwareUpdateView.setOnClickListener(view -> {
                startActivity(new Intent(this, FirmwareUpdateActivity.class));
                overridePendingTransition(0, 0);
                finish();
            });
        }

        Boolean deleteFromNotificationPreference = BlinkRepository.keyValuePair().getBoolean("PREF_SHOW_NOTIFICATION_DELETE");
        // A missing stored value (null) counts as off.
        binding.deleteFromNotificationSwitch.setChecked((deleteFromNotificationPreference != null && deleteFromNotificationPreference));
        binding.deleteFromNotificationSwitch.setOnCheckedChangeListener((v1, checked) -> {
            // Changes are written back to the repository's key value store.
            BlinkRepository.keyValuePair().putBoolean("PREF_SHOW_NOTIFICATION_DELETE", checked, true, true);
        });

        binding.deleteFromNotificationHelpButton.setOnClickListener(clickedView -> showDeleteFromNotificationHelp());
        setDarkModeSwitch();
    }

    /**
     * Shows the help text for the delete-from-notification option in a bottom sheet.
     */
    private void showDeleteFromNotificationHelp() {
        CameraSettingHelpBottomDialogFragment.newInstance(R.string.delete_from_notification, R.string.delete_from_notification_help_message)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.manage_account, menu);
        // Returning true shows the inflated menu, which holds the logout item.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow closes the screen, and logout first asks for confirmation.
            case android.R.id.home:
                finish();
                return true;
            case R.id.logout:
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.logout_button_label))
                        .setMessage(getString(R.string.are_you_sure))
                        .setPositiveButton(R.string.ok_button, (dialogInterface, i) -> {
                            logout();
                        })
                        .setNegativeButton(R.string.cancel_button, null)
                        .create()
                        .show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /*
        Sends the logout request and brings the user back to the MainActivity
        in a fresh task, flagged as logged out.
     */
    private void logout() {
        // The navigation below starts right after subscribing and does not wait for the logout
        // response; onNext only passes the result to the base subscriber.
        addSubscription(webService.logout(BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getAccountId(), SharedPrefsWrapper.getClientId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>("") {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        super.onNext(blinkData);
                    }
                }));
        Intent mIntent = new Intent(ManageAccountActivity.this, MainActivity.class);
        // The "logout" extra tells MainActivity the user logged out, and the flags clear the old
        // task so Back cannot return to these screens.
        mIntent.putExtra("logout", true);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    /**
     * Checks the button that matches the stored theme before attaching the listener, so restoring
     * the state does not call setDefaultNightMode again.
     */
    private void setDarkModeSwitch() {
        DarkModeTheme theme = SharedPrefsWrapper.getDarkModePreference();
        switch (theme) {
            case SYSTEM:
                binding.darkModeSwitch.check(R.id.dark_mode_system_button);
                break;
            case LIGHT:
                binding.darkModeSwitch.check(R.id.dark_mode_light_button);
                break;
            case DARK:
                binding.darkModeSwitch.check(R.id.dark_mode_dark_button);
                break;
        }
        binding.darkModeSwitch.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.dark_mode_system_button:
                    // Handle the case when the user wants to use the system theme.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    SharedPrefsWrapper.setDarkModePreference(DarkModeTheme.SYSTEM);
                    break;
                case R.id.dark_mode_light_button:
                    // Handle the case when the user wants to use the light theme.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    SharedPrefsWrapper.setDarkModePreference(DarkModeTheme.LIGHT);
                    break;
                case R.id.dark_mode_dark_button:
                    // Handle the case when the user wants to use the dark theme.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    SharedPrefsWrapper.setDarkModePreference(DarkModeTheme.DARK);
                    break;
            }
        });
    }

    /**
     * Checks one button and unchecks the other, filling the checked one with the primary color and
     * white text and giving the other a primary border and primary text; true selects Fahrenheit
     * and false selects Celsius.
     */
    private void setTempSwitch(boolean temp) {
        if (temp) {
            fahrenheitRadioButton.setChecked(true);
            celsiusRadioButton.setChecked(false);
            fahrenheitRadioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.blink_primary));
            fahrenheitRadioButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            celsiusRadioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.text_view_border_primary));
            celsiusRadioButton.setTextColor(ContextCompat.getColor(this, R.color.blink_primary));
        } else {
            fahrenheitRadioButton.setChecked(false);
            celsiusRadioButton.setChecked(true);
            celsiusRadioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.blink_primary));
            celsiusRadioButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            fahrenheitRadioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.text_view_border_primary));
            fahrenheitRadioButton.setTextColor(ContextCompat.getColor(this, R.color.blink_primary));
        }
    }

    /**
     * Open the "verify password" dialog box.
     */
    private void openVerifyPasswordDialogBox() {
        // The dialog offers three choices: submit checks the password, cancel closes it, and
        // forgot password starts the PIN based password change.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.please_enter_password));

        LayoutInflater inflater = LayoutInflater.from(ManageAccountActivity.this);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_verify_password_edit_text, null);
        view.setOrientation(LinearLayout.VERTICAL);

        TextInputLayout editPasswordLayout = view.findViewById(com.talnonex.android.blink.R.id.edit_password_layout);
        EditText inputPassword = view.findViewById(R.id.edit_password);
        inputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // The padding comes from the dialog_padding dimension and is applied to the left and right
        // only.
        int dimensionInPixels = (int) getResources().getDimension(R.dimen.dialog_padding);
        view.setPadding(dimensionInPixels, 0, dimensionInPixels, 0);
        builder.setView(view);

        // Set the positive button after so we can override the close behavior
        builder.setPositiveButton(getString(R.string.submit), (dialogInterface, i) -> {
        });
        builder.setNegativeButton(getString(R.string.cancel_button), (dialogInterface, i) -> {
            dialogInterface.cancel();
        });

        // Set the neutral button for change password
        builder.setNeutralButton(getString(R.string.forgot_password), (dialogInterface, i) -> changePassword());

        final AlertDialog dialog = builder.create();
        dialog.show();
        // The button exists only after show(), and a listener set directly on it replaces the one
        // that closes the dialog, so a wrong or empty password leaves the dialog open with an
        // error shown.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {
            String accountUsername = BlinkApp.getApp().getUserName();
            String accountPassword = inputPassword.getText().toString();
            // Empty input shows "password cannot be empty", a mismatch shows "wrong password", and
            // only a match runs the chosen action and closes the dialog.
            if (validateInputs(accountUsername, accountPassword)) {
                if (verifyPasswordLocally(accountPassword)) {
                    switch (menuOptionClicked) {
                        case CHANGE_USERNAME:
                            changeEmail(accountPassword);
                            dialog.dismiss();
                            break;
                        case DELETE_ACCOUNT:
                            deleteAccount();
                            dialog.dismiss();
                            break;
                    }
                } else {
                    editPasswordLayout.setError(getString(R.string.wrong_password));
                }
            } else {
                editPasswordLayout.setError(getString(R.string.password_cannot_be_empty));
            }
        });
    }

    /**
     * Used by both the password row and the dialog's forgot password button; on OK it asks the
     * server for a PIN, stores the allowed resend delay, then opens VerifyPinActivity in change
     * password mode.
     */
    private void changePassword() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.forgot_password_consequences)
                .setPositiveButton(R.string.ok_button, (dialogInterface, i) -> addSubscription(
                        webService.generateChangePasswordPinCode(BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getAccountId(), SharedPrefsWrapper.getClientId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LoggingSubscriber<BlinkWebService.ResendPinEmailResponse>(TAG, true, this) {
                                    @Override
                                    public void onNext(BlinkWebService.ResendPinEmailResponse resendPinEmailResponse) {
                                        LoginManager.getInstance().setAllowPinResendSeconds(resendPinEmailResponse.allow_pin_resend_seconds);
                                        startActivity(VerifyPinActivity.newIntent(ManageAccountActivity.this, BaseVerifyFragment.VerificationType.ChangePassword));
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                    }
                                })
                )
        ).show();
    }

    /**
     * Passes the already checked password on to the email change screen.
     */
    private void changeEmail(String password) {
        startActivity(EmailChangeActivity.newIntent(this, password));
    }

    /**
     * Checks the given password against the one stored in the application.
     *
     * @param password the password
     */
    private boolean verifyPasswordLocally(String password) {
        // Compares against the password the app holds, with no network call; if either value is
        // null the result is false.
        return password != null
                && BlinkApp.getApp().getPassword() != null
                && BlinkApp.getApp().getPassword().equals(password);
    }

    /**
     * Sends the password typed into the delete dialog; on success it clears the auth token, the
     * stored account and the user name, then starts LoginActivity as a fresh task.
     */
    private void deleteAccount() {
        DeleteAccountBody deleteAccountBody = new DeleteAccountBody();
        deleteAccountBody.password = deletePassword.getText().toString();
        addSubscription(webService.deleteAccount(deleteAccountBody, BlinkApp.getApp().getTierSelector().selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, this) {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        BlinkApp.getApp().clearAuthToken();
                        AccountUtil.removeBlinkAccount(BlinkApp.getApp().getAccount(), ManageAccountActivity.this.getApplicationContext());
                        BlinkApp.getApp().clearUsername();

                        Intent intent = new Intent(ManageAccountActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Validate the email inputs.
     *
     * @param accountUsername the email account
     * @param accountPassword the account password
     * @return true = on success, false = if email or password fields are blank
     */
    private boolean validateInputs(String accountUsername, String accountPassword) {
        // An empty or null user name and an empty or null password both return false, and the
        // caller shows the same empty password error for either.
        if (accountUsername == null || accountUsername.length() == 0) {
            return false;
        }
        if (accountPassword == null || accountPassword.length() == 0) {
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment from the back stack first and only leaves the screen when the back stack
        // is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
