/*
 * Sits between PlayerPresenter and its attached PlayerViews. Each method wraps the call in a
 * command and lets the command queue record it by the command's strategy. It then forwards the
 * call to every attached view and marks the command applied. With no view attached the call is
 * only recorded, so views that attach later receive the stored commands.
 */
package com.fenralor.andrey.owlsight.views.custom.player;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PlayerView$$State extends MvpViewState<PlayerView> implements PlayerView {

    @Override
    public void showLoading(boolean isVisible) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isVisible);
        // Recording comes before the view check, so a call made with no view attached is still
        // kept for later views.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PlayerView view : this.views) {
            view.showLoading(isVisible);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void startVideo(int id, String url) {
        StartVideoCommand startVideoCommand = new StartVideoCommand(id, url);
        viewCommands.beforeApply(startVideoCommand);

        if (hasNotView()) {
            return;
        }

        for (PlayerView view : this.views) {
            view.startVideo(id, url);
        }

        viewCommands.afterApply(startVideoCommand);
    }

    @Override
    public void restartVideo() {
        RestartVideoCommand restartVideoCommand = new RestartVideoCommand();
        viewCommands.beforeApply(restartVideoCommand);

        if (hasNotView()) {
            return;
        }

        for (PlayerView view : this.views) {
            view.restartVideo();
        }

        viewCommands.afterApply(restartVideoCommand);
    }

    @Override
    public void moveText() {
        MoveTextCommand moveTextCommand = new MoveTextCommand();
        viewCommands.beforeApply(moveTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PlayerView view : this.views) {
            view.moveText();
        }

        viewCommands.afterApply(moveTextCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<PlayerView> {
        public final boolean isVisible;

        ShowLoadingCommand(boolean isVisible) {
            // AddToEndSingleStrategy keeps only the latest command of this kind. Example:
            // showLoading(true) then showLoading(false) with no view attached leaves only false to
            // replay.
            super("showLoading", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(PlayerView mvpView) {
            mvpView.showLoading(isVisible);
        }
    }

    public class StartVideoCommand extends ViewCommand<PlayerView> {
        public final int id;
        public final String url;

        StartVideoCommand(int id, String url) {
            // Only the latest start is kept, so a view that attaches later opens the most recent
            // stream once.
            super("startVideo", AddToEndSingleStrategy.class);
            this.id = id;
            this.url = url;
        }

        @Override
        public void apply(PlayerView mvpView) {
            mvpView.startVideo(id, url);
        }
    }

    public class RestartVideoCommand extends ViewCommand<PlayerView> {
        RestartVideoCommand() {
            // SkipStrategy stores nothing, so a restart requested while no view is attached is
            // lost rather than replayed.
            super("restartVideo", SkipStrategy.class);
        }

        @Override
        public void apply(PlayerView mvpView) {
            mvpView.restartVideo();
        }
    }

    public class MoveTextCommand extends ViewCommand<PlayerView> {
        MoveTextCommand() {
            super("moveText", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlayerView mvpView) {
            mvpView.moveText();
        }
    }
}
