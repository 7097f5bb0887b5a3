/*
 * Shows the groups screen, made of several parts: a recycler of groups with a progress bar and an
 * empty-state block, two extra sections (cases and neural) that each swap a toggle button for
 * their own recycler, and a sliding-up panel with delete and edit actions. Three Moxy presenters
 * drive it. The fragment forwards clicks and scroll deltas to them, and they call back through the
 * GroupsView and CasesView methods, which only change visibility, adapters, panel state and
 * navigation. A CaseType argument picks which extra section a CasesView call touches.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.databinding.FragmentGroupsBinding;
import com.fenralor.andrey.owlsight.utils.lists.list_recycler.GroupObjectAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.fenralor.andrey.owlsight.views.base.OnBackPressListener;
import com.fenralor.andrey.owlsight.views.other.creator.StrategyType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import moxy.presenter.InjectPresenter;

public class GroupsFragment extends BaseFragment<FragmentGroupsBinding>
        implements GroupsView, OnBackPressListener, CasesView {

    @InjectPresenter
    GroupsPresenter mPresenter;
    @InjectPresenter
    CasesPresenter mCasesPresenter;
    @InjectPresenter
    NeuralPresenter mNeuralPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call runs first because every step below reads mBinding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupSlidePanel();
        mBinding.groupsListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On each scroll, each side presenter gets the vertical delta dy, its button's raw
                // visibility constant and whether its recycler is currently VISIBLE. This lets
                // each presenter decide on its own whether to show or hide its toggle button.
                mCasesPresenter.onScroll(dy, mBinding.groupsListCasesButton.getVisibility(),
                        mBinding.groupsListCasesRecycler.getVisibility() == View.VISIBLE);
                mNeuralPresenter.onScroll(dy, mBinding.groupsListNeuralButton.getVisibility(),
                        mBinding.groupsListNeuralRecycler.getVisibility() == View.VISIBLE);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both toggle buttons use the View overloads of showCases and showNeural, which only
        // forward to a presenter and change no views themselves.
        mBinding.groupsAddViewButton.setOnClickListener(this::onViewClicked);
        mBinding.groupsSlideDeleteButton.setOnClickListener(this::onDeleteClicked);
        mBinding.groupsSlideEditButton.setOnClickListener(this::onEditClicked);
        mBinding.groupsListCasesButton.setOnClickListener(this::showCases);
        mBinding.groupsListNeuralButton.setOnClickListener(this::showNeural);
    }

    @Override
    public boolean onBackPress() {
        // The press is consumed only when the panel is in any state other than COLLAPSED, and the
        // press then only collapses it. When the panel is already collapsed, the method returns
        // false and leaves the press unhandled here.
        boolean result = mBinding.groupsSlidingPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED;

        if (result) {
            mBinding.groupsSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }

        return result;
    }

    public void onViewClicked(View view) {
        mPresenter.onAddViewClick();
    }

    /**
     * No group is passed; which group to delete or edit is left to GroupsPresenter.
     */
    void onDeleteClicked(View view) {
        mPresenter.onDeleteGroup();
    }

    void onEditClicked(View view) {
        mPresenter.onEditGroup();
    }

    void showCases(View view) {
        mCasesPresenter.onButtonClick();
    }

    void showNeural(View view) {
        mNeuralPresenter.onButtonClick();
    }

    @Override
    protected Class<FragmentGroupsBinding> getBindingClass() {
        return FragmentGroupsBinding.class;
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Branch order matters. The add-help branch needs data to be a Group, and instanceof also
        // rejects null. The group branch casts without a check, so a non-Group throws
        // ClassCastException and null throws IllegalArgumentException in the directions. For the
        // creator, non-null data passes the group id and null opens it without one. For example,
        // openScreen(R.id.creatorFragment, null) skips the third branch and lands in the fourth.
        // Any other id does nothing.
        if (nextPage == R.id.addHelpFragment && data instanceof Group) {
            mNavController.navigate(GroupsFragmentDirections.actionNavigationGroupsToAddHelpFragment((Group)data));
        } else if (nextPage == R.id.groupFragment) {
            mNavController.navigate(GroupsFragmentDirections.actionNavigationGroupsToGroupFragment((Group)data));
        } else if (nextPage == R.id.creatorFragment && data != null) {
            GroupsFragmentDirections.ActionNavigationGroupsToCreatorFragment directions = GroupsFragmentDirections.actionNavigationGroupsToCreatorFragment(StrategyType.GROUP);
            // The cast assumes creator data is a Group; setId accepts whatever id it returns,
            // including null.
            directions.setId(((Group) data).getId());
            mNavController.navigate(directions);
        } else if (nextPage == R.id.creatorFragment) {
            mNavController.navigate(GroupsFragmentDirections.actionNavigationGroupsToCreatorFragment(StrategyType.GROUP));
        }
    }

    @Override
    public void showNoCancelableLoading(boolean state) {
        // Ending the blocking loader also collapses the panel, before the base class updates the
        // loader.
        if (!state) {
            mBinding.groupsSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        super.showNoCancelableLoading(state);
    }

    @Override
    public void showLoading(boolean state) {
        // showLoading, showEmptyAction and showContent each force the other two areas to GONE, so
        // at most one of progress, empty block and list is visible afterwards. Called with false,
        // each of them leaves all three hidden.
        mBinding.groupsProgress.setVisibility(state ? View.VISIBLE : View.GONE);
        mBinding.groupsEmptyActionsContainer.setVisibility(View.GONE);
        mBinding.groupsListRecycler.setVisibility(View.GONE);
    }

    @Override
    public Pair<View.OnClickListener, Integer> getAdditionalIcon() {
        // Pairs a click handler that does the same as the add-view button with the drawable id for
        // its icon.
        return new Pair<>(view -> mPresenter.onAddViewClick(), R.drawable.ic_add_groups);
    }

    @Override
    public void showAdditionalContent(boolean needShow, CaseType type) {
        // Any type other than CASE is treated as the neural section.
        if (type == CaseType.CASE) {
            showCases(needShow);
        } else {
            showNeuralInfo(needShow);
        }
    }

    @Override
    public void setupAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> casesAdapter, RecyclerView.ItemDecoration itemDecorator, CaseType type) {
        if (type == CaseType.CASE) {
            mBinding.groupsListCasesRecycler.setAdapter(casesAdapter);
            // addItemDecoration adds rather than replaces, so a second call for the same type
            // stacks another decoration on that recycler.
            mBinding.groupsListCasesRecycler.addItemDecoration(itemDecorator);
        } else {
            mBinding.groupsListNeuralRecycler.setAdapter(casesAdapter);
            mBinding.groupsListNeuralRecycler.addItemDecoration(itemDecorator);
        }
    }

    @Override
    public void setAdditionalContentVisibility(int visibilityMode, CaseType type) {
        if (type == CaseType.CASE) {
            // Only the toggle button changes; the section's recycler keeps its current visibility.
            mBinding.groupsListCasesButton.setVisibility(visibilityMode);
        } else {
            mBinding.groupsListNeuralButton.setVisibility(visibilityMode);
        }
    }

    @Override
    public void setupAdapter(GroupObjectAdapter adapter) {
        mBinding.groupsListRecycler.setAdapter(adapter);
    }

    @Override
    public void showEmptyAction(boolean state) {
        mBinding.groupsProgress.setVisibility(View.GONE);
        mBinding.groupsListRecycler.setVisibility(View.GONE);
        mBinding.groupsEmptyActionsContainer.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContent(boolean state) {
        mBinding.groupsProgress.setVisibility(View.GONE);
        mBinding.groupsEmptyActionsContainer.setVisibility(View.GONE);
        mBinding.groupsListRecycler.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openAdditionalMenu() {
        // Once the panel is expanded, onBackPress starts consuming back presses.
        mBinding.groupsSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void setAdditionalMenuText(String text) {
        mBinding.groupsSlideCameraNameTextView.setText(text);
    }

    private void setupSlidePanel() {
        // Tapping the faded area collapses the panel. Every change to COLLAPSED notifies
        // mPresenter, whether it comes from this tap, a back press, showNoCancelableLoading(false)
        // or a drag.
        mBinding.groupsSlidingPanelLayout.setFadeOnClickListener(
                view -> mBinding.groupsSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED));
        mBinding.groupsSlidingPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mPresenter.onCollapseAdditionalMenu();
                }
            }
        });
    }

    void showCases(boolean needShow) {
        // The button and the recycler are swapped. needShow=true shows the list and hides its
        // button, and false does the reverse, so exactly one of the two is visible afterwards.
        mBinding.groupsListCasesButton.setVisibility(needShow ? View.GONE : View.VISIBLE);
        mBinding.groupsListCasesRecycler.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }

    void showNeuralInfo(boolean needShow) {
        mBinding.groupsListNeuralButton.setVisibility(needShow ? View.GONE : View.VISIBLE);
        mBinding.groupsListNeuralRecycler.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }
}
