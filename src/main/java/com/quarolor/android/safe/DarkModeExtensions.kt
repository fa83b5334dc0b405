package com.quarolor.android.safe

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * Note: Annotation @JvmStatic is required to explicitly call these from Java
 */
object DarkModeExtensions {

  @JvmStatic
  fun Context.isDarkModeEnabled(): Boolean {
    return this.resources.isDarkModeEnabled()
  }

  @JvmStatic
  fun Resources.isDarkModeEnabled(): Boolean {
    // The infix `and` binds tighter than `==`, so only the night bits are compared and the other
    // uiMode bits are ignored.
    return this.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
  }
}
