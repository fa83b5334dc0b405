// Stand-in for com.bugsnag.android.okhttp.BugsnagOkHttpPlugin (bugsnag-plugin-android-okhttp, not served by Maven Central).
package com.bugsnag.android.okhttp;

import com.bugsnag.android.Client;
import com.bugsnag.android.Plugin;

import okhttp3.EventListener;

/**
 * An OkHttp event listener that Bugsnag loads as a plugin; it only keeps the client it is given.
 */
public class BugsnagOkHttpPlugin extends EventListener implements Plugin {
  private Client client;

  @Override
  public void load(Client client) {
    this.client = client;
  }

  @Override
  public void unload() {
    client = null;
  }
}
