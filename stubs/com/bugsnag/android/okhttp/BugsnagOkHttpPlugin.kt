// Stand-in for com.bugsnag:bugsnag-plugin-android-okhttp's BugsnagOkHttpPlugin (not served): a plain
// Bugsnag plugin and OkHttp event listener that records nothing about the calls it sees.
package com.bugsnag.android.okhttp

import com.bugsnag.android.Client
import com.bugsnag.android.Plugin
import okhttp3.EventListener

class BugsnagOkHttpPlugin : EventListener(), Plugin {
    /** The Bugsnag client this plugin was loaded into, null before load and after unload. */
    var client: Client? = null
        private set

    override fun load(client: Client) {
        this.client = client
    }

    override fun unload() {
        client = null
    }
}
