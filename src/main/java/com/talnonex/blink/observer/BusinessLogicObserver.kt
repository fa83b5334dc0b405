/*
 * Base contract for background work that can be started and stopped.
 */
package com.talnonex.blink.observer

abstract class BusinessLogicObserver {
    abstract fun startObserving()
    abstract fun stopObserving()
}
