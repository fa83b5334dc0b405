/*
 * Ties a view binding to the view's lifetime: subclasses pass an inflate function, onCreateView
 * stores the binding, onDestroyView clears it, and reading binding outside that window throws.
 */
package com.talnonex.blink.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnonex.blink.common.track.event.EventTracker
import javax.inject.Inject

/**
 * Base BottomSheetDialogFragment class with binding support to perform dependency injection
 */
abstract class BaseBottomSheetDialogFragment<B : ViewBinding>(private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> B) : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: B? = null

    /**
     * Set by field injection; reading it before injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventTracker: EventTracker

    val binding: B
        get() = _binding ?: throw IllegalStateException("Bottom sheet dialog fragment has been destroyed.")

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attaching to the parent because the fragment attaches the returned root
        // view itself.
        val binding = inflateBinding(inflater, container, false)
        _binding = binding
        return binding.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed view is not held through its binding while the
        // fragment lives on.
        _binding = null
    }
}
