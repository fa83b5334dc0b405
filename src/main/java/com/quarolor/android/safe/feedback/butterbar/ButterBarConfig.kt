package com.quarolor.android.safe.feedback.butterbar

import android.os.Parcelable
import com.quarolor.android.safe.feedback.BaseConfig
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.TextSetter
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Configuration class for [ButterBarFragment] that extends [BaseConfig],
 * holding all necessary dialog parameters.
 *
 * @property dialogId Unique identifier for the dialog.
 * @property title The title of the dialog, represented by [Text].
 * @property description The description to be displayed in the dialog body.
 * @property buttonText Text to be displayed as a button label in the dialog.
 * @property iconSetter Setter used to display an icon along with the dialog.
 * @property isCancelable If set to `true`, the dialog can be dismissed by pressing back.
 * Default is `true`.
 * @property blocking When set to `true`, the dialog blocks user interaction with other components.
 * Defaults to `true`.
 * @property payload A [Serializable] object associated with the dialog, used to pass data.
 * @property windowSecureFlag Disables screenshots when set to `true`. Default is `false`.
 * @property payloadParcelable A [Parcelable] object associated with the dialog.
 */
@Parcelize
data class ButterBarConfig @JvmOverloads constructor(
    override val dialogId: Int,
    override val title: Text? = null,
    override val description: Text? = null,
    val buttonText: TextSetter? = null,
    val iconSetter: ImageSetter? = null,
    val isCancelable: Boolean = true,
    val blocking: Boolean = true,
    override val payload: Serializable? = null,
    override val windowSecureFlag: Boolean = false,
    override val payloadParcelable: Parcelable? = null,
) : BaseConfig()
