/*
 * Publishes, finds and removes dynamic launcher shortcuts that open live view for one camera each.
 * A shortcut's id is LIVE_VIEW_PREFIX followed by the camera id, and that id is how adding,
 * removing and checking all find the same entry. Adding and removing run in a coroutine on
 * appScope, so they return before the shortcut manager is updated, and a hasLiveViewShortcut call
 * made right after may still see the old state.
 */
package com.talnonex.blink.shortcut

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.db.Camera
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class AppShortcutRepository @Inject constructor(
  private val deviceModules: DeviceModules,
  @ApplicationContext private val app: Context,
  private val appScope: CoroutineScope
) {

  // The platform limit, capped at SHORTCUT_LIMIT
  val maxShortcuts: Int
    get() = ShortcutManagerCompat.getMaxShortcutCountPerActivity(app).takeIf { it <= SHORTCUT_LIMIT }
        ?: SHORTCUT_LIMIT

  /**
   * Builds and pushes one shortcut per camera, in argument order; with no cameras nothing is
   * pushed. Adding the same camera again reuses its id, so the shortcut manager updates that entry
   * instead of creating a second one.
   */
  fun addLiveViewShortcut(vararg cameras: Camera) {
    appScope.launch {
      cameras.forEach { camera ->
        val intent = Intent(Intent.ACTION_MAIN, Uri.EMPTY, app, MainActivity::class.java).apply {
          putExtra("deeplink_from_notification", true)
          putExtra("deeplink_from_shortcut", true)
          putExtra("EXTRA_SKIP_APP_UPDATE", true)
          putExtra("live_view_deeplink", true)
          putExtra("target_id", camera.id)
          putExtra("network_id", camera.networkId.toString())
        }
        ShortcutInfoCompat.Builder(app, LIVE_VIEW_PREFIX + camera.id)
            .setShortLabel(camera.name)
            .setLongLabel(app.getString(R.string.live_view_for_x, camera.name))
            .apply {
              try {
                // If the product image lookup throws, the error is logged and the shortcut is
                // still built and pushed, just without an icon.
                setIcon(IconCompat.createWithResource(app, deviceModules.productImage(camera)))
              } catch (e: Exception) {
                Timber.wtf(e, "camera type: ${camera.type}")
              }
            }
            .setIntent(intent)
            .build()
            .also { ShortcutManagerCompat.pushDynamicShortcut(app, it) }
      }
    }
  }

  /**
   * Does nothing if no dynamic shortcut with this camera's id exists.
   */
  fun removeLiveViewShortcut(cameraId: Long) {
    appScope.launch {
      getLiveViewShortcut(cameraId)?.also {
        ShortcutManagerCompat.removeDynamicShortcuts(app, listOf(it.id))
      }
    }
  }

  fun hasLiveViewShortcut(cameraId: Long): Boolean {
    return getLiveViewShortcut(cameraId) != null
  }

  /**
   * Scans the current dynamic shortcuts for an exact id match, for example "liveView-42" for
   * camera 42.
   */
  private fun getLiveViewShortcut(cameraId: Long): ShortcutInfoCompat? {
    return ShortcutManagerCompat.getDynamicShortcuts(app).find { it.id == LIVE_VIEW_PREFIX + cameraId }
  }
}
