/*
 * Declares the method that injects dependencies into a given NeighborsFragment.
 */
package com.talnonex.blink.apphome.ui.neighbors;

public interface NeighborsFragment_GeneratedInjector {
  void injectNeighborsFragment(NeighborsFragment neighborsFragment);
}
