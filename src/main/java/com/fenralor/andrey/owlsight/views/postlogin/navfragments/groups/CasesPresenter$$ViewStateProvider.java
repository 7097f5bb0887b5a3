/*
 * Lets Moxy obtain the view state for CasesPresenter: each getViewState call builds a fresh
 * CasesView$$State that queues view commands.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CasesPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override public MvpViewState<? extends MvpView> getViewState() {
     return new CasesView$$State();
   }
 }
