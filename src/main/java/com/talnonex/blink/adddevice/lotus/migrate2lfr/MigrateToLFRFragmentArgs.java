/*
 * Carries the lotusReset boolean for the migrate-to-LFR screen, converting between a Bundle or
 * SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle store false when the
 * key is absent, so instances built that way always hold it. toBundle and toSavedStateHandle write
 * the value back, also defaulting to false. Builder fills or copies the same kind of raw HashMap,
 * and build copies that map into a new instance.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MigrateToLFRFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MigrateToLFRFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MigrateToLFRFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MigrateToLFRFragmentArgs fromBundle(Bundle bundle) {
    MigrateToLFRFragmentArgs __result = new MigrateToLFRFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(MigrateToLFRFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("lotusReset")) {
      boolean lotusReset = bundle.getBoolean("lotusReset");
      __result.arguments.put("lotusReset", lotusReset);
    } else {
      __result.arguments.put("lotusReset", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MigrateToLFRFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MigrateToLFRFragmentArgs __result = new MigrateToLFRFragmentArgs();
    if (savedStateHandle.contains("lotusReset")) {
      // The cast unboxes the stored Boolean; a null or a non-Boolean stored under the key fails
      // here.
      boolean lotusReset = (Boolean) savedStateHandle.get("lotusReset");
      __result.arguments.put("lotusReset", lotusReset);
    } else {
      __result.arguments.put("lotusReset", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getLotusReset() {
    // Requires the key to be present: the two from methods always store it, while a Builder needs
    // setLotusReset or a copied original.
    return (boolean) arguments.get("lotusReset");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lotusReset")) {
      boolean lotusReset = (boolean) arguments.get("lotusReset");
      __result.putBoolean("lotusReset", lotusReset);
    } else {
      __result.putBoolean("lotusReset", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lotusReset")) {
      boolean lotusReset = (boolean) arguments.get("lotusReset");
      __result.set("lotusReset", lotusReset);
    } else {
      __result.set("lotusReset", false);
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
    MigrateToLFRFragmentArgs that = (MigrateToLFRFragmentArgs) object;
    // Equal only when both hold the key or both lack it, and then only when the values match.
    if (arguments.containsKey("lotusReset") != that.arguments.containsKey("lotusReset")) {
      return false;
    }
    if (getLotusReset() != that.getLotusReset()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 * 1 + 1 = 32 for true and 31 for false.
    result = 31 * result + (getLotusReset() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MigrateToLFRFragmentArgs{"
        + "lotusReset=" + getLotusReset()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(MigrateToLFRFragmentArgs original) {
      // Copies the original's map, so later setters change only the builder's copy.
      this.arguments.putAll(original.arguments);
    }

    public MigrateToLFRFragmentArgs build() {
      // The private constructor copies the builder's map again, so reusing the builder leaves an
      // already built instance unchanged.
      MigrateToLFRFragmentArgs result = new MigrateToLFRFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setLotusReset(boolean lotusReset) {
      this.arguments.put("lotusReset", lotusReset);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getLotusReset() {
      return (boolean) arguments.get("lotusReset");
    }
  }
}
