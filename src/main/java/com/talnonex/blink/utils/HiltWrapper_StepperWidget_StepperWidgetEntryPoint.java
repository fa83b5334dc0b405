/*
 * Public interface extending StepperWidget's package-private entry point, adding no methods.
 */
package com.talnonex.blink.utils;

public interface HiltWrapper_StepperWidget_StepperWidgetEntryPoint extends StepperWidget.StepperWidgetEntryPoint {
}
