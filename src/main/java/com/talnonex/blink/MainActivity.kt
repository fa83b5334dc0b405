/*
 * Routes the app's launch: it shows the splash screen, marks a cold start, sets up notification
 * channels and asks StartupNavigation where to go. A Home result resolves a deeplink through
 * MainDeeplinkNavigation from the intent's path, query pairs and notification extras. It then
 * starts either HomeAppActivity or the deeplink's target activity, optionally stacked above home.
 * A Retry result shows a blocking dialog that reruns the decision, and any other result navigates
 * inside the nav host fragment.
 */
package com.talnonex.blink

import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.deeplink.MainDeeplinkNavigation
import com.talnonex.blink.common.deeplink.getNotificationExtras
import com.talnonex.blink.common.navigation.Destination
import com.talnonex.blink.common.navigation.StartupNavigation
import com.talnonex.blink.utils.NotificationUtil
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var startupNavigation: StartupNavigation

    @Inject
    lateinit var mainDeeplinkNavigation: MainDeeplinkNavigation

    @Inject
    lateinit var syncManager: SyncManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // This is set on every onCreate, including when the activity is re-created.
        syncManager.appColdStart = true

        NotificationUtil.setupNotificationChannels(this)

        navigate()
    }

    private fun navigate() {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            when (val result = startupNavigation.determineDestination(intent)) {
                Destination.Home -> processRequest()
                // The dialog cannot be dismissed, so the only way out is Retry, which repeats the
                // whole startup decision.
                Destination.Retry -> MaterialAlertDialogBuilder(this@MainActivity)
                    .setMessage(R.string.unable_to_connect_to_blink_cloud_check_internet)
                    .setPositiveButton(R.string.retry) { _, _ -> navigate() }
                    .setCancelable(false)
                    .show()

                else -> findNavController(R.id.main_nav_host_fragment).navigate(
                    result.navDirections!!
                )
            }
        }
    }

    private fun processRequest() {
        // Turns the query into name and value pairs, with a null value becoming an empty string.
        val uri = intent?.data?.let { uri ->
            uri.queryParameterNames.map {
                it to (uri.getQueryParameter(it) ?: "")
            }
        }
        val path = intent?.data?.path

        val deeplinkInfo = mainDeeplinkNavigation.getDeeplinkInfo(
            path,
            uri,
            intent.getNotificationExtras()
        )

        // No deeplink matched, so the app goes home, and the CLEAR_TASK flag there removes this
        // activity.
        if (deeplinkInfo == null) {
            goToHomeScreen()
        } else {
            // The target intent collects flags and every typed extra from deeplinkInfo before it
            // is started.
            val intent = Intent(this, deeplinkInfo.activity)
            if (deeplinkInfo.isSingleTopAndClearTop) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            if (deeplinkInfo.isNoAnimation) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            deeplinkInfo.booleanExtras.forEach {
                intent.putExtra(it.first, it.second)
            }
            deeplinkInfo.stringExtras.forEach {
                intent.putExtra(it.first, it.second)
            }
            deeplinkInfo.longExtras.forEach {
                intent.putExtra(it.first, it.second)
            }
            deeplinkInfo.intExtras.forEach {
                intent.putExtra(it.first, it.second)
            }
            deeplinkInfo.parcelableExtras.forEach {
                intent.putExtra(it.first, it.second)
            }

            // Builds a back stack with home below the target, so Back from the target lands on
            // home; home's CLEAR_TASK drops the current task.
            if (deeplinkInfo.isNestedActivity) {
                val homeIntent = Intent(this, HomeAppActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                val taskStack = TaskStackBuilder.create(this)
                taskStack.addNextIntent(homeIntent)
                taskStack.addNextIntent(intent)
                taskStack.startActivities()
            } else {
                startActivity(intent)
            }

            // Suppresses the transition and finishes so this routing activity never stays in the
            // back stack.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    fun goToHomeScreen() {
        val intent =
            Intent(
                this,
                HomeAppActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    companion object {
        const val EXTRA_SKIP_APP_UPDATE = "EXTRA_SKIP_APP_UPDATE"
        const val DEEPLINK_FROM_NOTIFICATION = "deeplink_from_notification"
    }
}
