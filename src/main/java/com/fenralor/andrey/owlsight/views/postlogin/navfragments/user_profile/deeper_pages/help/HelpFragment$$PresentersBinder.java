/*
 * Connects HelpFragment to its presenter for Moxy: getPresenterFields returns one field binder,
 * which creates the presenter through the fragment's own provider method and writes the result
 * into mPresenter.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.help;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HelpFragment$$PresentersBinder extends PresenterBinder<HelpFragment> {

    public class MPresenterBinder extends PresenterField<HelpFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, HelpPresenter.class);
        }

        @Override
        public void bind(HelpFragment target, MvpPresenter presenter) {
            // Writes straight into the field, so mPresenter must stay visible within this package
            // or this line will not compile.
            target.mPresenter = (HelpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HelpFragment delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super HelpFragment>> getPresenterFields() {
        List<PresenterField<? super HelpFragment>> list = new ArrayList<>(1);
        list.add(new MPresenterBinder());
        return list;
    }
}
