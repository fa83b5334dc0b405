/*
 * Wraps any Throwable as the cause of a dedicated Exception subtype.
 */
package com.talnonex.blink.models

class OnboardingError(throwable: Throwable) : Exception(throwable)
