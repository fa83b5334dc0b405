package com.quarolor.android.safe.feedback.dialog

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.quarolor.android.safe.feedback.BaseDialogFragment
import com.quarolor.android.safe.feedback.Change
import com.quarolor.android.safe.feedback.R
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.Text
import kotlin.jvm.JvmStatic

/**
 * Fragment for displaying a dialog with customizable content and actions.
 * Handles the following features:
 * - Title and description
 * - Icon display
 * - Don't show again checkbox
 * - Primary and secondary button callbacks
 * - State preservation (Restoring state after configuration changes)
 * - Scroll position preservation
 */
public class DialogFragment : BaseDialogFragment() {

    internal var onPrimaryButtonClickListener: OnPrimaryButtonClickListener? = null
    internal var onPrimaryButtonClickListenerParcelable:
        com.quarolor.android.safe.feedback.dialog.parcelable.OnPrimaryButtonClickListener? = null
    internal var onSecondaryButtonClickListener: OnSecondaryButtonClickListener? = null
    internal var onSecondaryButtonClickListenerParcelable:
        com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener? = null
    internal var dontShowAgainListener: DontShowAgainListener? = null
    internal var dontShowAgainListenerParcelable: com.quarolor.android.safe.feedback.dialog.parcelable.DontShowAgainListener? = null

    /**
     * Read from arguments on first access and then cached for this instance. Throws if the
     * "config" key is missing, so arguments must be set before anything touches this property.
     */
    override val configuration: DialogConfig by lazy {
        arguments?.getParcelable<DialogConfig>("config")
            ?: throw IllegalArgumentException("There is no configuration in arguments")
    }

    /**
     * A parent fragment takes priority over the context: if one exists, the activity is never
     * checked, even when the parent implements none of the listeners. A host may implement both
     * the plain and the parcelable variant of a listener, and then both are set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Determine the appropriate listener source (parent fragment or context).
        // This handles the case where the dialog is hosted by another fragment.
        val ancestor = parentFragment ?: context

        // Pick up every listener interface the host implements, plain and parcelable alike.
        if (ancestor is OnPrimaryButtonClickListener) {
            onPrimaryButtonClickListener = ancestor
        }
        if (ancestor is com.quarolor.android.safe.feedback.dialog.parcelable.OnPrimaryButtonClickListener) {
            onPrimaryButtonClickListenerParcelable = ancestor
        }
        if (ancestor is com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener) {
            onSecondaryButtonClickListenerParcelable = ancestor
        }
        if (ancestor is OnSecondaryButtonClickListener) {
            onSecondaryButtonClickListener = ancestor
        }

        if (ancestor is DontShowAgainListener) {
            dontShowAgainListener = ancestor
        }

        if (ancestor is com.quarolor.android.safe.feedback.dialog.parcelable.DontShowAgainListener) {
            dontShowAgainListenerParcelable = ancestor
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireNotNull(arguments) {
            "DialogFragment's arguments is null"
        }
        // Create the layout setup with initial state, taking the checkbox state from the
        // saved instance state first and from the arguments otherwise.
        val isDontShowAgainChecked: Boolean = savedInstanceState?.getBoolean(KEY_DONT_SHOW_CHECKED)
            ?: args.getBoolean(KEY_DONT_SHOW_CHECKED)
        // Whenever a saved bundle exists, its value wins, even if the key is absent (then false).
        // Arguments only apply on a fresh creation, including the copy made in
        // onConfigurationChanged.
        layoutSetup = DialogLayoutSetup(this, configuration, isDontShowAgainChecked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restore the scroll position stored in the arguments when the dialog was recreated.
        arguments?.let { args ->
            val scrollViewY = args.getInt(KEY_SCROLL_Y)
            // The offset is 0 when the key was never written. The safe call skips the restore if
            // the layout has no view with that id.
            view.findViewById<View>(R.id.scrollViewDialog)?.scrollY = scrollViewY
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Falls back to false when layoutSetup is not a DialogLayoutSetup.
        outState.putBoolean(KEY_DONT_SHOW_CHECKED, (layoutSetup as? DialogLayoutSetup)?.dontShowAgainChecked ?: false)
        super.onSaveInstanceState(outState)
    }

    /**
     * Drops the host references so the detached host is not retained. onAttach sets them again for
     * a new host.
     */
    override fun onDetach() {
        super.onDetach()
        onPrimaryButtonClickListener = null
        onPrimaryButtonClickListenerParcelable = null
        onSecondaryButtonClickListener = null
        onSecondaryButtonClickListenerParcelable = null
        dontShowAgainListener = null
        dontShowAgainListenerParcelable = null
    }

    /**
     * Delegates to the companion so this tag always matches what find() looks up.
     */
    override fun generateTag(dialogId: Int): String = Companion.generateTag(dialogId)

    /**
     * Override to implement Dynamic Layout
     *
     * Creates a new dialog instance with the current state and scroll position.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // parentFragmentManager throws when the fragment is not attached, so recreation is skipped
        // then.
        if (!isAdded) return

        // Save state to arguments
        arguments?.putBoolean(
            KEY_DONT_SHOW_CHECKED,
            (layoutSetup as? DialogLayoutSetup)?.dontShowAgainChecked ?: false
        )
        arguments?.putInt(KEY_SCROLL_Y, view?.findViewById<View>(R.id.scrollViewDialog)?.scrollY ?: 0)

        // Create new instance and save
        val newInstance = DialogFragment().apply {
            // The copy carries any config written by update(), plus the checkbox and scroll state
            // stored just above.
            arguments = Bundle(this@DialogFragment.arguments)
        }

        // Captured before dismiss so the replacement is shown under the same tag. This keeps
        // find() and update() working for the same dialogId.
        val tag = tag
        dismiss()
        newInstance.show(parentFragmentManager, tag)
    }

    /**
     * Returns null when layoutSetup is null. requireView() throws if there is no view, which
     * update() avoids by checking isVisible first.
     */
    private fun updateView(actions: List<Change>) = layoutSetup?.update(requireView(), actions)

    public companion object {

        private const val KEY_DONT_SHOW_CHECKED = "don't_show_checked"
        private const val KEY_SCROLL_Y = "scroll_y"

        private const val TAG = "DialogFragment"
        const val ARG_CHANGE_CONTENT = "ARG_CHANGE_CONTENT"

        /**
         * Updates the content of an existing, visible dialog.
         *
         * @param fragmentManager FragmentManager instance
         * @param dialogId ID of the dialog to update
         * @param builder Lambda to provide new content values
         * @return Unit if the dialog view was updated, null otherwise
         *
         * Example usage:
         * ```kotlin
         * DialogFragment.update(supportFragmentManager, R.id.confirm_dialog_id) {
         *     title(R.string.updated_dialog_title)
         *     description(R.string.updated_dialog_message)
         *     icon(R.drawable.ic_new_icon)
         * }
         * ```
         */
        public fun update(
            fragmentManager: FragmentManager,
            dialogId: Int,
            builder: DialogFragmentArgumentsBuilder.() -> Unit
        ): Unit? =
            find(fragmentManager, dialogId)?.takeIf { it.isVisible }?.let { dialog ->
                val bundle = DialogFragmentArgumentsBuilder().apply(builder).build()

                // A missing list returns null from update() and skips both the config rewrite and
                // the view refresh.
                val newActions = bundle.getParcelableArrayList<Change>(ARG_CHANGE_CONTENT) ?: return@let null
                dialog.arguments?.let { args ->
                    val originalDialogConfig = args.getParcelable<DialogConfig>("config")
                    // Update dialog in arguments object
                    originalDialogConfig?.let { config ->
                        val updatedConfig = config.update(newActions)
                        // This instance's lazy configuration keeps its earlier value. The
                        // rewritten config only reaches instances built from these arguments, such
                        // as the one created on a configuration change.
                        args.putParcelable("config", updatedConfig)
                    }
                }

                // Update dialog WITH actions
                dialog.updateView(newActions)
            }

        /**
         * Creates a new dialog builder instance.
         */
        @JvmStatic
        public fun newBuilder(): DialogBuilder = DialogBuilder()
        public fun isCreated(fragmentManager: FragmentManager, dialogId: Int): Boolean =
            find(fragmentManager, dialogId) != null

        // Returns null when no fragment has the tag or the fragment under it is another type.
        public fun find(fragmentManager: FragmentManager, dialogId: Int): DialogFragment? =
            fragmentManager.findFragmentByTag(generateTag(dialogId)) as? DialogFragment

        // For example, dialogId 42 gives "DialogFragment#42".
        private fun generateTag(dialogId: Int): String = "$TAG#$dialogId"

        private fun DialogConfig.update(changes: List<Change>): DialogConfig {
            var title: Text? = title
            var description: Text? = description
            var iconSetter: ImageSetter? = iconSetter

            // Changes apply in list order, so a later change to the same element overrides an
            // earlier one.
            changes.forEach { change ->
                when (change) {
                    is Change.TitleChange -> title = change.action.value
                    is Change.DescriptionChange -> description = change.action.value
                    is Change.IconChange -> iconSetter = change.action.value
                }
            }

            // Fields other than title, description and icon are kept unchanged.
            return copy(
                title = title,
                description = description,
                iconSetter = iconSetter,
            )
        }
    }
}
