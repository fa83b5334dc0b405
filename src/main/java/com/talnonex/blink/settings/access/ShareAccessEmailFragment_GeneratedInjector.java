/*
 * Declares the member-injection entry point that Hilt's component uses to fill dependencies into
 * ShareAccessEmailFragment.
 */
package com.talnonex.blink.settings.access;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ShareAccessEmailFragment_GeneratedInjector {
  void injectShareAccessEmailFragment(ShareAccessEmailFragment shareAccessEmailFragment);
}
