/*
 * Shows a dialog with a spinner or a check mark and an optional message, and serializes every
 * show, update and hide request through a shared lock and queue. The dialog reads its arguments
 * again on each update, so a request that finds a HUD already added merges new arguments into it
 * and redraws it in place. A request that adds or dismisses a HUD keeps the lock until the
 * fragment manager reports that HUD started or detached. Requests that arrive meanwhile wait as
 * closures in the queue and run in order.
 */
package com.quarolor.android.safe.feedback.activityhud

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.feedback.databinding.ActivityHudBinding
import com.quarolor.safe.core.common.TextSetter
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.getTintedDrawable
import java.lang.ref.WeakReference
import java.util.LinkedList

private const val TAG_ACTIVITY_HUD = "TAG_ACTIVITY_HUD"

class ActivityHud : AppCompatDialogFragment() {

    /**
     * Taken from the parent fragment, or from the host context when there is no parent, and only
     * if it implements OnCancelListener; cleared again in onDetach.
     */
    private var onCancelListener: OnCancelListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // When a parent fragment exists, the context is never checked, even if the parent does not
        // implement the listener.
        val listener = parentFragment ?: context
        if (listener is OnCancelListener) {
            onCancelListener = listener
        }
    }

    private var _binding: ActivityHudBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; code outside that window must test
     * _binding instead, as showFragment and updateAccessibility do.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityHudBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reads every value from the arguments bundle on each call, so merged arguments take effect
     * here. Missing values fall back to not cancelable, LOADING and no message.
     */
    private fun updateView(initialUpdate: Boolean) {
        val isCancelable = arguments?.getBoolean("ARG_IS_CANCELABLE") ?: false
        this.isCancelable = isCancelable

        // A missing value or one that is not a State yields LOADING.
        val state = when (val stateArg = arguments?.get("ARG_STATE")) {
            is State -> stateArg
            else -> State.LOADING
        }

        val message = arguments?.getParcelable<TextSetter>("ARG_MESSAGE")

        val imageView = binding.activityHudImage
        val icon = when (state) {
            State.LOADING -> {
                // The spinner is tinted with the primary colour and started only if the drawable
                // is Animatable; the check mark is never animated.
                imageView.context.getTintedDrawable(
                    R.drawable.avd_spinner,
                    imageView.context.getColorFromAttributes(R.attr.colorPrimaryBase)
                ).also {
                    (it as? Animatable)?.start()
                }
            }
            State.SUCCESS -> {
                imageView.context.getTintedDrawable(
                    R.drawable.check,
                    imageView.context.getColorFromAttributes(R.attr.colorPositiveBase)
                )
            }
        }
        imageView.setImageDrawable(icon)

        // A null message hides the text view entirely, so any text left over from an earlier
        // update is not shown.
        if (message != null) {
            binding.messageText.visibility = View.VISIBLE
            message.setText(binding.messageText)

        } else {
            binding.messageText.visibility = View.GONE
        }

        // Runs after the message text is set, because the pane title is chosen from that text.
        updateAccessibility(initialUpdate, state)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A transparent window background leaves only the inflated layout visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Returns null and does nothing when no view exists. On later updates an empty message falls
     * back to the status string. For example, an update to SUCCESS with no message sets the pane
     * title to the success string.
     */
    private fun updateAccessibility(initialUpdate: Boolean, state: State): ActivityHudBinding? {
        return _binding?.also { binding ->
            // On the first update a non-empty message leaves the pane title untouched
            if (initialUpdate && binding.messageText.text.isNotEmpty()) return@also
            val text = binding.messageText.text
            binding.root.accessibilityPaneTitle = if (text.isEmpty()) getStatusMessage(state) else text
        }
    }

    private fun getStatusMessage(state: State) = when (state) {
        State.LOADING -> getString(R.string.safe_activity_hud_status_loading)
        State.SUCCESS -> getString(R.string.safe_activity_hud_status_success)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Called only when the dialog is cancelled, not when hide dismisses it.
        onCancelListener?.onCancelActivityHud()
    }

    override fun onDetach() {
        super.onDetach()
        onCancelListener = null
    }

    enum class State {
        LOADING,
        SUCCESS,
    }

    companion object {

        /**
         * While locked, calls to showOrUpdate and hide are queued rather than run. Both fields are
         * shared by every HUD.
         */
        private var locked = false
        private val queue = LinkedList<() -> Unit>()

        private fun lock() {
            locked = true
        }

        /**
         * Runs the next queued request without clearing the lock; that request locks again and
         * later calls this method, so the queue drains one request at a time. The lock is cleared
         * only once the queue is empty.
         */
        private fun tryReleaseLock() {
            val callback = queue.poll()
            if (callback == null) {
                locked = false
            } else {
                callback()
            }
        }

        @JvmStatic
        fun newBuilder(): ActivityHudArgumentsBuilder {
            return ActivityHudArgumentsBuilder()
        }

        @JvmStatic
        @JvmOverloads
        fun showOrUpdate(fragmentManager: FragmentManager?, builder: ActivityHudArgumentsBuilder = ActivityHudArgumentsBuilder()) {
            showOrUpdateInternal(fragmentManager, builder, false)
        }

        fun showOrUpdate(fragmentManager: FragmentManager?, builder: ActivityHudArgumentsBuilder.() -> Unit) {
            showOrUpdateInternal(fragmentManager, ActivityHudArgumentsBuilder().apply { builder() }, false)
        }

        /**
         * Uses showNow, so a newly added HUD is committed synchronously rather than scheduled.
         */
        fun showOrUpdateNow(fragmentManager: FragmentManager?, builder: ActivityHudArgumentsBuilder.() -> Unit) {
            showOrUpdateInternal(fragmentManager, ActivityHudArgumentsBuilder().apply { builder() }, true)
        }

        @JvmStatic
        fun hide(fragmentManager: FragmentManager?) {
            if (fragmentManager == null) return

            // The weak reference keeps a queued request from holding the fragment manager alive;
            // if it has been collected by run time, the request is skipped.
            val weakReference = WeakReference(fragmentManager)
            if (locked) {
                queue.add {
                    hideInternal(weakReference)
                }
            } else {
                hideInternal(weakReference)
            }
        }

        private fun showOrUpdateInternal(
            fragmentManager: FragmentManager?,
            builder: ActivityHudArgumentsBuilder,
            showNow: Boolean
        ) {
            if (fragmentManager == null) return

            val weakReference = WeakReference(fragmentManager)
            if (locked) {
                queue.add {
                    showFragment(weakReference, builder, showNow)
                }
            } else {
                showFragment(weakReference, builder, showNow)
            }
        }

        private fun showFragment(
            weakReference: WeakReference<FragmentManager>,
            builder: ActivityHudArgumentsBuilder,
            showNow: Boolean
        ) {
            // Locking first makes requests that arrive during this one queue behind it.
            lock()
            val fm = weakReference.get()
            // Showing on a manager whose state is saved would throw, so the request is dropped.
            if (fm == null || fm.isDestroyed || fm.isStateSaved) {
                tryReleaseLock()
                return
            }
            val arguments = builder.build()
            val fragment = fm.findFragmentByTag(TAG_ACTIVITY_HUD)
            if (fragment is ActivityHud && fragment.isAdded) {
                // Keys carried by the new arguments overwrite the old ones; keys they lack keep
                // their earlier values.
                fragment.arguments?.putAll(arguments)
                // Without a view the new arguments are applied when the view is created.
                if (fragment._binding != null) fragment.updateView(false)
                tryReleaseLock()
            } else {
                // Holds the lock until the new HUD starts, or detaches if it is removed before
                // starting. Passing false watches only fragments of this manager, not child
                // managers.
                fm.registerFragmentLifecycleCallbacks(object : FragmentLifecycleCallbacks() {

                    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                        releaseIfHud(f, fm)
                    }

                    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                        releaseIfHud(f, fm)
                    }

                    private fun releaseIfHud(f: Fragment, fm: FragmentManager) {
                        if (f.tag == TAG_ACTIVITY_HUD && f is ActivityHud) {
                            fm.unregisterFragmentLifecycleCallbacks(this)
                            tryReleaseLock()
                        }
                    }
                }, false)
                val dialogFragment = ActivityHud().apply {
                    setArguments(arguments)
                }
                if (showNow) {
                    dialogFragment.showNow(fm, TAG_ACTIVITY_HUD)
                } else {
                    dialogFragment.show(fm, TAG_ACTIVITY_HUD)
                }
            }
        }

        private fun hideInternal(weakReference: WeakReference<FragmentManager>) {
            lock()
            val fm = weakReference.get()
            // State loss is not checked here because the dismissal allows state loss.
            if (fm == null || fm.isDestroyed) {
                tryReleaseLock()
                return
            }
            val fragment = fm.findFragmentByTag(TAG_ACTIVITY_HUD)
            // With no HUD to dismiss, the lock is released at once so queued requests proceed.
            if (fragment !is ActivityHud) {
                tryReleaseLock()
                return
            }
            // The lock stays held until the dismissed HUD detaches, so a following show cannot
            // find the dying fragment and update it.
            fm.registerFragmentLifecycleCallbacks(object : FragmentLifecycleCallbacks() {

                override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                    if (f.tag == TAG_ACTIVITY_HUD && f is ActivityHud) {
                        fm.unregisterFragmentLifecycleCallbacks(this)
                        tryReleaseLock()
                    }
                }
            }, false)
            fragment.dismissAllowingStateLoss()
        }
    }
}

/**
 * These values equal the literal keys that updateView reads.
 */
private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"

private const val ARG_MESSAGE = "ARG_MESSAGE"

private const val ARG_STATE = "ARG_STATE"
