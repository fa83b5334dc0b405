/*
 * Singleton Throwable without message or cause; every throw reuses one instance.
 */
package com.talnonex.blink.common.device

object DeviceNotFoundException : Throwable()
