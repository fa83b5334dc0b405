package com.talnonex.blink.utils

import com.amazon.auth.utils.Logger
import timber.log.Timber

class LogcatLogger : Logger() {
  override fun log(logLevel: LogLevel, tag: String, message: String, error: Throwable?) {
    when (logLevel) {
      LogLevel.VERBOSE -> Timber.v(tag, message)
      LogLevel.DEBUG -> Timber.d(tag, message)
      LogLevel.INFO -> Timber.i(tag, message)
      LogLevel.WARNING -> Timber.w(tag, message)
      // Only ERROR passes the throwable on to Timber; other levels drop it.
      LogLevel.ERROR -> Timber.e(tag, message, error)
    }
  }
}
