/*
 * Marker interface that lets enums from different screen sets share one onboardingMap key type.
 */
package com.talnonex.blink.common.device.module

interface OnboardingScreenKey
