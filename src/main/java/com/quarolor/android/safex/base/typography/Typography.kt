package com.quarolor.android.safex.base.typography

import androidx.compose.ui.text.TextStyle

/**
 * Custom type system.
 *
 * @property title title text
 * @property bodyNormalMedium medium body text normal
 * @property bodyNormalLight light body text normal
 * @property bodySmallMedium medium body text small
 * @property bodySmallLight light body text small
 * @property bodyFootageMedium medium footage body text
 * @property bodyFootageLight light footage body text
 * @property buttonNormal normal button text
 * @property buttonSmall small button text
 * @property captionNormal caption text normal
 * @property captionSmall caption text small
 * @property navbarTitle title text on the navigation bar
 * @property navbarButtonLight light button text on the navigation bar
 * @property navbarButtonMedium medium button text on the navigation bar
 * @property buttonUppercase determines whether to call .uppercase() on components that use the button typography.
 */
open class Typography(
    val title: TextStyle,
    val bodyNormalMedium: TextStyle,
    val bodyNormalLight: TextStyle,
    val bodySmallMedium: TextStyle,
    val bodySmallLight: TextStyle,
    val bodyFootageMedium: TextStyle,
    val bodyFootageLight: TextStyle,
    val buttonNormal: TextStyle,
    val buttonSmall: TextStyle,
    val captionNormal: TextStyle,
    val captionSmall: TextStyle,
    val navbarTitle: TextStyle,
    val navbarButtonLight: TextStyle,
    val navbarButtonMedium: TextStyle,
    val buttonUppercase: Boolean,
) {

    /**
     * Replaces only the given fields and carries the rest over. It always builds a plain
     * `Typography`, so calling it on a subclass instance drops the subclass type.
     */
    fun copy(
        title: TextStyle = this.title,
        bodyNormalMedium: TextStyle = this.bodyNormalMedium,
        bodyNormalLight: TextStyle = this.bodyNormalLight,
        bodySmallMedium: TextStyle = this.bodySmallMedium,
        bodySmallLight: TextStyle = this.bodySmallLight,
        bodyFootageMedium: TextStyle = this.bodyFootageMedium,
        bodyFootageLight: TextStyle = this.bodyFootageLight,
        buttonNormal: TextStyle = this.buttonNormal,
        buttonSmall: TextStyle = this.buttonSmall,
        captionNormal: TextStyle = this.captionNormal,
        captionSmall: TextStyle = this.captionSmall,
        navbarTitle: TextStyle = this.navbarTitle,
        navbarButtonLight: TextStyle = this.navbarButtonLight,
        navbarButtonMedium: TextStyle = this.navbarButtonMedium,
        buttonUppercase: Boolean = this.buttonUppercase,
    ): Typography = Typography(
        title,
        bodyNormalMedium,
        bodyNormalLight,
        bodySmallMedium,
        bodySmallLight,
        bodyFootageMedium,
        bodyFootageLight,
        buttonNormal,
        buttonSmall,
        captionNormal,
        captionSmall,
        navbarTitle,
        navbarButtonLight,
        navbarButtonMedium,
        buttonUppercase,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, not `is`, so a subclass instance never equals a base
        // `Typography` with identical fields. Combined with `copy`, `sub.copy()` is not equal to
        // `sub`.
        if (javaClass != other?.javaClass) return false

        other as Typography

        if (title != other.title) return false
        if (bodyNormalMedium != other.bodyNormalMedium) return false
        if (bodyNormalLight != other.bodyNormalLight) return false
        if (bodySmallMedium != other.bodySmallMedium) return false
        if (bodySmallLight != other.bodySmallLight) return false
        if (bodyFootageMedium != other.bodyFootageMedium) return false
        if (bodyFootageLight != other.bodyFootageLight) return false
        if (buttonNormal != other.buttonNormal) return false
        if (buttonSmall != other.buttonSmall) return false
        if (captionNormal != other.captionNormal) return false
        if (captionSmall != other.captionSmall) return false
        if (navbarTitle != other.navbarTitle) return false
        if (navbarButtonLight != other.navbarButtonLight) return false
        if (navbarButtonMedium != other.navbarButtonMedium) return false

        // `buttonUppercase` takes part in equality, so two typographies with identical styles but
        // different uppercase settings are unequal.
        return buttonUppercase == other.buttonUppercase
    }

    /**
     * Hashes the same fields in the same order as `equals`, so equal objects hash alike. A new
     * field must be added to both, and to `copy` and `toString`.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + bodyNormalMedium.hashCode()
        result = 31 * result + bodyNormalLight.hashCode()
        result = 31 * result + bodySmallMedium.hashCode()
        result = 31 * result + bodySmallLight.hashCode()
        result = 31 * result + bodyFootageMedium.hashCode()
        result = 31 * result + bodyFootageLight.hashCode()
        result = 31 * result + buttonNormal.hashCode()
        result = 31 * result + buttonSmall.hashCode()
        result = 31 * result + captionNormal.hashCode()
        result = 31 * result + captionSmall.hashCode()
        result = 31 * result + navbarTitle.hashCode()
        result = 31 * result + navbarButtonLight.hashCode()
        result = 31 * result + navbarButtonMedium.hashCode()
        result = 31 * result + buttonUppercase.hashCode()
        return result
    }

    /**
     * Lists every field, including `buttonUppercase`. Keep it in step with the constructor when
     * fields change.
     */
    override fun toString(): String =
        "Typography(title=$title, bodyNormalMedium=$bodyNormalMedium, bodyNormalLight=$bodyNormalLight, " +
            "bodySmallMedium=$bodySmallMedium, bodySmallLight=$bodySmallLight, " +
            "bodyFootageMedium=$bodyFootageMedium, bodyFootageLight=$bodyFootageLight, " +
            "buttonNormal=$buttonNormal, buttonSmall=$buttonSmall, captionNormal=$captionNormal, " +
            "captionSmall=$captionSmall, navbarTitle=$navbarTitle, navbarButtonLight=$navbarButtonLight, " +
            "navbarButtonMedium=$navbarButtonMedium, buttonUppercase=$buttonUppercase)"
}
