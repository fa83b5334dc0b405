/*
 * Supplies the shared lifecycle of the feedback dialogs: the dialog and its view come from an
 * internal layout setup, and outcomes are reported when the dialog is cancelled or dismissed. On
 * attach it picks the parent fragment, or else the context, as callback and keeps whichever of
 * four listener interfaces that callback implements. On detach it clears them and restores the
 * activity's saved system UI visibility. Cancel and dismiss each post two fragment results, one
 * with the Serializable payload and one with the Parcelable payload, and then call the matching
 * listeners. layoutSetup must be set before the dialog is created.
 */
package com.quarolor.android.safe.feedback

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.quarolor.android.safe.feedback.dialog.Interaction
import com.quarolor.android.safe.feedback.dialog.LayoutSetup
import com.quarolor.android.safe.feedback.dialog.OnCancel
import com.quarolor.android.safe.feedback.dialog.OnCancelListener
import com.quarolor.android.safe.feedback.dialog.OnDismiss
import com.quarolor.android.safe.feedback.dialog.OnDismissListener

/**
 * Base class for dialogs in the feedback package
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    @Suppress("DEPRECATION")
    @Deprecated(
        message = "Do not set listener on dialog. Instead implement listener in your activity of fragment that shows dialog."
    )
    var onDismissListener: OnDismissListener? = null
    private var onDismissListenerParcelable: com.quarolor.android.safe.feedback.dialog.parcelable.OnDismissListener? = null

    @Suppress("DEPRECATION")
    @Deprecated(
        message = "Do not set listener on dialog. Instead implement listener in your activity of fragment that shows dialog."
    )
    var onCancelListener: OnCancelListener? = null
    private var onCancelListenerParcelable: com.quarolor.android.safe.feedback.dialog.parcelable.OnCancelListener? = null

    internal var layoutSetup: LayoutSetup? = null

    /**
     * -1 marks that no Activity context was seen on attach, so onDetach skips the restore.
     */
    private var systemUiVisibilityFlags: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the context, and one object may implement
        // several listener interfaces, each of which is stored.
        val callback: Any? = parentFragment ?: context
        if (callback is OnDismissListener) {
            onDismissListener = callback
        }
        if (callback is com.quarolor.android.safe.feedback.dialog.parcelable.OnDismissListener) {
            onDismissListenerParcelable = callback
        }
        if (callback is OnCancelListener) {
            onCancelListener = callback
        }
        if (callback is com.quarolor.android.safe.feedback.dialog.parcelable.OnCancelListener) {
            onCancelListenerParcelable = callback
        }
        if (context is Activity) {
            systemUiVisibilityFlags = context.window.decorView.systemUiVisibility
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no layoutSetup there is no dialog to build, so this throws instead of returning a
        // default dialog.
        return layoutSetup?.getDialog(requireContext(), 0) ?: throw RuntimeException("DialogLayoutSetup was not initialized")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Does nothing when layoutSetup is null.
        layoutSetup?.setup(view)
    }

    override fun onDetach() {
        super.onDetach()
        onDismissListener = null
        onDismissListenerParcelable = null
        onCancelListener = null
        onCancelListenerParcelable = null

        // Restore the system UI visibility captured when the dialog was attached
        if (systemUiVisibilityFlags != -1) {
            activity?.window?.decorView?.systemUiVisibility = systemUiVisibilityFlags
        }
    }

    /**
     * The tag comes from the subclass's generateTag using the id in the arguments' config, so a
     * dialog shown without a config in its arguments is tagged with DIALOG_ID_DEFAULT.
     */
    fun show(manager: FragmentManager) = super.show(manager, generateTag(dialogId))

    /**
     * Returns the commit id; because the commit is allowed after state is saved, the added dialog
     * can be lost if that state is later restored.
     */
    fun showAllowingStateLoss(manager: FragmentManager): Int {
        return manager.beginTransaction()
            .add(this, generateTag(dialogId))
            .commitAllowingStateLoss()
    }

    protected abstract fun generateTag(dialogId: Int): String

    override fun onDestroy() {
        super.onDestroy()
        // A recreated instance needs layoutSetup set again before onCreateDialog runs, or it
        // throws.
        layoutSetup = null
    }

    /**
     * Falls back to 0 when the arguments or the config under KEY_CONFIG are absent, whereas
     * configuration is supplied by the subclass.
     */
    internal val dialogId get() = arguments?.getParcelable<BaseConfig>(KEY_CONFIG)?.dialogId ?: DIALOG_ID_DEFAULT
    internal abstract val configuration: BaseConfig

    /**
     * Results are keyed by a tag built from the dialog id, so receivers listen per id; both the
     * Serializable and the Parcelable variant are posted so either kind of receiver gets the
     * event.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Delivering results
        parentFragmentManager.setFragmentResult(
            Interaction.generateResultTag(configuration.dialogId),
            bundleOf("com.quarolor.android.safe.feedback.dialog.Interaction" to OnCancel(configuration.dialogId, configuration.payload)),
        )
        parentFragmentManager.setFragmentResult(
            com.quarolor.android.safe.feedback.dialog.parcelable.Interaction.generateResultTag(configuration.dialogId),
            bundleOf("com.quarolor.android.safe.feedback.dialog.parcelable.Interaction" to com.quarolor.android.safe.feedback.dialog.parcelable.OnCancel(configuration.dialogId, configuration.payloadParcelable)),
        )
        // Delivering results
        onCancelListener?.onCancel(configuration.dialogId, configuration.payload)
        onCancelListenerParcelable?.onCancel(configuration.dialogId, configuration.payloadParcelable)
    }

    /**
     * A cancelled dialog is also dismissed, so the same result key later receives a dismiss
     * result; a listener that is not yet active keeps only the latest result per key, which is the
     * dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Delivering results
        parentFragmentManager.setFragmentResult(
            Interaction.generateResultTag(configuration.dialogId),
            bundleOf("com.quarolor.android.safe.feedback.dialog.Interaction" to OnDismiss(configuration.dialogId, configuration.payload)),
        )
        parentFragmentManager.setFragmentResult(
            com.quarolor.android.safe.feedback.dialog.parcelable.Interaction.generateResultTag(configuration.dialogId),
            bundleOf("com.quarolor.android.safe.feedback.dialog.parcelable.Interaction" to com.quarolor.android.safe.feedback.dialog.parcelable.OnDismiss(configuration.dialogId, configuration.payloadParcelable)),
        )
        // Delivering results
        onDismissListener?.onDismiss(configuration.dialogId, configuration.payload)
        onDismissListenerParcelable?.onDismiss(configuration.dialogId, configuration.payloadParcelable)
    }

    companion object {
        const val KEY_CONFIG = "config"
        const val DIALOG_ID_DEFAULT = 0
    }
}
