/*
 * Per-screen onboarding resource ids. Every property defaults to null, so an implementation
 * overrides only what its screen shows. Callers must handle any value being absent.
 */
package com.talnonex.blink.common.device.module

interface OnboardingScreenResources {
    val bodyText: Int? get() = null
    val buttonText: Int? get() = null
    val altButtonText: Int? get() = null
    val icon: Int? get() = null
    val image: Int? get() = null
    val animation: Int? get() = null
    val calloutCard: CellResources? get() = null
    val titleText: Int? get() = null
    val toolbarTitle: Int? get() = null
    val actionText: Int? get() = null
    val iconTint: Int? get() = null
    val dialog: DialogResources? get() = null
    val items: List<CellResources>? get() = null
}
