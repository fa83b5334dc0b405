/*
 * Process-wide mutable holder for a Firebase id, which stays null until something assigns it.
 */
package com.quarolor.android.eventstream.dtos

object GlobalMutableConfig {
  var firebaseId: String? = null
}
