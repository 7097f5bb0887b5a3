/*
 * Drives a horizontal carousel of case cards: showCases builds the adapter once, hands it to the
 * view and opens the carousel, while a Preferences flag records whether it was closed. The
 * constructor opens it unless that flag says it was closed before; a card tap closes it and sets
 * the flag, and onButtonClick reopens it. onScroll changes the visibility only while the carousel
 * is closed.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import android.view.View;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.lists.cases.CasesArrayRecyclerAdapter;
import com.fenralor.andrey.owlsight.utils.lists.helpers.HorizontalSpacingItemDecorator;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import java.util.Arrays;

import javax.inject.Inject;

import toothpick.Toothpick;

public class CasesPresenter extends BasePresenter<CasesView> {

    @Inject
    Preferences mPref;

    private CasesArrayRecyclerAdapter mCasesAdapter;
    private HorizontalSpacingItemDecorator mItemDecorator;

    public CasesPresenter() {
        // Injection has to come first: the flag check below reads mPref, which stays null until
        // Toothpick fills it.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()));

        if (!mPref.getCasesHidden()) {
            showCases();
        }
    }

    public void onButtonClick() {
        showCases();
    }

    public void onScroll(int scrollLength, int gravityCasesButtonVisibility, boolean isCasesVisible) {
        if (isCasesVisible)
            return;

        // The sign of scrollLength picks the direction: scrollLength 12 with the button VISIBLE
        // sends GONE, -5 with it not VISIBLE sends VISIBLE, and 0 sends nothing.
        if (scrollLength > 0 && gravityCasesButtonVisibility == View.VISIBLE)
            getViewState().setAdditionalContentVisibility(View.GONE, CaseType.CASE);
        else if (scrollLength < 0 && gravityCasesButtonVisibility != View.VISIBLE)
            getViewState().setAdditionalContentVisibility(View.VISIBLE, CaseType.CASE);

    }

    private void showCases() {
        // Built on the first call only, so setupAdapter reaches the view state once and later
        // calls just reopen the carousel.
        if (mCasesAdapter == null) {
            mCasesAdapter = new CasesArrayRecyclerAdapter(
                    Arrays.asList(R.layout.case_security,
                            R.layout.case_auto,
                            R.layout.case_pet,
                            R.layout.case_child,
                            R.layout.case_spy,
                            R.layout.case_smart_ring));

            mCasesAdapter.setListener(new OnListItemClick() {
                @Override
                public <T> void onClick(T object, int position, boolean isActionButton) {
                    // Any tap, action button or not, closes the carousel.
                    getViewState().showAdditionalContent(false, CaseType.CASE);
                    mPref.setCasesHidden(true);
                }
            });

            mItemDecorator = new HorizontalSpacingItemDecorator(30);

            getViewState().setupAdapter(mCasesAdapter, mItemDecorator, CaseType.CASE);
        }

        getViewState().showAdditionalContent(true, CaseType.CASE);
        mPref.setCasesHidden(false);
    }
}
