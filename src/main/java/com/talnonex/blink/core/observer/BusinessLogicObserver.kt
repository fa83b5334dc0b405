package com.talnonex.blink.core.observer

/**
 * Abstract class for observing business logic events.
 * This class defines methods to start and stop observing business logic events.
 */
abstract class BusinessLogicObserver {

    /**
     * Method to start observing business logic events.
     * This method needs to be implemented by subclasses to initiate business logic event observation.
     */
    abstract fun startObserving()

    /**
     * Method to stop observing business logic events.
     * This method needs to be implemented by subclasses to stop business logic event observation.
     */
    abstract fun stopObserving()
}
