/*
 * Adds no members of its own and only extends BlinkGlideModule.BlinkGlideModuleEntryPoint.
 */
package com.talnonex.blink.api.glide;

public interface HiltWrapper_BlinkGlideModule_BlinkGlideModuleEntryPoint extends BlinkGlideModule.BlinkGlideModuleEntryPoint {
}
