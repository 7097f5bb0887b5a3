/*
 * Holds HomeFragment's single navigation argument, cameraId, in a map and converts it to and from
 * a Bundle and a SavedStateHandle. Both factory methods always store a cameraId entry, null when
 * the source lacks it, so getCameraId returns null for a missing id. Builder works on its own copy
 * of the map, and build hands that map to the private constructor, which copies it again.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class HomeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HomeFragmentArgs() {
  }

  private HomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromBundle(Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    // The class loader is set on the Bundle before any value is read from it.
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cameraId")) {
      String cameraId;
      cameraId = bundle.getString("cameraId");
      __result.arguments.put("cameraId", cameraId);
    }
    else {
      // Storing null keeps the key present, which matters to equals: a fromBundle result on an
      // empty Bundle differs from new Builder().build(), whose map has no key.
      __result.arguments.put("cameraId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    if (savedStateHandle.contains("cameraId")) {
      String cameraId;
      cameraId = savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    }
    else {
      __result.arguments.put("cameraId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCameraId() {
    return (String) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cameraId")) {
      String cameraId = (String) arguments.get("cameraId");
      __result.putString("cameraId", cameraId);
    }
    else {
      // The key is written even when absent, so a round trip through toBundle and fromBundle
      // always yields an instance that contains cameraId.
      __result.putString("cameraId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cameraId")) {
      String cameraId = (String) arguments.get("cameraId");
      __result.set("cameraId", cameraId);
    }
    else {
      __result.set("cameraId", null);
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
    HomeFragmentArgs that = (HomeFragmentArgs) object;
    // Key presence counts separately from the value, so two null cameraIds still compare unequal
    // if only one instance holds the key.
    if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
      return false;
    }
    if (getCameraId() != null ? !getCameraId().equals(that.getCameraId()) : that.getCameraId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Only the value is hashed. A null id gives 31, and both instances in the unequal case above
    // get that same hash.
    __result = 31 * __result + (getCameraId() != null ? getCameraId().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "HomeFragmentArgs{"
        + "cameraId=" + getCameraId()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(HomeFragmentArgs original) {
      // Copying the map means setCameraId on this builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public HomeFragmentArgs build() {
      // The constructor copies the map, so later setCameraId calls on this builder do not alter an
      // instance already built.
      HomeFragmentArgs result = new HomeFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCameraId(String cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getCameraId() {
      return (String) arguments.get("cameraId");
    }
  }
}
