/*
 * Shows and hides the neural statistics panel of a CasesView, and every view call carries
 * CaseType.NEURAL. Scrolling toggles the panel's visibility unless cases are shown. The button
 * builds the panel's adapter on first use and then shows the panel.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import android.view.View;

import com.fenralor.andrey.owlsight.utils.lists.helpers.HorizontalSpacingItemDecorator;
import com.fenralor.andrey.owlsight.utils.lists.neuralstat.NeuralInfoRecyclerAdapter;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.custom.statistic.NeuralStatisticListener;

import java.util.Collections;

public class NeuralPresenter extends BasePresenter<CasesView> {

    private NeuralInfoRecyclerAdapter mNeuralAdapter;
    private HorizontalSpacingItemDecorator mItemDecorator;


    /**
     * Acts only when the visibility would really change: positive dy hides a visible panel,
     * negative dy shows a hidden one, and a dy of 0 does nothing.
     */
    public void onScroll(int dy, int visibility, boolean isShowCases) {
            if (isShowCases)
                return;
        if (dy > 0) {

            if (visibility == View.VISIBLE) {
                getViewState().setAdditionalContentVisibility(View.GONE,CaseType.NEURAL);
            }
        } else if (dy < 0) {
            if (visibility != View.VISIBLE) {
                getViewState().setAdditionalContentVisibility(View.VISIBLE,CaseType.NEURAL);
            }
        }
    }

    public void onButtonClick() {
        showCases();
    }

    private void showCases() {
        if (mNeuralAdapter == null) {
            // Built once from a one-element list; later calls reuse it and only show the panel
            // again.
            mNeuralAdapter = new NeuralInfoRecyclerAdapter(Collections.singletonList(1));

            mNeuralAdapter.setListener(new NeuralStatisticListener() {

                @Override
                public void onHideClick() {
                    getViewState().showAdditionalContent(false, CaseType.NEURAL);
                }

                @Override
                public void onInfoClick() {

                }
            });
            mItemDecorator = new HorizontalSpacingItemDecorator(30);
            getViewState().setupAdapter(mNeuralAdapter, mItemDecorator,CaseType.NEURAL);
        }
        getViewState().showAdditionalContent(true,CaseType.NEURAL);
    }
}
