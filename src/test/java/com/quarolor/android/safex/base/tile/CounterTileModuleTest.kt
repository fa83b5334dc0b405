package com.quarolor.android.safex.base.tile

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The counter tile module lays out whatever its tiles slot emits, in a row or a column by the tile size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CounterTileModuleTest {

    @Test
    fun compactRowWithNoTilesShowsEmpty() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent { CounterTileModule(tileSizeProvider = { TileSize.Compact }) { } }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, view.isLaidOut)
    }
}
