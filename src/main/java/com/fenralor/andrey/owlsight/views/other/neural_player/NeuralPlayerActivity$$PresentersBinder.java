/*
 * Tells Moxy how to fill NeuralPlayerActivity's mPresenter through a single presenter field. The
 * field is tagged "mPresenter" and has no explicit presenter id. providePresenter creates the
 * presenter through the activity, and bind writes it into the field. getPresenterFields is the
 * list Moxy asks for.
 */
package com.fenralor.andrey.owlsight.views.other.neural_player;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class NeuralPlayerActivity$$PresentersBinder extends PresenterBinder<NeuralPlayerActivity> {

    public class MPresenterBinder extends PresenterField<NeuralPlayerActivity> {

        public MPresenterBinder() {
          super("mPresenter", null, NeuralPlayerLoadingPresenter.class);
        }

        @Override
        public void bind(NeuralPlayerActivity target, MvpPresenter presenter) {
          // This direct assignment needs mPresenter to be non-private, in this package, and of
          // type NeuralPlayerLoadingPresenter.
          target.mPresenter = (NeuralPlayerLoadingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NeuralPlayerActivity target) {
          return target.providePresenter();
        }
      }


  @Override
  public List<PresenterField<? super NeuralPlayerActivity>> getPresenterFields() {
    List<PresenterField<? super NeuralPlayerActivity>> list = new ArrayList<>(1);
    list.add(new MPresenterBinder());
    return list;
  }
}
