/*
 * Public handle for one Twizzler message: it builds a TwizzlerImpl from the Config and sends every
 * show and dismiss request through TwizzlerManager, passing a delegate instead of itself. The
 * manager calls back into the delegate to do the real show or dismiss, and the listener set in
 * init reports finished shows and hides back to the manager.
 */
package com.quarolor.android.safe.feedback.twizzler

import android.view.ViewGroup
import java.io.Serializable

class Twizzler @JvmOverloads constructor(
    private val parent: ViewGroup,
    listener: ActionClickListener?,
    config: Config,
    listenerParcelable: com.quarolor.android.safe.feedback.twizzler.parcelable.ActionClickListener? = null
) {

    companion object {

        @JvmStatic
        fun newBuilder(parent: ViewGroup): TwizzlerBuilder = TwizzlerBuilder(parent)
    }

    private val twizzlerImpl = TwizzlerImpl(parent, listener, config, listenerParcelable)
    private var duration: Int = config.duration

    fun isShowing() = twizzlerImpl.isShowing()

    fun show() = TwizzlerManager.show(delegate, duration)

    fun showNow() = TwizzlerManager.showNow(delegate, duration)

    fun dismiss() = TwizzlerManager.dismiss(delegate)

    fun dismissNow() = TwizzlerManager.dismissNow(delegate)

    private val delegate = object : TwizzlerManager.Delegate {

        override val parent: Any? get() = this@Twizzler.parent

        override fun show(animated: Boolean) = twizzlerImpl.show(animated)

        override fun dismiss(animated: Boolean) = twizzlerImpl.dismiss(animated)

    }

    init {
        // Connects TwizzlerImpl's completion callbacks to the manager, so it learns when a show or
        // hide has actually finished, including the animated ones.
        twizzlerImpl.onShowListener = object : TwizzlerImpl.OnShowListener {

            override fun onShown() = TwizzlerManager.onShown(delegate)

            override fun onHidden() = TwizzlerManager.onDismissed(delegate)

        }
    }

    fun interface ActionClickListener {

        fun onActionClick(payload: Serializable?)

    }
}
