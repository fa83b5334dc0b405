/*
 * Declares the member-injection entry point that Hilt's component uses to fill dependencies into
 * AcceptInvitationInfoFragment.
 */
package com.talnonex.blink.settings.access.accept;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface AcceptInvitationInfoFragment_GeneratedInjector {
  void injectAcceptInvitationInfoFragment(AcceptInvitationInfoFragment acceptInvitationInfoFragment);
}
