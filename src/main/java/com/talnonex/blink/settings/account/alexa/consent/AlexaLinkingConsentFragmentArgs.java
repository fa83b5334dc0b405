/*
 * Carries the consent screen's three navigation arguments (two URL strings and an origin value) in
 * a string-keyed map. fromBundle or fromSavedStateHandle fill the map, the getters read it, and
 * toBundle or toSavedStateHandle write it back out under the same three keys. Builder assembles a
 * fresh set or edits a copy of an existing one. No argument is required, and an absent key reads
 * as null.
 */
package com.talnonex.blink.settings.account.alexa.consent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.settings.account.alexa.AlexaLinkingOrigin;

import java.io.Serializable;
import java.util.HashMap;

public class AlexaLinkingConsentFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; a key may be present with a null value, and equals
   * treats that differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private AlexaLinkingConsentFragmentArgs() {
  }

  /**
   * Copies the given map, so later edits to the Builder that supplied it do not change the built
   * arguments.
   */
  private AlexaLinkingConsentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each of the three keys from the bundle and stores null for any key the bundle lacks, so
   * every result holds all three keys and a missing argument never causes a failure.
   */
  @SuppressWarnings("unchecked")
  public static AlexaLinkingConsentFragmentArgs fromBundle(
      Bundle bundle) {
    AlexaLinkingConsentFragmentArgs __result = new AlexaLinkingConsentFragmentArgs();
    // Set before reading so the origin value, a Parcelable or Serializable object of an app class,
    // can be unmarshalled with the app's class loader.
    bundle.setClassLoader(AlexaLinkingConsentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alexaAppUrl")) {
      String alexaAppUrl;
      alexaAppUrl = bundle.getString("alexaAppUrl");
      __result.arguments.put("alexaAppUrl", alexaAppUrl);
    } else {
      __result.arguments.put("alexaAppUrl", null);
    }
    if (bundle.containsKey("lwaFallbackUrl")) {
      String lwaFallbackUrl;
      lwaFallbackUrl = bundle.getString("lwaFallbackUrl");
      __result.arguments.put("lwaFallbackUrl", lwaFallbackUrl);
    } else {
      __result.arguments.put("lwaFallbackUrl", null);
    }
    if (bundle.containsKey("alexaOrigin")) {
      AlexaLinkingOrigin.Alexa alexaOrigin;
      // The check is on the class rather than the value, so it gives the same answer on every
      // call; a stored null origin passes through the cast as null.
      if (Parcelable.class.isAssignableFrom(AlexaLinkingOrigin.Alexa.class) || Serializable.class.isAssignableFrom(AlexaLinkingOrigin.Alexa.class)) {
        alexaOrigin = (AlexaLinkingOrigin.Alexa) bundle.get("alexaOrigin");
      } else {
        throw new UnsupportedOperationException(AlexaLinkingOrigin.Alexa.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("alexaOrigin", alexaOrigin);
    } else {
      __result.arguments.put("alexaOrigin", null);
    }
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle and again puts null for each absent key; the origin
   * is read with a plain typed get, without the Parcelable or Serializable check.
   */
  @SuppressWarnings("unchecked")
  public static AlexaLinkingConsentFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AlexaLinkingConsentFragmentArgs __result = new AlexaLinkingConsentFragmentArgs();
    if (savedStateHandle.contains("alexaAppUrl")) {
      String alexaAppUrl;
      alexaAppUrl = savedStateHandle.get("alexaAppUrl");
      __result.arguments.put("alexaAppUrl", alexaAppUrl);
    } else {
      __result.arguments.put("alexaAppUrl", null);
    }
    if (savedStateHandle.contains("lwaFallbackUrl")) {
      String lwaFallbackUrl;
      lwaFallbackUrl = savedStateHandle.get("lwaFallbackUrl");
      __result.arguments.put("lwaFallbackUrl", lwaFallbackUrl);
    } else {
      __result.arguments.put("lwaFallbackUrl", null);
    }
    if (savedStateHandle.contains("alexaOrigin")) {
      AlexaLinkingOrigin.Alexa alexaOrigin;
      alexaOrigin = savedStateHandle.get("alexaOrigin");
      __result.arguments.put("alexaOrigin", alexaOrigin);
    } else {
      __result.arguments.put("alexaOrigin", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAlexaAppUrl() {
    // Returns null both when the key is absent and when it holds null; only equals tells those
    // apart, through containsKey.
    return (String) arguments.get("alexaAppUrl");
  }

  @SuppressWarnings("unchecked")
  public String getLwaFallbackUrl() {
    return (String) arguments.get("lwaFallbackUrl");
  }

  @SuppressWarnings("unchecked")
  public AlexaLinkingOrigin.Alexa getAlexaOrigin() {
    return (AlexaLinkingOrigin.Alexa) arguments.get("alexaOrigin");
  }

  /**
   * Writes all three keys into a new Bundle and puts null for any key the map lacks, so fromBundle
   * finds every key present; arguments from an empty Builder give a bundle with three null
   * entries.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alexaAppUrl")) {
      String alexaAppUrl = (String) arguments.get("alexaAppUrl");
      __result.putString("alexaAppUrl", alexaAppUrl);
    } else {
      __result.putString("alexaAppUrl", null);
    }
    if (arguments.containsKey("lwaFallbackUrl")) {
      String lwaFallbackUrl = (String) arguments.get("lwaFallbackUrl");
      __result.putString("lwaFallbackUrl", lwaFallbackUrl);
    } else {
      __result.putString("lwaFallbackUrl", null);
    }
    if (arguments.containsKey("alexaOrigin")) {
      AlexaLinkingOrigin.Alexa alexaOrigin = (AlexaLinkingOrigin.Alexa) arguments.get("alexaOrigin");
      // A null origin takes this branch whatever its class, because Parcelable.class.cast(null)
      // returns null and putParcelable then stores a null entry.
      if (Parcelable.class.isAssignableFrom(AlexaLinkingOrigin.Alexa.class) || alexaOrigin == null) {
        __result.putParcelable("alexaOrigin", (Parcelable) Parcelable.class.cast(alexaOrigin));
      } else if (Serializable.class.isAssignableFrom(AlexaLinkingOrigin.Alexa.class)) {
        __result.putSerializable("alexaOrigin", (Serializable) Serializable.class.cast(alexaOrigin));
      } else {
        throw new UnsupportedOperationException(AlexaLinkingOrigin.Alexa.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent origin is stored as a null Serializable entry, which reads back as null.
      __result.putSerializable("alexaOrigin", null);
    }
    return __result;
  }

  /**
   * Follows the same key-by-key rules as toBundle but writes into a new SavedStateHandle; null
   * origins also go through the Parcelable branch.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alexaAppUrl")) {
      String alexaAppUrl = (String) arguments.get("alexaAppUrl");
      __result.set("alexaAppUrl", alexaAppUrl);
    } else {
      __result.set("alexaAppUrl", null);
    }
    if (arguments.containsKey("lwaFallbackUrl")) {
      String lwaFallbackUrl = (String) arguments.get("lwaFallbackUrl");
      __result.set("lwaFallbackUrl", lwaFallbackUrl);
    } else {
      __result.set("lwaFallbackUrl", null);
    }
    if (arguments.containsKey("alexaOrigin")) {
      AlexaLinkingOrigin.Alexa alexaOrigin = (AlexaLinkingOrigin.Alexa) arguments.get("alexaOrigin");
      if (Parcelable.class.isAssignableFrom(AlexaLinkingOrigin.Alexa.class) || alexaOrigin == null) {
        __result.set("alexaOrigin", (Parcelable) Parcelable.class.cast(alexaOrigin));
      } else if (Serializable.class.isAssignableFrom(AlexaLinkingOrigin.Alexa.class)) {
        __result.set("alexaOrigin", (Serializable) Serializable.class.cast(alexaOrigin));
      } else {
        throw new UnsupportedOperationException(AlexaLinkingOrigin.Alexa.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("alexaOrigin", null);
    }
    return __result;
  }

  /**
   * Two arguments objects are equal only if each key is present in both or absent in both and the
   * values match, so one from a Builder that never called setAlexaAppUrl differs from one read by
   * fromBundle, whose map holds that key with null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AlexaLinkingConsentFragmentArgs that = (AlexaLinkingConsentFragmentArgs)object;
    if (arguments.containsKey("alexaAppUrl") != that.arguments.containsKey("alexaAppUrl")) {
      return false;
    }
    if (getAlexaAppUrl() != null ? !getAlexaAppUrl().equals(that.getAlexaAppUrl()) : that.getAlexaAppUrl() != null) {
      return false;
    }
    if (arguments.containsKey("lwaFallbackUrl") != that.arguments.containsKey("lwaFallbackUrl")) {
      return false;
    }
    if (getLwaFallbackUrl() != null ? !getLwaFallbackUrl().equals(that.getLwaFallbackUrl()) : that.getLwaFallbackUrl() != null) {
      return false;
    }
    if (arguments.containsKey("alexaOrigin") != that.arguments.containsKey("alexaOrigin")) {
      return false;
    }
    if (getAlexaOrigin() != null ? !getAlexaOrigin().equals(that.getAlexaOrigin()) : that.getAlexaOrigin() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three values with multiplier 31, using 0 for null and ignoring key presence; with
   * all three null the result runs 1, 31, 961, 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAlexaAppUrl() != null ? getAlexaAppUrl().hashCode() : 0);
    result = 31 * result + (getLwaFallbackUrl() != null ? getLwaFallbackUrl().hashCode() : 0);
    result = 31 * result + (getAlexaOrigin() != null ? getAlexaOrigin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlexaLinkingConsentFragmentArgs{"
        + "alexaAppUrl=" + getAlexaAppUrl()
        + ", lwaFallbackUrl=" + getLwaFallbackUrl()
        + ", alexaOrigin=" + getAlexaOrigin()
        + "}";
  }

  /**
   * Sets the three arguments before build through chainable setters that each return this; a key
   * never set stays absent rather than null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of another arguments object's map, so changing this Builder leaves that
     * object unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(AlexaLinkingConsentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public AlexaLinkingConsentFragmentArgs build() {
      AlexaLinkingConsentFragmentArgs result = new AlexaLinkingConsentFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setAlexaAppUrl(String alexaAppUrl) {
      this.arguments.put("alexaAppUrl", alexaAppUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setLwaFallbackUrl(String lwaFallbackUrl) {
      this.arguments.put("lwaFallbackUrl", lwaFallbackUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setAlexaOrigin(AlexaLinkingOrigin.Alexa alexaOrigin) {
      this.arguments.put("alexaOrigin", alexaOrigin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getAlexaAppUrl() {
      return (String) arguments.get("alexaAppUrl");
    }

    @SuppressWarnings("unchecked")
    public String getLwaFallbackUrl() {
      return (String) arguments.get("lwaFallbackUrl");
    }

    @SuppressWarnings("unchecked")
    public AlexaLinkingOrigin.Alexa getAlexaOrigin() {
      return (AlexaLinkingOrigin.Alexa) arguments.get("alexaOrigin");
    }
  }
}
