/*
 * Drives the selection screen. On first attach it builds a filterable adapter over the data array
 * with the preselected item. Each tap on an item records it and publishes the pair of item and
 * request code to an activity-scoped shared view model. Save closes the screen only once something
 * is selected and otherwise shows an error toast. attachView must run before any item tap, because
 * it fetches the shared model that the click handler uses.
 */
package com.fenralor.andrey.owlsight.views.other.list;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.fenralor.andrey.owlsight.utils.lists.selector.SelectorAdapter;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.list.shared.SelectorResultSharedViewModel;

/**
 * Presenter for the selection list screen.
 */
public class SelectionListPresenter extends BasePresenter<SelectionListView> {

    private SelectorAdapter mAdapter;
    private SelectorResultSharedViewModel mModel;

    private String mSelected;

    private final int mCode;
    private final String[] mData;

    /**
     * selected is the initially chosen item, or null when nothing is preselected.
     */
    SelectionListPresenter(final String[] data, final int code, final String selected) {
        mCode = code;
        mSelected = selected;
        mData = data;
    }

    void onSaveClicked() {
        // The result is already published on each click, so saving only checks that some item was
        // chosen before leaving.
        if (mSelected == null) {
            getViewState().showToast(R.string.selection_no_selected, ToastType.ERROR);
            return;
        }

        getViewState().close();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        mAdapter = new SelectorAdapter(
                mData,
                new OnListItemClick() {
                    @Override
                    public <T> void onClick(T object, int position, boolean isActionButton) {
                        // Each tap overwrites the previous choice and publishes it at once, so the
                        // last tapped item is the one the model holds.
                        mSelected = (String) object;
                        mModel.select(new Pair<>(mSelected, mCode));
                    }
                },
                mSelected
        );

        getViewState().setupAdapter(mAdapter);
    }

    @Override
    public void attachView(SelectionListView view) {
        super.attachView(view);
        // The view is cast to Fragment, so only fragment views can attach. The model is fetched
        // again on every attach and is scoped to the hosting activity, so other fragments of that
        // activity share it.
        mModel = new ViewModelProvider(((Fragment) view).requireActivity()).get(SelectorResultSharedViewModel.class);
    }

    void onSearchTextChanged(String s) {
        // Relies on onFirstViewAttach having already created mAdapter; the filter narrows the
        // visible items to match the search text.
        mAdapter.getFilter().filter(s);
    }
}
