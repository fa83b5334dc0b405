/*
 * Hosts PIN verification. Callers build the Intent with newIntent, which stores enums by name and
 * the other arguments as extras. onCreate reads those extras back to choose the screen: a
 * NavHostFragment running the phone graph when phone verification is requested, otherwise a
 * BaseVerifyFragment for the given verification type. After recreation the restored fragment is
 * reused rather than replaced. The toolbar home button is forwarded to onBackPressed on the verify
 * or manage-clients fragment in the container.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.navigation.fragment.NavHostFragment

import com.talnonex.blink.R
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment.VerificationType
import com.talnonex.blink.api.retrofit.PhoneVerificationChannel
import com.talnonex.blink.common.account.verification.VerificationChannel
import com.talnonex.blink.settings.client.ManageClientsFragment
import com.talnonex.blink.phonenumber.ui.VerifyPhoneNumberFragmentArgs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyPinActivity : Hilt_VerifyPinActivity() {

    /**
     * Keys shared by newIntent and onCreate. Each put and its get must use the same key and the
     * same value type. Only the string values act as keys, and they do not always match the
     * constant names.
     */
    companion object {
        private const val EXTRA_VERIFICATION_TYPE = "EXTRA_VERIFICATION_TYPE"
        private const val EXTRA_USERNAME = "EXTRA_USERNAME"
        private const val EXTRA_VERIFY_PHONE = "EXTRA_VERIFY_PHONE"
        private const val EXTRA_FORMATTED_PHONE_NUMBER = "EXTRA_FORMATTED_PHONE_NUMBER"
        private const val EXTRA_TRUST_CLIENT_DEVICE_REQUIRED =
            "EXTRA_TRUST_CLIENT_DEVICE_REQUIRED"
        private const val EXTRA_VERIFICATION_CHANNEL = "VERIFICATION_CHANNEL"
        private const val EXTRA_PHONE_VERIFICATION_CHANNEL = "PHONE VERIFICATION_CHANNEL"
        private const val EXTRA_ALLOW_CODE_RESEND_SECONDS = "EXTRA_ALLOW_CODE_RESEND_SECONDS"

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            verificationType: VerificationType?,
            username: String? = null,
            verifyPhone: Boolean = false,
            formattedPhoneNumber: String? = null,
            allowCodeResendSeconds: Int? = null,
            verificationChannel: VerificationChannel? = null,
            phoneVerificationChannel: PhoneVerificationChannel? = null,
            trustClientDeviceEnabled: Boolean = false
        ): Intent {
            val intent = Intent(context, VerifyPinActivity::class.java)
            // Enums are stored by name and parsed back with valueOf in onCreate. A null type
            // stores a null extra, which onCreate rejects unless verifyPhone is true.
            intent.putExtra(EXTRA_VERIFICATION_TYPE, verificationType?.name)
            intent.putExtra(EXTRA_USERNAME, username)
            intent.putExtra(EXTRA_VERIFY_PHONE, verifyPhone)
            intent.putExtra(EXTRA_FORMATTED_PHONE_NUMBER, formattedPhoneNumber)
            intent.putExtra(EXTRA_VERIFICATION_CHANNEL, verificationChannel?.name)
            intent.putExtra(EXTRA_PHONE_VERIFICATION_CHANNEL, phoneVerificationChannel?.name)
            // When allowCodeResendSeconds is null, onCreate's getIntExtra falls back to 0.
            intent.putExtra(EXTRA_ALLOW_CODE_RESEND_SECONDS, allowCodeResendSeconds)
            intent.putExtra(EXTRA_TRUST_CLIENT_DEVICE_REQUIRED,trustClientDeviceEnabled)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_pin)
        // After recreation the fragment manager has restored the fragment. A nav host does not keep
        // a graph set in code, so it gets the graph again below, which brings back its back stack.
        val restoredFragment = savedInstanceState?.let { supportFragmentManager.findFragmentById(R.id.container) }
        // A restored fragment of any other kind needs no further setup, so the intent is not read
        // again.
        if (restoredFragment != null && restoredFragment !is NavHostFragment) return

        val verificationTypeString = intent.getStringExtra(EXTRA_VERIFICATION_TYPE)
        val shouldVerifyPhone = intent.getBooleanExtra(EXTRA_VERIFY_PHONE, false)

        // Phone verification runs in its own navigation graph; everything else uses a single verify fragment
        val fragment = restoredFragment ?: if (shouldVerifyPhone) {
            NavHostFragment()
        } else {
            val verificationType = when (verificationTypeString) {
                // The verification type is required only on the non-phone path; a name that is not
                // a VerificationType makes valueOf throw.
                null -> throw IllegalStateException("EXTRA_VERIFICATION_TYPE not provided")
                else -> VerificationType.valueOf(verificationTypeString)
            }
            // The username comes from the extra first, then from the stored email read blockingly
            // on this thread. If both are null, setup throws.
            val username = intent.getStringExtra(EXTRA_USERNAME) ?: credentialRepository.getEmailBlocking() ?: throw IllegalStateException("EXTRA_USERNAME not provided")
            val verificationChannel =
                intent.getStringExtra(EXTRA_VERIFICATION_CHANNEL)?.let { VerificationChannel.valueOf(it) }
            val phoneVerificationChannel =
                intent.getStringExtra(EXTRA_PHONE_VERIFICATION_CHANNEL)
                    ?.let { PhoneVerificationChannel.valueOf(it) }
            // 0 when the caller passed no resend delay.
            val allowCodeResendSeconds = intent.getIntExtra(EXTRA_ALLOW_CODE_RESEND_SECONDS, 0)
            val trustClientDeviceEnabled = intent.getBooleanExtra(EXTRA_TRUST_CLIENT_DEVICE_REQUIRED,false)
            BaseVerifyFragment.newInstance(
                verificationType = verificationType,
                username = username,
                verificationChannel = verificationChannel,
                phoneVerificationChannel = phoneVerificationChannel,
                trustDeviceEnabled = trustClientDeviceEnabled,
                pinResendSeconds = allowCodeResendSeconds
            )
        }

        if (restoredFragment == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, fragment)
                // commitNow attaches the fragment synchronously, so a new NavHostFragment's
                // navController can be used just below.
                commitNow()
            }
        }

        if (fragment is NavHostFragment) {
            val graph =
                fragment.navController.navInflater.inflate(R.navigation.verify_phone_nav_graph)
            val formattedPhoneNumber = intent.getStringExtra(EXTRA_FORMATTED_PHONE_NUMBER)

            // Only when the type is Client and a formatted number was supplied does the graph
            // start at the phone-number screen with built arguments. Every other case keeps the
            // graph's own start destination and passes no arguments.
            val args =
                if (verificationTypeString != null && formattedPhoneNumber != null && VerificationType.valueOf(
                        verificationTypeString
                    ) == VerificationType.Client
                ) {
                    graph.setStartDestination(R.id.verify_phone_number_fragment)
                    // This parses the stored name into the common.account.verification
                    // PhoneVerificationChannel, not the retrofit one newIntent was given, and
                    // defaults to SMS when the extra is absent.
                    val phoneVerificationChannel =
                        intent.getStringExtra(EXTRA_PHONE_VERIFICATION_CHANNEL)
                            ?.let { com.talnonex.blink.common.account.verification.PhoneVerificationChannel.valueOf(it) }
                                ?: com.talnonex.blink.common.account.verification.PhoneVerificationChannel.SMS
                    // Widened to Long for the args builder; an absent extra gives 0L.
                    val allowCodeResendSeconds = intent.getIntExtra(EXTRA_ALLOW_CODE_RESEND_SECONDS, 0).toLong()
                    VerifyPhoneNumberFragmentArgs.Builder(phoneVerificationChannel,
                        allowCodeResendSeconds,
                        null,
                        formattedPhoneNumber)
                        .setTrustDeviceEnabled(intent.getBooleanExtra(EXTRA_TRUST_CLIENT_DEVICE_REQUIRED,false))
                        .build().toBundle()

                } else {
                    null
                }
            // This runs on first creation and again after every recreation with a restored
            // NavHostFragment.
            fragment.navController.setGraph(graph, args)
        }
    }

    /**
     * The home item is always consumed here; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tries BaseVerifyFragment first, then ManageClientsFragment. If the container holds neither,
     * for example the NavHostFragment, both casts give null and nothing happens.
     */
    private fun navigateBack() {
        (supportFragmentManager.findFragmentById(R.id.container) as? BaseVerifyFragment)?.onBackPressed()
            ?: (supportFragmentManager.findFragmentById(R.id.container) as? ManageClientsFragment)?.onBackPressed()
    }
}
