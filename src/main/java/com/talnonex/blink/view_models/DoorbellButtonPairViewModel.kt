/*
 * Declares an empty view model for pairing a doorbell button; it adds nothing to BaseViewModel.
 */
package com.talnonex.blink.view_models

class DoorbellButtonPairViewModel : BaseViewModel() {
}
