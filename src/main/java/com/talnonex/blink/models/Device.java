/*
 * Empty BlinkData subtype; its package-private constructor limits creation to this package.
 */
package com.talnonex.blink.models;

public class Device extends BlinkData {
    private static final long serialVersionUID = 5491998280216243328L;

    Device() {
        super();
    }
}
