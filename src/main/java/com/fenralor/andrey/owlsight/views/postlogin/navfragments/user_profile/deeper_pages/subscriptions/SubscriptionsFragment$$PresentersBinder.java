/*
 * Connects the fragment's presenter field to the Moxy library. getPresenterFields returns a single
 * field descriptor. Its providePresenter creates a fresh SubscriptionsPresenter, and its bind
 * writes the presenter that Moxy hands over into the fragment's mSubscriptionPresenter field.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.subscriptions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SubscriptionsFragment$$PresentersBinder extends PresenterBinder<SubscriptionsFragment> {

    public class MSubscriptionPresenterBinder extends PresenterField<SubscriptionsFragment> {
        public MSubscriptionPresenterBinder() {
            // The first argument must match the fragment's field name, and the class tells the
            // library which presenter type this field holds.
            super("mSubscriptionPresenter", null, SubscriptionsPresenter.class);
        }

        @Override
        public void bind(SubscriptionsFragment target, MvpPresenter presenter) {
            // The cast assumes the presenter given here is a SubscriptionsPresenter, the only type
            // providePresenter creates.
            target.mSubscriptionPresenter = (SubscriptionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SubscriptionsFragment delegated) {
            return new SubscriptionsPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SubscriptionsFragment>> getPresenterFields() {
        // The capacity of 1 matches the single injected presenter field this fragment declares.
        List<PresenterField<? super SubscriptionsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new MSubscriptionPresenterBinder());
        return presenters;
    }

}
