/*
 * Tells Moxy how to fill the dialog's mPresenter field. getPresenterFields returns a single field
 * descriptor. Its providePresenter builds a new ChangePasswordPresenter, and its bind casts the
 * presenter and writes it straight into the dialog. Sharing the package is what lets it call the
 * package-private constructor and assign the field.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.password_change;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ChangePasswordFragmentDialog$$PresentersBinder extends PresenterBinder<ChangePasswordFragmentDialog> {
  @Override
  public List<PresenterField<? super ChangePasswordFragmentDialog>> getPresenterFields() {
    List<PresenterField<? super ChangePasswordFragmentDialog>> presenters = new ArrayList<>(1);
    presenters.add(new MPresenterBinder());
    return presenters;
  }

  public class MPresenterBinder extends PresenterField<ChangePasswordFragmentDialog> {
    public MPresenterBinder() {
      super("mPresenter", null, ChangePasswordPresenter.class);
    }

    @Override
    public void bind(ChangePasswordFragmentDialog target, MvpPresenter presenter) {
      target.mPresenter = (ChangePasswordPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChangePasswordFragmentDialog delegated) {
      return new ChangePasswordPresenter();
    }
  }
}
