/*
 * Carries one required String argument, "statusMessage", between a Bundle or a SavedStateHandle
 * and typed code. fromBundle and fromSavedStateHandle read it and throw IllegalArgumentException
 * when the key is missing or its value is null. toBundle and toSavedStateHandle put the string
 * back under the same key. The Builder fills a map of the same kind and passes it to the private
 * copying constructor, and equals and hashCode look only at this one value.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactSupportFragmentArgs implements NavArgs {
  /**
   * Holds the single entry "statusMessage". Every reader and writer in this class uses that exact
   * key.
   */
  private final HashMap arguments = new HashMap();

  private ContactSupportFragmentArgs() {
  }

  /**
   * Copies the builder's map, so changes made to the builder after build do not reach this
   * instance.
   */
  private ContactSupportFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactSupportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactSupportFragmentArgs __result = new ContactSupportFragmentArgs();
    bundle.setClassLoader(ContactSupportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("statusMessage")) {
      String statusMessage;
      // getString returns null both when the key maps to null and when it maps to a non-String
      // value, so both cases end in the null exception below.
      statusMessage = bundle.getString("statusMessage");
      if (statusMessage == null) {
        throw new IllegalArgumentException("Argument \"statusMessage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("statusMessage", statusMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"statusMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactSupportFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactSupportFragmentArgs __result = new ContactSupportFragmentArgs();
    if (savedStateHandle.contains("statusMessage")) {
      String statusMessage;
      // Unlike getString above, a non-String value stored in the handle makes this cast throw
      // ClassCastException instead of yielding null.
      statusMessage = (String) savedStateHandle.get("statusMessage");
      if (statusMessage == null) {
        throw new IllegalArgumentException("Argument \"statusMessage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("statusMessage", statusMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"statusMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getStatusMessage() {
    // Non-null for every instance that the factories or the Builder produce, because each of those
    // paths rejects null.
    return (String) arguments.get("statusMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("statusMessage")) {
      String statusMessage = (String) arguments.get("statusMessage");
      // No null check is needed here, because every construction path has already refused a null
      // message.
      __result.putString("statusMessage", statusMessage);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("statusMessage")) {
      String statusMessage = (String) arguments.get("statusMessage");
      __result.set("statusMessage", statusMessage);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContactSupportFragmentArgs that = (ContactSupportFragmentArgs) object;
    // A missing key and a null value both give a null getter result, so key presence is compared
    // first to tell them apart.
    if (arguments.containsKey("statusMessage") != that.arguments.containsKey("statusMessage")) {
      return false;
    }
    if (getStatusMessage() != null ? !getStatusMessage().equals(that.getStatusMessage()) : that.getStatusMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: for the message "ok", the String hash is 111 * 31 + 107 = 3548, so the
    // result is 31 + 3548 = 3579.
    result = 31 * result + (getStatusMessage() != null ? getStatusMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactSupportFragmentArgs{"
        + "statusMessage=" + getStatusMessage()
        + "}";
  }

  /**
   * A mutable holder that starts from a copied instance or from a required message.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ContactSupportFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String statusMessage) {
      if (statusMessage == null) {
        throw new IllegalArgumentException("Argument \"statusMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statusMessage", statusMessage);
    }

    @NonNull
    public ContactSupportFragmentArgs build() {
      // Each call returns a new instance built from a copy of the current map.
      ContactSupportFragmentArgs result = new ContactSupportFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStatusMessage(@NonNull String statusMessage) {
      if (statusMessage == null) {
        throw new IllegalArgumentException("Argument \"statusMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statusMessage", statusMessage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getStatusMessage() {
      return (String) arguments.get("statusMessage");
    }
  }
}
