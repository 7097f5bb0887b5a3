/*
 * Carries the camera events screen's one required argument, the string "cameraId", in a map and
 * moves it to and from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException
 * when the key is missing or maps to null. The Builder rejects null the same way, so every
 * instance built through these paths holds a non-null id. The writers copy that id back out under
 * the same key, and equals, hashCode and toString depend on it alone.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.events;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CameraEventsFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; "cameraId" is the only key ever put here, and reads cast the
   * value back to String.
   */
  private final HashMap arguments = new HashMap();

  private CameraEventsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CameraEventsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CameraEventsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CameraEventsFragmentArgs __result = new CameraEventsFragmentArgs();
    bundle.setClassLoader(CameraEventsFragmentArgs.class.getClassLoader());
    // An absent key and a key mapped to null are separate failures, and each throws
    // IllegalArgumentException with its own message.
    if (bundle.containsKey("cameraId")) {
      String cameraId;
      cameraId = bundle.getString("cameraId");
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  public static CameraEventsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CameraEventsFragmentArgs __result = new CameraEventsFragmentArgs();
    // Applies the same two checks as fromBundle, but reads the value from saved state instead of a
    // Bundle.
    if (savedStateHandle.contains("cameraId")) {
      String cameraId;
      cameraId = savedStateHandle.get("cameraId");
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getCameraId() {
    // This never returns null for an instance from fromBundle, fromSavedStateHandle or the
    // Builder, because each of those paths stores a checked non-null id.
    return (String) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The id is written only when the key is present, so an instance without it would give an
    // empty Bundle rather than a null entry.
    if (arguments.containsKey("cameraId")) {
      String cameraId = (String) arguments.get("cameraId");
      __result.putString("cameraId", cameraId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cameraId")) {
      String cameraId = (String) arguments.get("cameraId");
      __result.set("cameraId", cameraId);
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
    CameraEventsFragmentArgs that = (CameraEventsFragmentArgs) object;
    // Both sides must first agree on whether the key exists; only then are the ids compared with a
    // null-tolerant equals.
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
    int result = 1;
    // The hash starts from 1, so an id whose hash is h gives 31 + h; equal ids give equal hashes,
    // which matches equals.
    result = 31 * result + (getCameraId() != null ? getCameraId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraEventsFragmentArgs{"
        + "cameraId=" + getCameraId()
        + "}";
  }

  /**
   * Mutable companion for building an instance; each build call takes a snapshot of the current
   * map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CameraEventsFragmentArgs original) {
      // Copies the original's entries, so edits made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String cameraId) {
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    public CameraEventsFragmentArgs build() {
      CameraEventsFragmentArgs result = new CameraEventsFragmentArgs(arguments);
      return result;
    }

     @NonNull
    public Builder setCameraId(@NonNull String cameraId) {
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @NonNull
    public String getCameraId() {
      return (String) arguments.get("cameraId");
    }
  }
}
