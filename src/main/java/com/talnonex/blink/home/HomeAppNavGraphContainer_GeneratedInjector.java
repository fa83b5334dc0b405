/*
 * Declares the single method that injects into a HomeAppNavGraphContainer instance.
 */
package com.talnonex.blink.home;

public interface HomeAppNavGraphContainer_GeneratedInjector {
  void injectHomeAppNavGraphContainer(HomeAppNavGraphContainer homeAppNavGraphContainer);
}
