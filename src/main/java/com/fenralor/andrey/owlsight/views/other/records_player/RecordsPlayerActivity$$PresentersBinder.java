/*
 * Tells the Moxy presenter machinery about the one presenter field on RecordsPlayerActivity.
 * getPresenterFields returns a single descriptor, which gets the presenter from the activity's
 * providePresenter and then writes it into mPresenter.
 */
package com.fenralor.andrey.owlsight.views.other.records_player;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RecordsPlayerActivity$$PresentersBinder extends PresenterBinder<RecordsPlayerActivity> {

    public class MPresenterBinder extends PresenterField<RecordsPlayerActivity> {

        public MPresenterBinder() {
          super("mPresenter", null, RecordsPlayerPresenter.class);
        }

        @Override
        public void bind(RecordsPlayerActivity target, MvpPresenter presenter) {
          // The cast holds because providePresenter is the source and it returns a
          // RecordsPlayerPresenter.
          target.mPresenter = (RecordsPlayerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecordsPlayerActivity target) {
          return target.providePresenter();
        }
      }


  @Override
  public List<PresenterField<? super RecordsPlayerActivity>> getPresenterFields() {
    List<PresenterField<? super RecordsPlayerActivity>> list = new ArrayList<>(1);
    list.add(new MPresenterBinder());
    return list;
  }
}
