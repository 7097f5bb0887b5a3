/*
 * Carries the group screen's one required argument, a Group object, and moves it to and from a
 * Bundle or a SavedStateHandle. fromBundle checks at runtime whether the Group class implements
 * Parcelable or Serializable, and the writers use the same check to choose putParcelable or
 * putSerializable. A missing or null group makes either reader, and the Builder, throw
 * IllegalArgumentException. Equality and the hash code depend only on the Group's own equals and
 * hashCode.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;

import java.io.Serializable;
import java.util.HashMap;

public class GroupFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GroupFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GroupFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GroupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GroupFragmentArgs __result = new GroupFragmentArgs();
    // Setting the class loader first lets the bundle rebuild a parcelled Group from this app's
    // classes when the value is read.
    bundle.setClassLoader(GroupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("group")) {
      Group group;
      // The test is made on the Group class, not on the stored value, so it gives the same answer
      // on every call. If Group implemented neither interface, every read would throw
      // UnsupportedOperationException, even with the key present.
      if (Parcelable.class.isAssignableFrom(Group.class) || Serializable.class.isAssignableFrom(Group.class)) {
        // bundle.get returns the stored object as-is; the cast throws ClassCastException if that
        // object is not a Group.
        group = (Group) bundle.get("group");
      } else {
        throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("group", group);
    } else {
      throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static GroupFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GroupFragmentArgs __result = new GroupFragmentArgs();
    if (savedStateHandle.contains("group")) {
      Group group;
      // Unlike fromBundle, this path has no Parcelable or Serializable check; the value is only
      // cast and null-checked.
      group = (Group)savedStateHandle.get("group");
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("group", group);
    } else {
      throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Group getGroup() {
    return (Group) arguments.get("group");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("group")) {
      Group group = (Group) arguments.get("group");
      // A null group takes the Parcelable branch, and Parcelable.class.cast(null) yields null, so
      // the key is stored with a null value instead of being dropped.
      if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
        __result.putParcelable("group", Parcelable.class.cast(group));
      } else if (Serializable.class.isAssignableFrom(Group.class)) {
        __result.putSerializable("group", Serializable.class.cast(group));
      } else {
        throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("group")) {
      Group group = (Group) arguments.get("group");
      if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
        __result.set("group", Parcelable.class.cast(group));
      } else if (Serializable.class.isAssignableFrom(Group.class)) {
        __result.set("group", Serializable.class.cast(group));
      } else {
        throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    GroupFragmentArgs that = (GroupFragmentArgs) object;
    if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
      return false;
    }
    // Whether two args are equal rests entirely on Group.equals, after both sides agree on whether
    // the key is present.
    if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a group whose hash is h, the result is 31 + h; the hash is 31 when no group is stored.
    result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GroupFragmentArgs{"
        + "group=" + getGroup()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
    }

    /**
     * Copies the original's entries, so setGroup on this Builder leaves the original unchanged.
     */
    public Builder(@NonNull GroupFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public GroupFragmentArgs build() {
      GroupFragmentArgs result = new GroupFragmentArgs(arguments);
      return result;
    }

     @NonNull
    public Builder setGroup(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Group getGroup() {
      return (Group) arguments.get("group");
    }
  }
}
