/*
 * Typed navigation actions out of the monitors screen. Each action class keeps its arguments in a
 * map keyed by argument name. It checks non-null arguments when they are set, and turns the map
 * into a Bundle in getArguments. equals, hashCode and toString cover both the arguments and the
 * action id.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorInfo;
import com.fenralor.andrey.owlsight.views.other.creator.StrategyType;

import java.io.Serializable;
import java.util.HashMap;

public class MonitorsFragmentDirections {
	private MonitorsFragmentDirections() {
	}

	/**
	 * Builds the action that opens the monitor screen. monitorInfo must be non-null.
	 */
	public static ActionNavigationMonitorsToMonitorActivity actionNavigationMonitorsToMonitorActivity(MonitorInfo monitorInfo) {
		return new ActionNavigationMonitorsToMonitorActivity(monitorInfo);
	}

	/**
	 * Builds the action that opens the creator. strategyType is required, and id can be added
	 * later with setId.
	 */
	public static ActionNavigationMonitorsToCreatorFragment actionNavigationMonitorsToCreatorFragment(
			StrategyType strategyType) {
		return new ActionNavigationMonitorsToCreatorFragment(strategyType);
	}

	public static class ActionNavigationMonitorsToMonitorActivity implements NavDirections {
		/**
		 * Holds arguments by name. A key's presence matters to getArguments and equals, not only
		 * its value.
		 */
		private final HashMap arguments = new HashMap();

		private ActionNavigationMonitorsToMonitorActivity(MonitorInfo monitorInfo) {
			// Rejects null at once, so getArguments never sees a null monitorInfo through this
			// path.
			if (monitorInfo == null) {
				throw new IllegalArgumentException("Argument \"monitorInfo\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("monitorInfo", monitorInfo);
			}
		}

		public ActionNavigationMonitorsToMonitorActivity setMonitorInfo(MonitorInfo monitorInfo) {
			if (monitorInfo == null) {
				throw new IllegalArgumentException("Argument \"monitorInfo\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("monitorInfo", monitorInfo);
				return this;
			}
		}

		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (this.arguments.containsKey("monitorInfo")) {
				MonitorInfo monitorInfo = (MonitorInfo) this.arguments.get("monitorInfo");
				// A Parcelable type, or a null value, is stored as a parcelable. Otherwise a
				// Serializable type is stored as serializable. Any other type throws when the
				// Bundle is built, not when the action is created.
				if (Parcelable.class.isAssignableFrom(MonitorInfo.class) || monitorInfo == null) {
					__result.putParcelable("monitorInfo", (Parcelable) Parcelable.class.cast(monitorInfo));
				} else if (Serializable.class.isAssignableFrom(MonitorInfo.class)) {
					__result.putSerializable("monitorInfo", (Serializable) Serializable.class.cast(monitorInfo));
				} else {
					throw new UnsupportedOperationException(MonitorInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			}

			return __result;
		}

		public MonitorInfo getMonitorInfo() {
			return (MonitorInfo) this.arguments.get("monitorInfo");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				MonitorsFragmentDirections.ActionNavigationMonitorsToMonitorActivity that = (MonitorsFragmentDirections.ActionNavigationMonitorsToMonitorActivity) object;
				// Equal only when both hold or both lack the key, their values match (null
				// matching null), and the action ids are the same.
				if (this.arguments.containsKey("monitorInfo") != that.arguments.containsKey("monitorInfo")) {
					return false;
				} else {
					if (this.getMonitorInfo() != null) {
						if (!this.getMonitorInfo().equals(that.getMonitorInfo())) {
							return false;
						}
					} else if (that.getMonitorInfo() != null) {
						return false;
					}

					return this.getActionId() == that.getActionId();
				}
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Uses the 31-multiplier scheme over the same fields as equals. With a null
			// monitorInfo the value is 31, then 31*31 plus the action id, which is 961 + actionId.
			result = 31 * result + (this.getMonitorInfo() != null ? this.getMonitorInfo().hashCode() : 0);
			result = 31 * result + this.getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionNavigationMonitorsToMonitorActivity(actionId=" + this.getActionId() + "){"
					+ "monitorInfo=" + this.getMonitorInfo() + "}";
		}

		@Override
		public int getActionId() {
			return R.id.action_navigation_monitors_to_monitorActivity;
		}
	}

	public static class ActionNavigationMonitorsToCreatorFragment implements NavDirections {
		private final HashMap arguments = new HashMap();

		private ActionNavigationMonitorsToCreatorFragment(StrategyType strategyType) {
			if (strategyType == null) {
				throw new IllegalArgumentException("Argument \"strategyType\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("strategyType", strategyType);
			}
		}

		/**
		 * Unlike strategyType, id is not null-checked, so passing null is allowed.
		 */
		public ActionNavigationMonitorsToCreatorFragment setId(String id) {
			this.arguments.put("id", id);
			return this;
		}

		public ActionNavigationMonitorsToCreatorFragment setStrategyType(StrategyType strategyType) {
			if (strategyType == null) {
				throw new IllegalArgumentException("Argument \"strategyType\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("strategyType", strategyType);
				return this;
			}
		}

		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// "id" is always written, as null when never set. The destination therefore always
			// gets the key, for example on the add path where openScreen does not call setId.
			if (this.arguments.containsKey("id")) {
				__result.putString("id", (String) this.arguments.get("id"));
			} else {
				__result.putString("id", (String) null);
			}

			if (this.arguments.containsKey("strategyType")) {
				StrategyType strategyType = (StrategyType) this.arguments.get("strategyType");
				// Same Parcelable, then Serializable, then throw order as monitorInfo above.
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

		public String getId() {
			return (String) this.arguments.get("id");
		}

		public StrategyType getStrategyType() {
			return (StrategyType) this.arguments.get("strategyType");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				MonitorsFragmentDirections.ActionNavigationMonitorsToCreatorFragment that = (MonitorsFragmentDirections.ActionNavigationMonitorsToCreatorFragment) object;
				// Compares id first, then strategyType, then action id. Each argument must match
				// in both presence and value, with null equal only to null.
				if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
					return false;
				} else {
					if (this.getId() != null) {
						if (!this.getId().equals(that.getId())) {
							return false;
						}
					} else if (that.getId() != null) {
						return false;
					}

					if (this.arguments.containsKey("strategyType") != that.arguments.containsKey("strategyType")) {
						return false;
					} else {
						if (this.getStrategyType() != null) {
							if (!this.getStrategyType().equals(that.getStrategyType())) {
								return false;
							}
						} else if (that.getStrategyType() != null) {
							return false;
						}

						return this.getActionId() == that.getActionId();
					}
				}
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Folds id, then strategyType, then action id, each times 31. A null field adds 0, so
			// it stays in step with equals.
			result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
			result = 31 * result + (this.getStrategyType() != null ? this.getStrategyType().hashCode() : 0);
			result = 31 * result + this.getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionNavigationMonitorsToCreatorFragment(actionId=" + this.getActionId() + "){id=" + this.getId() + ", strategyType=" + this.getStrategyType() + "}";
		}

		@Override
		public int getActionId() {
			return R.id.action_navigation_monitors_to_creatorFragment;
		}
	}
}
