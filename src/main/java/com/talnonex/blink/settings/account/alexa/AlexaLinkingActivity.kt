/*
 * Hands Alexa account linking to another app and reports the outcome to its caller. It launches
 * the supplied A2A intent for a result and finishes in one of three ways. A redirect arriving in
 * onNewIntent gives RESULT_OK with the redirect data and the OAuth state. A return with no request
 * to wait gives RESULT_CANCELED from onResume. A setup failure gives RESULT_OK with an error text.
 * A VIEW intent whose URI passes the host and path check is instead forwarded to MainActivity.
 */
package com.talnonex.blink.settings.account.alexa

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentSanitizer
import com.talnonex.blink.MainActivity
import timber.log.Timber

class AlexaLinkingActivity : AppCompatActivity() {

    private var hasRedirected = false
    /**
     * The callback runs before onResume. A null result intent or a missing extra gives null !=
     * true, so hasRedirected becomes true and the next resume cancels. Only an extra of true keeps
     * the activity waiting.
     */
    private val a2aLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            hasRedirected = result.data?.getBooleanExtra(
                RESULT_EXTRA_WAIT_FOR_NEW_INTENT,
                false
            ) != true
        }

    companion object {
        private const val EXTRA_A2A_INTENT = "AlexaLinkingActivity.A2AIntent"
        private const val STATE_HAS_REDIRECTED = "AlexaLinkingActivity.HasRedirected"
        const val EXTRA_OAUTH_STATE = "AlexaLinkingActivity.OAuthState"

        /**
         * Result extra that, when true, keeps this activity open to receive the redirect through onNewIntent
         * instead of finishing on the next resume.
         */
        const val RESULT_EXTRA_WAIT_FOR_NEW_INTENT = "AlexaLinkingActivity.WaitForNewIntent"

        const val EXTRA_ERROR = "AlexaLinkingActivity.Error"

        fun makeIntent(context: Context, a2aIntent: Intent, oAuthState: String?): Intent =
            Intent(context, AlexaLinkingActivity::class.java).apply {
                putExtra(EXTRA_A2A_INTENT, a2aIntent)
                putExtra(EXTRA_OAUTH_STATE, oAuthState)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation only the flag is restored, so the A2A intent is not launched a second
        // time.
        if (savedInstanceState != null) {
            hasRedirected = savedInstanceState.getBoolean(STATE_HAS_REDIRECTED, false)
            return
        }
        try {
            // Any action, extra, component, flag or data outside this list makes
            // sanitizeByThrowing throw, and the catch below turns that into an error result.
            val sanitizedIntent = IntentSanitizer.Builder()
                .allowAction(Intent.ACTION_VIEW)
                .allowExtra(EXTRA_A2A_INTENT, Intent::class.java)
                .allowExtra(EXTRA_OAUTH_STATE, String::class.java)
                .allowComponent(ComponentName(this, AlexaLinkingActivity::class.java))
                .allowHistoryStackFlags()
                .allowData { uri -> uri.host == "applinks.example" && uri.path == "/a2a/app" }
                .build().sanitizeByThrowing(intent)

            // Data survives sanitizing only when the URI passed the check, and it opens
            // MainActivity in a fresh task instead of linking.
            if (sanitizedIntent.data != null) {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    data = sanitizedIntent.data
                })
                finish()
                return
            }

            // A missing A2A extra fails at the !! and is caught below.
            val a2aIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                sanitizedIntent.getParcelableExtra(EXTRA_A2A_INTENT, Intent::class.java)
            } else {
                @Suppress("DEPRECATION")
                sanitizedIntent.getParcelableExtra<Intent>(EXTRA_A2A_INTENT)
            }!!
            a2aLauncher.launch(a2aIntent)
        } catch (e: Throwable) {
            Timber.e(e)
            // Errors are reported with RESULT_OK, so callers must look for EXTRA_ERROR, formatted
            // as "SimpleName(message)".
            setResult(RESULT_OK, Intent().putExtra(EXTRA_ERROR, "${e.javaClass.simpleName}(${e.message})"))
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persisting the flag lets a recreated activity still cancel on resume after the other app
        // has returned.
        outState.putBoolean(STATE_HAS_REDIRECTED, hasRedirected)
    }

    override fun onNewIntent(intent: Intent) {
        // The state comes from the intent that started this activity, not from the redirect
        // intent.
        val state = getIntent().getStringExtra(EXTRA_OAUTH_STATE)
        super.onNewIntent(intent)
        setResult(RESULT_OK, Intent().setData(intent.data).putExtra(EXTRA_OAUTH_STATE, state))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Set once the launched app returned without a redirect; staying open for onNewIntent
        // needs RESULT_EXTRA_WAIT_FOR_NEW_INTENT set to true.
        if (hasRedirected) {
            val state = getIntent().getStringExtra(EXTRA_OAUTH_STATE)
            setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_OAUTH_STATE, state))
            finish()
        }
    }
}
