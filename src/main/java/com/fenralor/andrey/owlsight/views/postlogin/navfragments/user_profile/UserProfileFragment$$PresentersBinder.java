/*
 * Lets Moxy create the two presenters of UserProfileFragment and store them in its fields. Moxy
 * asks getPresenterFields for one PresenterField per presenter. It calls providePresenter on each
 * to get an instance, then passes that instance to bind, which casts it and writes it into the
 * fragment's package-private field.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Called by Moxy on run.
 * Creates and binds presenters that annotated with @InjectPresenter and @ProvidePresenter annotations.
 */
public class UserProfileFragment$$PresentersBinder extends PresenterBinder<UserProfileFragment> {

    @Override
    public List<PresenterField<? super UserProfileFragment>> getPresenterFields() {
        // The capacity of 2 matches the two presenter entries added below.
        List<PresenterField<? super UserProfileFragment>> presenters = new ArrayList<>(2);

        presenters.add(new MInformationPresenterBinder());
        presenters.add(new MNavigationPresenterBinder());

        return presenters;
    }

    public class MInformationPresenterBinder extends PresenterField<UserProfileFragment> {

        public MInformationPresenterBinder() {
            // The entry is tied to the field name and the presenter class, and bind below casts to
            // that same class.
            super("mInformationPresenter", null, UserInformationPresenter.class);
        }

        @Override
        public void bind(UserProfileFragment target, MvpPresenter presenter) {
            // The direct assignment works because the field in UserProfileFragment is
            // package-private and this class is in the same package.
            target.mInformationPresenter = (UserInformationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserProfileFragment delegated) {
            // This returns a new presenter on each call, and the fragment argument is not read.
            return new UserInformationPresenter();
        }

    }

    public class MNavigationPresenterBinder extends PresenterField<UserProfileFragment> {

        public MNavigationPresenterBinder() {
            super("mNavigationPresenter", null, UserNavigationPresenter.class);
        }

        @Override
        public void bind(UserProfileFragment target, MvpPresenter presenter) {
            // The navigation binder follows the same pattern as the information binder, targeting
            // the mNavigationPresenter field.
            target.mNavigationPresenter = (UserNavigationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserProfileFragment delegated) {
            return new UserNavigationPresenter();
        }

    }

}
