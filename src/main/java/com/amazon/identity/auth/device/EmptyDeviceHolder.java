/*
 * Declares a final class with no members, holding no state.
 */
package com.amazon.identity.auth.device;

public final class EmptyDeviceHolder {
}
