package com.talnonex.blink.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import javax.inject.Inject

/**
 * Base Fragment class with binding support to perform dependency injection
 * with analytics tracking
 */
abstract class BaseFragment<B: ViewBinding>(private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> B) : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: B? = null

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Specify whether the Fragment requires a hard theme override.
     */
    protected open val safeThemeOverride = false

    /**
     * Set the screen name to track as a screen view in the Event Tracker and for analytics.
     */
    protected open val screenName: String? = null

    /**
     * Instead of assigning a binding variable directly, access the layout by calling
     * binding.property_name instead
     */
    val binding: B
        get() = _binding ?: throw IllegalStateException("Fragment has been destroyed.")

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = if (safeThemeOverride) {
            // Inflates with Blink_Theme_NoActionBar instead of the inflater's current theme.
            val customContext = ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar)
            inflater.cloneInContext(customContext)
        } else {
            inflater
        }
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        val binding = inflateBinding(layoutInflater, container, false)
        if (binding is ViewDataBinding) {
            // Ties data-bound observers to the view lifecycle, so they stop on back-stack view
            // destruction, not fragment destruction.
            binding.lifecycleOwner = viewLifecycleOwner
        }
        _binding = binding
        return binding.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment instance may outlive them. The binding getter then
        // throws until the next onCreateView.
        _binding = null
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null screenName sends no event. Otherwise each view creation sends both events again.
        screenName?.let {
            eventTracker(TrackingEvent.ScreenView(it))

            // Send a screen view to Stream
            eventTracker(ScreenViewEvent(it))
        }
    }
}
