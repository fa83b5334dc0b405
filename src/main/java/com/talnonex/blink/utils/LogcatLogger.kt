/*
 * Adapts the Logger base class to Timber, sending each LogLevel to the matching Timber call under
 * the given tag.
 */
package com.talnonex.blink.utils

import com.amazon.auth.utils.Logger
import timber.log.Timber

class LogcatLogger : Logger() {
  override fun log(logLevel: LogLevel, tag: String, message: String, error: Throwable?) {
    when (logLevel) {
      LogLevel.VERBOSE -> Timber.tag(tag).v(message)
      LogLevel.DEBUG -> Timber.tag(tag).d(message)
      LogLevel.INFO -> Timber.tag(tag).i(message)
      LogLevel.WARNING -> Timber.tag(tag).w(message)
      // Only ERROR passes the throwable on; the other levels drop it.
      LogLevel.ERROR -> Timber.tag(tag).e(error, message)
    }
  }
}
