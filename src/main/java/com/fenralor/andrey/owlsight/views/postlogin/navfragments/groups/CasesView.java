/*
 * Screen contract for the cases carousel on top of BaseView; its three methods use
 * AddToEndSingleStrategy, so CasesView$$State keeps their latest calls and replays them to a view
 * that attaches later.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CasesView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> casesAdapter,
                      RecyclerView.ItemDecoration itemDecorator, CaseType type);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAdditionalContent(boolean show, CaseType type);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setAdditionalContentVisibility(int visibilityMode, CaseType type);
}
