/*
 * Extends BaseView with setters for user data and version. Both use AddToEndSingleStrategy, so the
 * latest value is kept and replayed to a view that attaches later.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserProfileData;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface UserInformationView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserData(UserProfileData userProfileData);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setVersion(String versionName);
}
