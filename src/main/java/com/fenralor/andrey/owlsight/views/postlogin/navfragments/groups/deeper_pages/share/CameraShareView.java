/*
 * Declares the camera-sharing screen calls on top of BaseView; each is marked
 * AddToEndSingleStrategy, so the generated view state keeps only the latest call of each and
 * replays it to a newly attached view.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.share;

import com.fenralor.andrey.owlsight.utils.lists.share.EmailItemAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CameraShareView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCameraName(String camName);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEmailError(int errorStringId);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupSharedToList(EmailItemAdapter adapter);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEmptyList(boolean empty);

}
