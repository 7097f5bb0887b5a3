/*
 * Fills the presenter's two injected fields from the given Toothpick scope, looking up the paged
 * events list and the repository by class when Toothpick.inject runs.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.lists.events.EventsPageList;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EventsPresenter__MemberInjector implements MemberInjector<EventsPresenter> {
  @Override public void inject(EventsPresenter target, Scope scope) {
    target.mPagedList = scope.getInstance(EventsPageList.class);
    target.mRepository = scope.getInstance(OwlsightRepository.class);
  }
}
