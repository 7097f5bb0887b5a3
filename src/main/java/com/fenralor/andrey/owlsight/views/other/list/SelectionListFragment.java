/*
 * Shows a searchable list of strings from which the user picks one, and forwards each user action
 * to its presenter. The presenter is built in providePresenter from the navigation arguments:
 * data, request code and preselected item. It then hands back an adapter through setupAdapter and
 * later asks the view to close. Search text changes go to onSearchTextChanged and the save icon to
 * onSaveClicked, and the fragment itself keeps no selection state.
 */
package com.fenralor.andrey.owlsight.views.other.list;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentSelectionListBinding;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.interfaces.DefaultTextWatcher;
import com.fenralor.andrey.owlsight.utils.lists.helpers.VerticalSpacingItemDecorator;
import com.fenralor.andrey.owlsight.utils.lists.selector.SelectorAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SelectionListFragment extends BaseFragment<FragmentSelectionListBinding> implements SelectionListView {

    @InjectPresenter
    SelectionListPresenter mPresenter;

    @Override
    protected Class<FragmentSelectionListBinding> getBindingClass() {
        return FragmentSelectionListBinding.class;
    }

    @Override
    public Pair<View.OnClickListener, Integer> getAdditionalIcon() {
        // Supplies the save icon and its click handler together as one pair.
        return new Pair<>(this::onSaveClicked, R.drawable.ic_save);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Arguments may be absent at this point, so title tagging is then skipped. When they are
        // present, a non-null title is attached to the root view as its tag.
        if (view != null && getArguments() != null) {
            final String title = SelectionListFragmentArgs.fromBundle(getArguments()).getTitle();
            if (title != null) {
                view.setTag(title);
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every text change, including clearing the field, sends the whole current text to the
        // presenter.
        mBinding.selectionSearchInput.addTextChangedListener((DefaultTextWatcher) (s, start, before, count) -> onSearchChanged(s));
    }

    @ProvidePresenter
    SelectionListPresenter providePresenter() {
        // The arguments must hold requestCode and data, or fromBundle throws
        // IllegalArgumentException. A null arguments bundle fails on its first method call inside
        // fromBundle.
        final SelectionListFragmentArgs args = SelectionListFragmentArgs.fromBundle(getArguments());
        return new SelectionListPresenter(args.getData(), args.getRequestCode(), args.getSelected());
    }

    void onSearchChanged(CharSequence s) {
        mPresenter.onSearchTextChanged(s.toString());
    }

    private void onSaveClicked(View v) {
        mPresenter.onSaveClicked();
    }

    @Override
    public void setupAdapter(final SelectorAdapter adapter) {
        // A 1 dp gap, converted to pixels for the current screen density, separates the list rows.
        final VerticalSpacingItemDecorator itemDecorator = new VerticalSpacingItemDecorator(
                ResourcesUtils.dipToPix(getResources(), 1)
        );
        mBinding.selectionRecycler.addItemDecoration(itemDecorator);
        mBinding.selectionRecycler.setAdapter(adapter);
    }

    @Override
    public void close() {
        // Leaves this screen through the navigation controller.
        mNavController.navigateUp();
    }
}
