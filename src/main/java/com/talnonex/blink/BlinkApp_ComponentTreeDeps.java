/*
 * Declares an empty final class with no fields or methods.
 */
package com.talnonex.blink;

public final class BlinkApp_ComponentTreeDeps {
}
