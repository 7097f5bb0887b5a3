/*
 * Holds the creator screen's two navigation arguments, an optional id string and a required
 * StrategyType, in a key-to-value map. It converts them from and to a Bundle or a
 * SavedStateHandle. Both factory methods store a null id when the key is absent, and throw
 * IllegalArgumentException when strategyType is missing or null. toBundle and toSavedStateHandle
 * write the same two keys back. Builder starts from an existing instance or a strategy type and
 * builds a fresh instance from its own copy of the map.
 */
package com.fenralor.andrey.owlsight.views.other.creator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CreatorFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by "id" and "strategyType" whose values are read back by cast. After either
   * factory method, both keys are always present; through Builder, "id" is present only if setId
   * was called or the source instance had it.
   */
  private final HashMap arguments = new HashMap();

  private CreatorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CreatorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreatorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreatorFragmentArgs __result = new CreatorFragmentArgs();
    // Setting the class loader lets the bundle unparcel values whose classes belong to the app.
    bundle.setClassLoader(CreatorFragmentArgs.class.getClassLoader());
    // An absent id is stored as an explicit null, so the key exists either way.
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", null);
    }
    if (bundle.containsKey("strategyType")) {
      StrategyType strategyType;
      // This check is on the class, not the value. A type that is neither Parcelable nor
      // Serializable fails even when the key is present.
      if (Parcelable.class.isAssignableFrom(StrategyType.class) || Serializable.class.isAssignableFrom(StrategyType.class)) {
        strategyType = (StrategyType) bundle.get("strategyType");
      } else {
        throw new UnsupportedOperationException(StrategyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present but null value is rejected, so an instance from here never holds a null strategy
      // type.
      if (strategyType == null) {
        throw new IllegalArgumentException("Argument \"strategyType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("strategyType", strategyType);
    } else {
      throw new IllegalArgumentException("Required argument \"strategyType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreatorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreatorFragmentArgs __result = new CreatorFragmentArgs();
    // Same rules as fromBundle, except that SavedStateHandle values are cast directly with no
    // Parcelable or Serializable check.
    if (savedStateHandle.contains("id")) {
      String id;
      id = (String) savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", null);
    }
    if (savedStateHandle.contains("strategyType")) {
      StrategyType strategyType;
      strategyType = (StrategyType) savedStateHandle.get("strategyType");
      if (strategyType == null) {
        throw new IllegalArgumentException("Argument \"strategyType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("strategyType", strategyType);
    } else {
      throw new IllegalArgumentException("Required argument \"strategyType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getId() {
    // Returns null both when the id was never set and when it was stored as null.
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StrategyType getStrategyType() {
    // Every constructor path rejects or copies only non-null strategy types, so this is non-null
    // for any instance.
    return (StrategyType) arguments.get("strategyType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing id is still written, as a null string, so the reader finds the key.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    } else {
      __result.putString("id", null);
    }
    if (arguments.containsKey("strategyType")) {
      StrategyType strategyType = (StrategyType) arguments.get("strategyType");
      // Uses putParcelable when the class is Parcelable or the value is null, and putSerializable
      // when the class is Serializable; any other type throws.
      if (Parcelable.class.isAssignableFrom(StrategyType.class) || strategyType == null) {
        __result.putParcelable("strategyType", (Parcelable) Parcelable.class.cast(strategyType));
      } else if (Serializable.class.isAssignableFrom(StrategyType.class)) {
        __result.putSerializable("strategyType", (Serializable) Serializable.class.cast(strategyType));
      } else {
        throw new UnsupportedOperationException(StrategyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same key and type rules as toBundle, but stored with SavedStateHandle.set.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.set("id", id);
    } else {
      __result.set("id", null);
    }
    if (arguments.containsKey("strategyType")) {
      StrategyType strategyType = (StrategyType) arguments.get("strategyType");
      if (Parcelable.class.isAssignableFrom(StrategyType.class) || strategyType == null) {
        __result.set("strategyType", (Parcelable) Parcelable.class.cast(strategyType));
      } else if (Serializable.class.isAssignableFrom(StrategyType.class)) {
        __result.set("strategyType", (Serializable) Serializable.class.cast(strategyType));
      } else {
        throw new UnsupportedOperationException(StrategyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class, so only two CreatorFragmentArgs can be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreatorFragmentArgs that = (CreatorFragmentArgs) object;
    // Key presence is compared as well as values. Args with no id key differ from args whose id
    // maps to null, even though getId returns null for both.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey("strategyType") != that.arguments.containsKey("strategyType")) {
      return false;
    }
    if (getStrategyType() != null ? !getStrategyType().equals(that.getStrategyType()) : that.getStrategyType() != null) {
      return false;
    }
    return true;
    }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier combination. A missing id and a null id both add 0; that is allowed,
    // since equal hashes need not mean equal objects.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getStrategyType() != null ? getStrategyType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreatorFragmentArgs{"
        + "id=" + getId()
        + ", strategyType=" + getStrategyType()
        + "}";
  }

  /**
   * Mutable builder; setters return the builder so calls can be chained before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CreatorFragmentArgs original) {
      // Copies the mappings, so later setters leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StrategyType strategyType) {
      if (strategyType == null) {
        throw new IllegalArgumentException("Argument \"strategyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("strategyType", strategyType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreatorFragmentArgs build() {
      // The private constructor copies the map with putAll, so builder changes made after build do
      // not reach the built instance.
      CreatorFragmentArgs result = new CreatorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(@Nullable String id) {
      // A null id is accepted, and after this call the key is present.
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStrategyType(@NonNull StrategyType strategyType) {
      if (strategyType == null) {
        throw new IllegalArgumentException("Argument \"strategyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("strategyType", strategyType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StrategyType getStrategyType() {
      return (StrategyType) arguments.get("strategyType");
    }
  }
}
