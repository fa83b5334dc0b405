/*
 * Hosts Jetpack Compose content in a Fragment. onCreateView returns a ComposeView that draws the
 * subclass's ComposeContent inside BlinkTheme. onViewCreated then reports a screen view if
 * screenName is set. The lateinit eventTracker must be injected before onViewCreated runs, or
 * reading it there throws.
 */
package com.talnonex.blink.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.core.ui.theme.BlinkTheme
import javax.inject.Inject

/**
 * Base Compose Fragment to handle analytics reporting
 */
abstract class BaseComposeFragment : Fragment() {

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Set the screen name to track as a screen view in the Event Tracker and for analytics.
     */
    protected open val screenName: String? = null

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, so the UI lives as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BlinkTheme {
                    ComposeContent()
                }
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a null screenName nothing is sent; otherwise two separate events go through
        // eventTracker, a TrackingEvent.ScreenView and a ScreenViewEvent.
        screenName?.let {
            eventTracker(TrackingEvent.ScreenView(it))

            // Send a screen view to Stream
            eventTracker(ScreenViewEvent(it))
        }
    }

    @Composable
    abstract fun ComposeContent()
}
