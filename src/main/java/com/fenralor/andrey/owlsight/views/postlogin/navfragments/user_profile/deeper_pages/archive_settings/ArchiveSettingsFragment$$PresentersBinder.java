/*
 * Lets Moxy create the single ServicesPresenter of ArchiveSettingsFragment and attach it.
 * getPresenterFields returns one PresenterField. That entry builds a new presenter in
 * providePresenter and stores it into the fragment's package-private mServicesPresenter in bind.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.archive_settings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Called by Moxy on run.
 * Creates and binds presenters that annotated with @InjectPresenter and @ProvidePresenter annotations.
 */
public class ArchiveSettingsFragment$$PresentersBinder extends PresenterBinder<ArchiveSettingsFragment> {

    @Override
    public List<PresenterField<? super ArchiveSettingsFragment>> getPresenterFields() {
        List<PresenterField<? super ArchiveSettingsFragment>> presenters = new ArrayList<>(1);

        presenters.add(new MServicesPresenterBinder());

        return presenters;
    }

    public class MServicesPresenterBinder extends PresenterField<ArchiveSettingsFragment> {

        public MServicesPresenterBinder() {
            super("mServicesPresenter", null, ServicesPresenter.class);
        }

        @Override
        public void bind(ArchiveSettingsFragment target, MvpPresenter presenter) {
            // The cast holds because the entry is declared with ServicesPresenter.class, and
            // providePresenter returns that type.
            target.mServicesPresenter = (ServicesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ArchiveSettingsFragment delegated) {
            return new ServicesPresenter();
        }

    }

}
