/*
 * Collects an optional title, icon, background, payloads, listeners and a duration through chained
 * setters, then build creates a Twizzler whose Config holds whatever was set. Each setter returns
 * the same builder and overwrites its earlier value, so the last call of each kind wins. Values
 * never set stay null, and the duration defaults to INFINITY_DURATION.
 */
package com.quarolor.android.safe.feedback.twizzler

import android.os.Parcelable
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quarolor.android.safe.feedback.twizzler.parcelable.ActionClickListener
import com.quarolor.safe.core.common.BackgroundSetter
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.TextSetter
import java.io.Serializable

class TwizzlerBuilder(private val parent: ViewGroup) {

    private var titleTextSetter: TextSetter? = null
    private var imageSetter: ImageSetter? = null
    private var backgroundSetter: BackgroundSetter? = null
    private var payload: Serializable? = null
    private var payloadParcelable: Parcelable? = null
    private var listener: Twizzler.ActionClickListener? = null
    private var listenerParcelable: ActionClickListener? = null
    private var duration: Int = Config.INFINITY_DURATION

    fun title(@StringRes resId: Int): TwizzlerBuilder {
        titleTextSetter = TextSetter.ResTextSetter(resId)
        return this
    }

    /**
     * Passes the format arguments on as a spread vararg rather than as a single array element.
     */
    fun title(@StringRes resId: Int, vararg args: Any?): TwizzlerBuilder {
        titleTextSetter = TextSetter.ResTextSetter(resId, *args)
        return this
    }

    fun title(title: String): TwizzlerBuilder {
        titleTextSetter = TextSetter.StringTextSetter(title)
        return this
    }

    fun icon(@DrawableRes resId: Int): TwizzlerBuilder {
        imageSetter = ImageSetter.ResImageSetter(resId)
        return this
    }

    fun background(@DrawableRes resId: Int): TwizzlerBuilder {
        backgroundSetter = BackgroundSetter.ResBackgroundSetter(resId)
        return this
    }

    fun duration(duration: Int): TwizzlerBuilder {
        this.duration = duration
        return this
    }

    fun payload(payload: Serializable): TwizzlerBuilder {
        this.payload = payload
        return this
    }

    /**
     * Stored apart from the Serializable payload, so both can be set at once; a value that is both
     * Serializable and Parcelable makes the payload call ambiguous in Kotlin.
     */
    fun payload(payload: Parcelable): TwizzlerBuilder {
        this.payloadParcelable = payload
        return this
    }

    fun actionListener(listener: Twizzler.ActionClickListener): TwizzlerBuilder {
        this.listener = listener
        return this
    }

    /**
     * Wraps the Kotlin lambda in the fun interface so this overload stores the same listener type
     * as the one above.
     */
    fun actionListener(listener: (payload: Serializable?) -> Unit): TwizzlerBuilder {
        this.listener = Twizzler.ActionClickListener { listener.invoke(it) }
        return this
    }

    /**
     * Sets the separate listener that receives the Parcelable payload; when both listeners are
     * set, the view keeps this one because it is installed last.
     */
    fun actionListener(listener: ActionClickListener): TwizzlerBuilder {
        this.listenerParcelable = listener
        return this
    }

    fun build() = Twizzler(
        parent = parent,
        listener = listener,
        config = Config(
            textSetter = titleTextSetter,
            imageSetter = imageSetter,
            backgroundSetter = backgroundSetter,
            payload = payload,
            duration = duration,
            payloadParcelable = payloadParcelable
        ),
        listenerParcelable = listenerParcelable
    )

}
