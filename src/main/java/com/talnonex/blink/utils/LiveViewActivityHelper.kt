/*
 * Declares an empty class whose only member is the implicit no-argument constructor.
 */
package com.talnonex.blink.utils

class LiveViewActivityHelper
