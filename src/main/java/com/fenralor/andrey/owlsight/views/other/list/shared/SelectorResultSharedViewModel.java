/*
 * Lets screens that share this ViewModel pass a chosen item as a String and Integer pair: select
 * stores it, and observers of getSelected receive it.
 */
package com.fenralor.andrey.owlsight.views.other.list.shared;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SelectorResultSharedViewModel extends ViewModel {

    private final MutableLiveData<Pair<String, Integer>> selected = new MutableLiveData<>();

    public void select(Pair<String, Integer> item) {
        // LiveData.setValue has to be called on the main thread.
        selected.setValue(item);
    }

    public LiveData<Pair<String, Integer>> getSelected() {
        return selected;
    }
}
