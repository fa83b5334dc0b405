/*
 * Carries the single required boolean navigation argument isCovered for a dialog destination,
 * moving it between an Android Bundle and a typed object. fromBundle reads the key and throws if
 * it is absent, and toBundle writes it back. The nested Builder is the other way to create
 * instances, either from a value or by copying another args object. Equality, hashing and the text
 * form all read the value through getIsCovered.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlanCannotAttachDialogArgs implements NavArgs {
  /**
   * Values are stored boxed in a raw map keyed by argument name. Every construction path puts
   * isCovered, so the unboxing cast in getIsCovered always finds a value.
   */
  private final HashMap arguments = new HashMap();

  private PlanCannotAttachDialogArgs() {
  }

  private PlanCannotAttachDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlanCannotAttachDialogArgs fromBundle(Bundle bundle) {
    PlanCannotAttachDialogArgs __result = new PlanCannotAttachDialogArgs();
    // Setting the class loader lets the bundle unmarshal its contents with this class's loader
    // before any key is read.
    bundle.setClassLoader(PlanCannotAttachDialogArgs.class.getClassLoader());
    if (bundle.containsKey("isCovered")) {
      boolean isCovered;
      isCovered = bundle.getBoolean("isCovered");
      __result.arguments.put("isCovered", isCovered);
    } else {
      // There is no default value, so a bundle without isCovered is rejected rather than read as
      // false.
      throw new IllegalArgumentException("Required argument \"isCovered\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCovered() {
    return (boolean) arguments.get("isCovered");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isCovered")) {
      boolean isCovered = (boolean) arguments.get("isCovered");
      __result.putBoolean("isCovered", isCovered);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlanCannotAttachDialogArgs that = (PlanCannotAttachDialogArgs) object;
    if (arguments.containsKey("isCovered") != that.arguments.containsKey("isCovered")) {
      return false;
    }
    if (getIsCovered() != that.getIsCovered()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, isCovered true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsCovered() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlanCannotAttachDialogArgs{"
        + "isCovered=" + getIsCovered()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PlanCannotAttachDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isCovered) {
      this.arguments.put("isCovered", isCovered);
    }

    @SuppressWarnings("unchecked")
    public PlanCannotAttachDialogArgs build() {
      PlanCannotAttachDialogArgs result = new PlanCannotAttachDialogArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIsCovered(boolean isCovered) {
      this.arguments.put("isCovered", isCovered);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCovered() {
      return (boolean) arguments.get("isCovered");
    }
  }
}
