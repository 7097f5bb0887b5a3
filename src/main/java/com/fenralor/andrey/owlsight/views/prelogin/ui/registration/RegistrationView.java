/*
 * Adds the registration calls a presenter can make on the screen to those of BaseView. The
 * annotations choose how RegistrationView$$State records each call: setupValidation is kept so
 * views attaching later receive it, while validate reaches only the views attached at the moment
 * it is called.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.registration;

import com.fenralor.andrey.owlsight.base.models.requests.RegisterData;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.utils.validators.Validator;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface RegistrationView extends BaseView {

    //region base functionality *******************************************************************

    // UI
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupValidation(Validator validator);


    //endregion
    //region other ********************************************************************************

    @StateStrategyType(SkipStrategy.class)
    void validate(Validator validator, Response.Success<RegisterData> listener);

    //endregion
}
