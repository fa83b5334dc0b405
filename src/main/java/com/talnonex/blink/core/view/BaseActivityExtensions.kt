package com.talnonex.blink.core.view

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talnonex.blink.MainActivity
import com.talnonex.blink.common.navigation.GlobalNavigation
import kotlinx.coroutines.launch

/**
 * Follows the app-wide destinations (sign-in after a sign-out, app update) while the activity is started. They are
 * screens of MainActivity's graph, so MainActivity starts afresh and its start-up navigation routes to them.
 */
fun BaseActivity.watchNavigation(globalNavigation: GlobalNavigation) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            globalNavigation.destination.collect { destination ->
                if (destination.navDirections != null) {
                    startActivity(
                        Intent(this@watchNavigation, MainActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
            }
        }
    }
}
