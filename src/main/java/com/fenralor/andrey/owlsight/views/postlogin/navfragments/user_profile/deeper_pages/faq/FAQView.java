/*
 * Adds two calls for the FAQ screen to the base view contract: setupRecycler is queued and
 * replayed to views that attach later, keeping only the newest adapter, while openHelp reaches
 * only views attached when it is called.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.faq;

import com.fenralor.andrey.owlsight.utils.lists.faq.FAQAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface FAQView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupRecycler(final FAQAdapter faqAdapter);

    @StateStrategyType(SkipStrategy.class)
    void openHelp(final String email);
}
