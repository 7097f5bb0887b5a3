/*
 * Shows the screen where a name is entered and cameras are picked, and forwards the user's actions
 * to CreatorPresenter. providePresenter reads the navigation arguments, picks a monitor or group
 * save strategy and takes the screen title from it. That title goes on the root view's tag and is
 * kept in the saved state across recreation. The presenter drives everything else through the
 * CreatorView callbacks below: filling the list, showing hints and errors, and returning to the
 * previous screen after a save. The extra icon reads the name field and hands it to the presenter.
 */
package com.fenralor.andrey.owlsight.views.other.creator;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentCreatorBinding;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.interfaces.DefaultTextWatcher;
import com.fenralor.andrey.owlsight.utils.lists.creator.CreatorAdapter;
import com.fenralor.andrey.owlsight.utils.lists.helpers.CreatorSpacingItemDecorator;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.fenralor.andrey.owlsight.views.other.creator.strategy.GroupSaveStrategy;
import com.fenralor.andrey.owlsight.views.other.creator.strategy.MonitorSaveStrategy;
import com.fenralor.andrey.owlsight.views.other.creator.strategy.SaveStrategy;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class CreatorFragment extends BaseFragment<FragmentCreatorBinding> implements CreatorView {

    @InjectPresenter
    CreatorPresenter mPresenter;

    private static final String KEY_TITLE = "creator_title";

    private String mTitle;

    public CreatorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the title from saved state only when nothing has set it yet, so a title already
        // taken from the strategy is not overwritten.
        if (mTitle == null && savedInstanceState != null) {
            mTitle = savedInstanceState.getString(KEY_TITLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The title is stored because a recreated fragment otherwise gets it only from
        // providePresenter.
        outState.putString(KEY_TITLE, mTitle);
    }

    @ProvidePresenter
    public CreatorPresenter providePresenter() {
        // fromBundle throws if strategyType is missing or null, while id may be null. MONITOR
        // gives a MonitorSaveStrategy, and every other type gives a GroupSaveStrategy.
        CreatorFragmentArgs args = CreatorFragmentArgs.fromBundle(getArguments());
        StrategyType type = args.getStrategyType();
        String id = args.getId();
        SaveStrategy strategy;
        if (type == StrategyType.MONITOR) {
            strategy = new MonitorSaveStrategy(id);
        } else {
            strategy = new GroupSaveStrategy(id);
        }
        // Setting the title here is a side effect that onCreateView and onSaveInstanceState depend
        // on.
        mTitle = getString(strategy.getTitleNameResId());
        return new CreatorPresenter(strategy);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The title travels on the root view's tag. The null check covers a base class that
        // returns no view.
        if (view != null) view.setTag(mTitle);
        // Clears any name error as soon as the user edits the field, so an empty-name or
        // name-taken message disappears on typing.
        mBinding.creatorFragNameInput.addTextChangedListener((DefaultTextWatcher) (sequence, start, before, count) -> {
            if (mBinding.creatorFragNameInputLayout.getError() != null) {
                mBinding.creatorFragNameInputLayout.setError(null);
            }
        });
        return view;
    }

    @Override
    public void openScreen(int screenType, Parcelable args) {
        // Both arguments are ignored; any request just pops back, which is how the presenter's
        // openScreen(0, null) after a successful save returns to the previous screen.
        mNavController.popBackStack();
    }

    @Override
    public Pair<View.OnClickListener, Integer> getAdditionalIcon() {
        return new Pair<>(v -> {
            // A null text is passed on as a null name, which the presenter rejects with the
            // empty-name error.
            String name = mBinding.creatorFragNameInput.getText() == null ? null : mBinding.creatorFragNameInput.getText().toString();
            mPresenter.onSave(name);
        }, R.drawable.ic_save);
    }

    @Override
    protected Class<FragmentCreatorBinding> getBindingClass() {
        return FragmentCreatorBinding.class;
    }

    @Override
    public void showLoading(boolean isShow) {
        mBinding.creatorFragRecyclerProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContent(boolean isShow) {
        mBinding.creatorFragRecyclerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The no-cameras hint is always shown exactly when the list is hidden.
        mBinding.creatorFragNoCamerasHint.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setupRecyclerViewAdapter(CreatorAdapter adapter) {
        // Spacing values of 15 dp and 1.5 dp are converted to pixels. The presenter calls this
        // only when it creates its adapter.
        CreatorSpacingItemDecorator itemDecorator = new CreatorSpacingItemDecorator(ResourcesUtils.dipToPix(getResources(), 15.0f), ResourcesUtils.dipToPix(getResources(), 1.5f));
        mBinding.creatorFragRecyclerView.addItemDecoration(itemDecorator);
        mBinding.creatorFragRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showIncorrectNameError(int textResId) {
        mBinding.creatorFragNameInputLayout.setError(getString(textResId));
    }

    @Override
    public void setHint(int typeNameResId) {
        // creator_hint_text is a format string whose placeholder receives the strategy's type
        // name.
        mBinding.creatorFragHintText.setText(String.format(getString(R.string.creator_hint_text), getString(typeNameResId)));
    }

    @Override
    public void setName(String name) {
        mBinding.creatorFragNameInput.setText(name);
    }
}
