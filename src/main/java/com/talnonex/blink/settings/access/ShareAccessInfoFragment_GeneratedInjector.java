/*
 * Declares the member-injection entry point that Hilt's component uses to fill dependencies into
 * ShareAccessInfoFragment.
 */
package com.talnonex.blink.settings.access;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ShareAccessInfoFragment_GeneratedInjector {
  void injectShareAccessInfoFragment(ShareAccessInfoFragment shareAccessInfoFragment);
}
