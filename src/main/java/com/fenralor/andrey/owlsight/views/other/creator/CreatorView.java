/*
 * Declares the creator screen's view calls on top of BaseView, giving each one a Moxy strategy:
 * four calls are kept and replayed, while setName is skipped.
 */
package com.fenralor.andrey.owlsight.views.other.creator;

import com.fenralor.andrey.owlsight.utils.lists.creator.CreatorAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CreatorView extends BaseView {

	@StateStrategyType(AddToEndSingleStrategy.class)
	void showContent(boolean status);

	@StateStrategyType(AddToEndSingleStrategy.class)
	void setupRecyclerViewAdapter(CreatorAdapter adapter);

	@StateStrategyType(AddToEndSingleStrategy.class)
	void showIncorrectNameError(int res);

	@StateStrategyType(AddToEndSingleStrategy.class)
	void setHint(int typeNameResId);

	/**
	 * The name is delivered only to views attached at call time.
	 */
	@StateStrategyType(SkipStrategy.class)
	void setName(String name);
}
