/*
 * Tells the MVP delegate how to fill Player's mPlayerPresenter field. Its single binding creates a
 * new PlayerPresenter on request and writes it straight into the field, which is why that field in
 * Player cannot be private.
 */
package com.fenralor.andrey.owlsight.views.custom.player;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class Player$$PresentersBinder extends PresenterBinder<Player> {

    /**
     * @return list of presenter bindings for Player
     */
    @Override
    public List<PresenterField<? super Player>> getPresenterFields() {
        ArrayList<PresenterField<? super Player>> presenters = new ArrayList<>(1);

        presenters.add(new MPlayerPresenterBinder());

        return presenters;
    }


    public class MPlayerPresenterBinder extends PresenterField<Player> {
        public MPlayerPresenterBinder() {
            // The tag matches the field name, and no presenter id is given.
            super("mPlayerPresenter", null, PlayerPresenter.class);
        }

        @Override
        public void bind(Player target, MvpPresenter presenter) {
            target.mPlayerPresenter = (PlayerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Player delegated) {
            return new PlayerPresenter();
        }
    }

}
