/*
 * Shows a bottom-sheet dialog built from a ButterBarConfig stored under the "config" argument, and
 * lets callers find or live-update a shown instance by dialog id through the companion. Instances
 * are tagged as TAG#id, so find, isCreated, isVisible and update all look up that tag in the given
 * FragmentManager. An update is written back into the arguments and also applied to the current
 * view through the layout setup. Listeners come from the parent fragment or host context on attach
 * and are cleared on detach.
 */
package com.quarolor.android.safe.feedback.butterbar

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarolor.android.safe.feedback.BaseDialogFragment
import com.quarolor.android.safe.feedback.Change
import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.feedback.dialog.OnCloseListener
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.themeIdFromAttr
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil
import kotlin.jvm.JvmStatic

class ButterBarFragment : BaseDialogFragment() {

    companion object {
        private const val TAG = "ButterBarFragment"
        private const val KEY_SCROLL_Y = "scroll_y"

        const val ARG_UPDATE_CONTENT = "ARG_UPDATE_CONTENT"

        /**
         * For example, dialogId 7 gives "ButterBarFragment#7"; the member override below returns
         * the same tag.
         */
        internal fun generateTag(dialogId: Int): String = "${TAG}#${dialogId}"

        @JvmStatic
        fun find(fragmentManager: FragmentManager, dialogId: Int): ButterBarFragment? =
            fragmentManager.findFragmentByTag(generateTag(dialogId)) as? ButterBarFragment

        @JvmStatic
        fun isCreated(fragmentManager: FragmentManager, dialogId: Int): Boolean = find(fragmentManager, dialogId) != null

        @JvmStatic
        fun isVisible(fragmentManager: FragmentManager, dialogId: Int): Boolean = find(fragmentManager, dialogId)?.isVisible == true

        @JvmStatic
        fun newBuilder(): ButterBarBuilder = ButterBarBuilder()

        @JvmStatic
        fun update(fragmentManager: FragmentManager, dialogId: Int, builder: ButterBarUpdateBuilder.() -> Unit): Unit? {
            // Returns null when no fragment has this tag, when it is not visible, or when the
            // built arguments have no change list under ARG_UPDATE_CONTENT.
            val fragment = find(fragmentManager, dialogId)?.takeIf { it.isVisible } ?: return null
            val updateArguments = ButterBarUpdateBuilder().apply(builder).build()
            val changeList = updateArguments.getParcelableArrayList<Change>(ARG_UPDATE_CONTENT) ?: return null
            fragment.arguments?.run {
                // The stored config is replaced only when config.update returns non-null.
                // onConfigurationChanged copies these same arguments into the recreated fragment,
                // so the change carries over.
                getParcelable<ButterBarConfig>("config")?.let { config ->
                    config.update(changeList)?.let {
                        putParcelable("config", it)
                    }
                }
            }
            // Gives null when layoutSetup is unset; otherwise gives the result of the layout
            // setup's update.
            return fragment.updateView(changeList)
        }
    }

    /**
     * Used by onStart if it fails before onAttach has replaced it with the dialog id and screen
     * info.
     */
    private var exceptionMessage = "fragment was not attached to context"

    /**
     * Read on first access and cached. onCreate reads it, so a fragment whose arguments have no
     * "config" throws at creation.
     */
    override val configuration: ButterBarConfig by lazy {
        arguments?.getParcelable<ButterBarConfig>("config")
            ?: throw IllegalStateException("Config is not defined")
    }

    @Deprecated("Do not set listener on dialog. Instead implement listener in your activity of fragment that shows dialog.")
    var onButtonClickListener: OnPrimaryButtonClickListener? = null
    internal var onButtonClickListenerParcelable: com.quarolor.android.safe.feedback.dialog.parcelable.OnPrimaryButtonClickListener? = null
    @Deprecated("Do not set listener on dialog. Instead implement listener in your activity of fragment that shows dialog.")
    var onCloseListener: OnCloseListener? = null
    internal var onCloseListenerParcelable: com.quarolor.android.safe.feedback.dialog.parcelable.OnCloseListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance kept here is the one that updateView and onConfigurationChanged use.
        // onCreateDialog builds a separate instance only to create the dialog.
        layoutSetup = ButterBarLayoutSetup(this, configuration)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return ButterBarLayoutSetup(this, configuration).getDialog(
            requireContext(),
            requireContext().themeIdFromAttr(
                if (configuration.blocking) R.attr.safeButterBarBlockingTheme
                else R.attr.safeButterBarTheme
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.butterbar_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val scrollContent = view.findViewById<View>(R.id.contentScrollView)
            // Restores the scroll position saved by onConfigurationChanged. A first show has no
            // saved key and starts at 0.
            scrollContent?.scrollY = it.getInt(KEY_SCROLL_Y, 0)
        }
    }

    override fun generateTag(dialogId: Int): String = Companion.generateTag(dialogId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is used before the host context. Each interface is checked on its
        // own, so one source can fill several listeners.
        val listenerSource = parentFragment ?: context
        if (listenerSource is OnPrimaryButtonClickListener) {
            onButtonClickListener = listenerSource
        }
        if (listenerSource is com.quarolor.android.safe.feedback.dialog.parcelable.OnPrimaryButtonClickListener) {
            onButtonClickListenerParcelable = listenerSource
        }
        if (listenerSource is OnCloseListener) {
            onCloseListener = listenerSource
        }
        if (listenerSource is com.quarolor.android.safe.feedback.dialog.parcelable.OnCloseListener) {
            onCloseListenerParcelable = listenerSource
        }
        exceptionMessage = "ButterBar ID=${dialogId}. ${CrashReportUtil.getScreenInfo(context)}"
    }

    // Wraps start failures with the dialog id and screen info for crash reports
    override fun onStart() {
        val exceptionMessage = exceptionMessage
        try {
            super.onStart()
        } catch (throwable: Throwable) {
            throw SafeThrowable(exceptionMessage, throwable)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the references keeps the fragment from holding a detached host.
        onButtonClickListener = null
        onButtonClickListenerParcelable = null
        onCloseListener = null
        onCloseListenerParcelable = null
    }

    // Recreates the dialog for the new configuration, keeping the scroll position
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The local copy allows the smart cast of the inherited property.
        val layoutSetup = layoutSetup
        if (layoutSetup is ButterBarLayoutSetup) {
            layoutSetup.onConfigChanged()
        }
        // Nothing is recreated when there is no fragment manager. The scroll position is put into
        // the arguments before dismiss, so the copy's onViewCreated can read it. Reusing the tag
        // lets find locate the replacement by the same dialog id.
        fragmentManager?.let { fragmentManager ->
            arguments?.putInt(KEY_SCROLL_Y, view?.findViewById<View>(R.id.contentScrollView)?.scrollY ?: 0)
            val tag = tag
            dismiss()
            val fragment = ButterBarFragment()
            fragment.arguments = Bundle(arguments)
            fragment.show(fragmentManager, tag)
        }
    }

    private fun updateView(changeList: List<Change>): Unit? {
        // requireView throws if the view does not exist. The companion update only reaches this
        // for visible fragments.
        return layoutSetup?.update(requireView(), changeList)
    }

}
