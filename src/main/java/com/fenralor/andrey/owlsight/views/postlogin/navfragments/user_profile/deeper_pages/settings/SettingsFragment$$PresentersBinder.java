/*
 * Tells the presenter library which presenter fields SettingsFragment has, how to build a
 * presenter for each and how to put it into the field. getPresenterFields returns one binder per
 * field in a fixed order: security first, then theme.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings;

import com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings.theme.ThemePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {
  @Override
  public List<PresenterField<? super SettingsFragment>> getPresenterFields() {
    List<PresenterField<? super SettingsFragment>> presenters = new ArrayList<>(2);

    presenters.add(new MSecurityPresenterBinder());
    presenters.add(new MThemePresenterBinder());
    return presenters;
  }

  public class MSecurityPresenterBinder extends PresenterField<SettingsFragment> {
    public MSecurityPresenterBinder() {
      // Passes the field name and the presenter class to PresenterField.
      super("mSecurityPresenter", null, SecurityPresenter.class);
    }

    @Override
    public void bind(SettingsFragment target, MvpPresenter presenter) {
      // Writes straight into the fragment's field, so mSecurityPresenter must stay visible to this
      // package; the cast holds because providePresenter returns a SecurityPresenter.
      target.mSecurityPresenter = (SecurityPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SettingsFragment delegated) {
      return new SecurityPresenter();
    }
  }

  public class MThemePresenterBinder extends PresenterField<SettingsFragment> {
    public MThemePresenterBinder() {
      super("mThemePresenter", null, ThemePresenter.class);
    }

    @Override
    public void bind(SettingsFragment target, MvpPresenter presenter) {
      target.mThemePresenter = (ThemePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SettingsFragment delegated) {
      // Builds a new ThemePresenter with no arguments; nothing from the fragment is passed in.
      return new ThemePresenter();
    }
  }
}
