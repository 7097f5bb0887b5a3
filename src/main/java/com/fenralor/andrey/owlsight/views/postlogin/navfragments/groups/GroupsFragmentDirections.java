/*
 * Builds the navigation actions that leave the groups screen for three destinations. The
 * AddHelpFragment and GroupFragment targets each carry one Group, and the creator target carries a
 * required StrategyType and an optional string id. Each action keeps its arguments in a raw
 * HashMap keyed by name and rejects null for required arguments on entry. In getArguments it turns
 * that map into a Bundle, which NavController reads together with getActionId. Every constructor
 * is private, so the static factories are the only way to build an action, and setters return this
 * so calls can chain.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.views.other.creator.StrategyType;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class GroupsFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private GroupsFragmentDirections() {
  }

  public static ActionNavigationGroupsToAddHelpFragment actionNavigationGroupsToAddHelpFragment(
      @NonNull Group group) {
    return new ActionNavigationGroupsToAddHelpFragment(group);
  }

  public static ActionNavigationGroupsToGroupFragment actionNavigationGroupsToGroupFragment(
      @NonNull Group group) {
    return new ActionNavigationGroupsToGroupFragment(group);
  }

  /**
   * The result carries no id; callers add one with setId, as openScreen does when it has a Group.
   */
  public static ActionNavigationGroupsToCreatorFragment actionNavigationGroupsToCreatorFragment(
      @NonNull StrategyType strategyType) {
    return new ActionNavigationGroupsToCreatorFragment(strategyType);
  }

  public static class ActionNavigationGroupsToAddHelpFragment implements NavDirections {
    /**
     * The key "group" is present from construction onwards, because the constructor puts it and
     * setGroup can only replace it with another non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationGroupsToAddHelpFragment(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
    }

    @NonNull
    public ActionNavigationGroupsToAddHelpFragment setGroup(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("group")) {
        Group group = (Group) arguments.get("group");
        // How Group is stored is decided by reflection on its class each time a bundle is built. A
        // Parcelable Group, or a null one, goes in through putParcelable, and otherwise a
        // Serializable one through putSerializable. A type that is neither throws
        // UnsupportedOperationException here, not when the action is created.
        if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
          __outBundle.putParcelable("group", (Parcelable) Parcelable.class.cast(group));
        } else if (Serializable.class.isAssignableFrom(Group.class)) {
          __outBundle.putSerializable("group", (Serializable) Serializable.class.cast(group));
        } else {
          throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Group getGroup() {
      return (Group) arguments.get("group");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationGroupsToAddHelpFragment that = (ActionNavigationGroupsToAddHelpFragment) object;
      // Key presence and value are compared separately, so a missing key and a key mapped to null
      // would not count as equal. Here the key is always set, so in practice this compares groups
      // with Group.equals.
      if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
        return false;
      }
      if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same fields as equals, starting from 1 with multiplier 31. For example, a null
      // group gives 31*(31*1+0)+actionId, which is 961+actionId.
      result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionNavigationGroupsToAddHelpFragment(actionId=" + getActionId() + "){"
          + "group=" + getGroup()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the navigation-graph action, which NavController uses to find the
      // destination.
      return R.id.action_navigation_groups_to_addHelpFragment;
    }
  }

  /**
   * Handles its group argument exactly like ActionNavigationGroupsToAddHelpFragment; only
   * getActionId differs.
   */
  public static class ActionNavigationGroupsToGroupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationGroupsToGroupFragment(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
    }

    @NonNull
    public ActionNavigationGroupsToGroupFragment setGroup(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("group")) {
        Group group = (Group) arguments.get("group");
        if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
          __outBundle.putParcelable("group", (Parcelable) Parcelable.class.cast(group));
        } else if (Serializable.class.isAssignableFrom(Group.class)) {
          __outBundle.putSerializable("group", (Serializable) Serializable.class.cast(group));
        } else {
          throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Group getGroup() {
      return (Group) arguments.get("group");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationGroupsToGroupFragment that = (ActionNavigationGroupsToGroupFragment) object;
      if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
        return false;
      }
      if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionNavigationGroupsToGroupFragment(actionId=" + getActionId() + "){"
          + "group=" + getGroup()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_groups_to_group_fragment;
    }
  }

  /**
   * Carries a required strategyType and an optional id; only strategyType is set by the
   * constructor.
   */
  public static class ActionNavigationGroupsToCreatorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationGroupsToCreatorFragment(@NonNull StrategyType strategyType) {
      if (strategyType == null) {
        throw new IllegalArgumentException("Argument \"strategyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("strategyType", strategyType);
    }

    @NonNull
    public ActionNavigationGroupsToCreatorFragment setId(@Nullable String id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionNavigationGroupsToCreatorFragment setStrategyType(
        @NonNull StrategyType strategyType) {
      if (strategyType == null) {
        throw new IllegalArgumentException("Argument \"strategyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("strategyType", strategyType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // id is always written to the bundle, as null when setId was never called, so the key exists
      // in the bundle either way.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      } else {
        __outBundle.putString("id", null);
      }
      if (arguments.containsKey("strategyType")) {
        StrategyType strategyType = (StrategyType) arguments.get("strategyType");
        // StrategyType goes through the same reflection check as Group. If it is an enum that is
        // not Parcelable, the Serializable branch applies, because every Java enum is
        // Serializable.
        if (Parcelable.class.isAssignableFrom(StrategyType.class) || strategyType == null) {
          __outBundle.putParcelable("strategyType", (Parcelable) Parcelable.class.cast(strategyType));
        } else if (Serializable.class.isAssignableFrom(StrategyType.class)) {
          __outBundle.putSerializable("strategyType", (Serializable) Serializable.class.cast(strategyType));
        } else {
          throw new UnsupportedOperationException(StrategyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getId() {
      // Returns null both when setId was never called and when it was called with null.
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StrategyType getStrategyType() {
      return (StrategyType) arguments.get("strategyType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationGroupsToCreatorFragment that = (ActionNavigationGroupsToCreatorFragment) object;
      // Key presence is checked before the value. So an action given setId(null) and one never
      // given an id are unequal, although getId returns null for both.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unlike equals, hashCode ignores key presence, so those two unequal actions share a hash,
      // which the equals/hashCode contract allows.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getStrategyType() != null ? getStrategyType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionNavigationGroupsToCreatorFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", strategyType=" + getStrategyType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_groups_to_creatorFragment;
    }
  }
}
