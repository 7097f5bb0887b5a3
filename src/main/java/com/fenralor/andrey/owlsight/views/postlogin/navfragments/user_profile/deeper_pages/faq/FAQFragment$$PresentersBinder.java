/*
 * Lets the presenter library fill the fragment's presenter field: getPresenterFields returns a
 * single field descriptor whose providePresenter asks the fragment itself to build the presenter
 * and whose bind stores it into FAQFragment.mPresenter.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.faq;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FAQFragment$$PresentersBinder extends PresenterBinder<FAQFragment> {

    @Override
    public List<PresenterField<? super FAQFragment>> getPresenterFields() {
        List<PresenterField<? super FAQFragment>> list = new ArrayList<>(1);
        list.add(new MPresenterBinder());
        return list;
    }

    public class MPresenterBinder extends PresenterField<FAQFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, FAQPresenter.class);
        }

        @Override
        public void bind(FAQFragment target, MvpPresenter presenter) {
            // The cast holds because the descriptor declares FAQPresenter as the presenter class
            // and providePresenter returns one.
            target.mPresenter = (FAQPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FAQFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
