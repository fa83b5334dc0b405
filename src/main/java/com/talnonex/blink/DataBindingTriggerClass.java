/*
 * Declares an empty public class with no fields or methods.
 */
package com.talnonex.blink;

public class DataBindingTriggerClass {
}
