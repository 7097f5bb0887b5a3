/*
 * Lets Moxy fill SinglePlayerActivity's presenter: its one field binder creates a
 * CameraControllerPresenter through the activity's provider method and assigns the result to
 * mPresenter.
 */
package com.fenralor.andrey.owlsight.views.other.single_player;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SinglePlayerActivity$$PresentersBinder extends PresenterBinder<SinglePlayerActivity> {
    public class MPresenterBinder extends PresenterField<SinglePlayerActivity> {
        public MPresenterBinder() {
            super("mPresenter", null, CameraControllerPresenter.class);
        }

        @Override
        public void bind(SinglePlayerActivity target, MvpPresenter presenter) {
            target.mPresenter = (CameraControllerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SinglePlayerActivity delegated) {
            // Creation is left to the activity, which builds the presenter from the camera id and
            // device id in its launch extras.
            return delegated.provideCameraControllerPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SinglePlayerActivity>> getPresenterFields() {
        List presenters = new ArrayList(1);
        // The list holds exactly one field binder, matching the activity's single injected
        // presenter.
        presenters.add(new MPresenterBinder());
        return presenters;
    }
}
