/*
 * Holds the four navigation arguments of the selection screen (requestCode, data, selected and
 * title) in one map and converts them to and from a Bundle or a SavedStateHandle. requestCode and
 * data are required: reading from either source throws IllegalArgumentException when they are
 * missing, and data may not be null. selected and title fall back to null. The Builder fills its
 * own map, and build copies that map into a new instance.
 */
package com.fenralor.andrey.owlsight.views.other.list;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class SelectionListFragmentArgs implements NavArgs {
	/**
	 * Raw map keyed by argument name. The typed getters cast its values, so each key must only
	 * hold the type that the readers or Builder setters put there.
	 */
	private final HashMap arguments = new HashMap();

	private SelectionListFragmentArgs() {
	}

	private SelectionListFragmentArgs(HashMap argumentsMap) {
		// The map entries are copied, but the data array itself is shared rather than cloned.
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public static SelectionListFragmentArgs fromBundle(Bundle bundle) {
		SelectionListFragmentArgs __result = new SelectionListFragmentArgs();
		// The class loader is set before any value is read from the bundle.
		bundle.setClassLoader(SelectionListFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("requestCode")) {
			int requestCode;
			requestCode = bundle.getInt("requestCode");
			__result.arguments.put("requestCode", requestCode);
		} else {
			// requestCode has no default, so a bundle without it is rejected outright.
			throw new IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("selected")) {
			String selected;
			selected = bundle.getString("selected");
			__result.arguments.put("selected", selected);
		} else {
			// A missing selected becomes an explicit null entry, so toBundle and equals see the
			// key as present.
			__result.arguments.put("selected", null);
		}
		if (bundle.containsKey("data")) {
			String[] data;
			data = bundle.getStringArray("data");
			// The key may exist with a null value, and that case is rejected separately from a
			// missing key.
			if (data == null) {
				throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("data", data);
		} else {
			throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("title")) {
			String title;
			title = bundle.getString("title");
			__result.arguments.put("title", title);
		} else {
			__result.arguments.put("title", null);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public static SelectionListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
		SelectionListFragmentArgs __result = new SelectionListFragmentArgs();
		if (savedStateHandle.contains("requestCode")) {
			int requestCode;
			// get returns a boxed value here, so unboxing into int throws NullPointerException if
			// the handle stores null under this key.
			requestCode = savedStateHandle.get("requestCode");
			__result.arguments.put("requestCode", requestCode);
		} else {
			throw new IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("selected")) {
			String selected;
			selected = savedStateHandle.get("selected");
			__result.arguments.put("selected", selected);
		} else {
			__result.arguments.put("selected", null);
		}
		if (savedStateHandle.contains("data")) {
			String[] data;
			data = savedStateHandle.get("data");
			if (data == null) {
				throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("data", data);
		} else {
			throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("title")) {
			String title;
			title = savedStateHandle.get("title");
			__result.arguments.put("title", title);
		} else {
			__result.arguments.put("title", null);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public int getRequestCode() {
		// Every construction path stores requestCode, so this cast-and-unbox always finds a value.
		return (int) arguments.get("requestCode");
	}

	@SuppressWarnings("unchecked")
	public String getSelected() {
		return (String) arguments.get("selected");
	}

	@SuppressWarnings("unchecked")
	public String[] getData() {
		return (String[]) arguments.get("data");
	}

	@SuppressWarnings("unchecked")
	public String getTitle() {
		return (String) arguments.get("title");
	}

	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// requestCode and data are written only when present, while selected and title are always
		// written, as null when absent. The resulting bundle therefore always contains those last
		// two keys.
		if (arguments.containsKey("requestCode")) {
			int requestCode = (int) arguments.get("requestCode");
			__result.putInt("requestCode", requestCode);
		}
		if (arguments.containsKey("selected")) {
			String selected = (String) arguments.get("selected");
			__result.putString("selected", selected);
		} else {
			__result.putString("selected", null);
		}
		if (arguments.containsKey("data")) {
			String[] data = (String[]) arguments.get("data");
			__result.putStringArray("data", data);
		}
		if (arguments.containsKey("title")) {
			String title = (String) arguments.get("title");
			__result.putString("title", title);
		} else {
			__result.putString("title", null);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public SavedStateHandle toSavedStateHandle() {
		// Mirrors toBundle, key for key, but writes into a fresh SavedStateHandle.
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("requestCode")) {
			int requestCode = (int) arguments.get("requestCode");
			__result.set("requestCode", requestCode);
		}
		if (arguments.containsKey("selected")) {
			String selected = (String) arguments.get("selected");
			__result.set("selected", selected);
		} else {
			__result.set("selected", null);
		}
		if (arguments.containsKey("data")) {
			String[] data = (String[]) arguments.get("data");
			__result.set("data", data);
		}
		if (arguments.containsKey("title")) {
			String title = (String) arguments.get("title");
			__result.set("title", title);
		} else {
			__result.set("title", null);
		}
		return __result;
	}

	@Override
	@SuppressWarnings({"unchecked", "ArraysHashCode"})
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		SelectionListFragmentArgs that = (SelectionListFragmentArgs) object;
		// For each argument, key presence is compared first and then the value, in the same order
		// as the getters.
		if (arguments.containsKey("requestCode") != that.arguments.containsKey("requestCode")) {
			return false;
		}
		if (getRequestCode() != that.getRequestCode()) {
			return false;
		}
		if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
			return false;
		}
		if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
			return false;
		}
		if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
			return false;
		}
		if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
			return false;
		}
		if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
			return false;
		}
		if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
			return false;
		}
		return true;
	}

	@Override
	@SuppressWarnings({"unchecked", "ArraysHashCode"})
	public int hashCode() {
		// Combines the four values with the multiply-by-31 scheme, with null strings counting as
		// 0. For example, requestCode 5, an empty data array (hash 1) and null selected and title
		// give 1, then 36, 1116, 34597 and finally 1072507.
		int result = 1;
		result = 31 * result + getRequestCode();
		result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
		result = 31 * result + java.util.Arrays.hashCode(getData());
		result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// data is concatenated as an array object, so the text shows the array's type-and-hash
		// form, not its elements.
		return "SelectionListFragmentArgs{"
			+ "requestCode=" + getRequestCode()
			+ ", selected=" + getSelected()
			+ ", data=" + getData()
			+ ", title=" + getTitle()
			+ "}";
	}

	/**
	 * Builds argument sets for navigating to this screen. The constructor takes the two required
	 * values, and the setters fill in or replace any of the four.
	 */
	public static final class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(int requestCode, String[] data) {
			// Both required arguments are taken here, so every built instance has them. A null
			// data throws before the builder can be used.
			this.arguments.put("requestCode", requestCode);
			if (data == null) {
				throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("data", data);
		}

		@SuppressWarnings("unchecked")
		public Builder(SelectionListFragmentArgs original) {
			// Copies the entries of an existing instance, so single values can be changed without
			// touching the original.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public SelectionListFragmentArgs build() {
			// The private constructor copies the map, so later changes to this builder do not
			// alter the returned instance.
			SelectionListFragmentArgs result = new SelectionListFragmentArgs(arguments);
			return result;
		}

		@SuppressWarnings("unchecked")
		public Builder setRequestCode(int requestCode) {
			this.arguments.put("requestCode", requestCode);
			return this;
		}

		@SuppressWarnings("unchecked")
		public Builder setSelected(String selected) {
			this.arguments.put("selected", selected);
			return this;
		}

		@SuppressWarnings("unchecked")
		public Builder setData(String[] data) {
			if (data == null) {
				throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("data", data);
			return this;
		}

		@SuppressWarnings("unchecked")
		public Builder setTitle(String title) {
			// Unlike setData, this setter accepts and stores a null value.
			this.arguments.put("title", title);
			return this;
		}

		@SuppressWarnings("unchecked")
		public int getRequestCode() {
			return (int) arguments.get("requestCode");
		}

		@SuppressWarnings("unchecked")
		public String getSelected() {
			return (String) arguments.get("selected");
		}

		@SuppressWarnings("unchecked")
		public String[] getData() {
			return (String[]) arguments.get("data");
		}

		@SuppressWarnings("unchecked")
		public String getTitle() {
			return (String) arguments.get("title");
		}
	}
}
