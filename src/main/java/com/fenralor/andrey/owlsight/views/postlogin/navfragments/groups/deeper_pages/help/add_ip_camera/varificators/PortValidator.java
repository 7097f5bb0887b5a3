/*
 * Parses the text as a decimal int and accepts 0 to 65535 inclusive, returning null; "80a" or a
 * number beyond int range gives NOT_ACCEPTABLE, while "70000" or "-1" gives NOT_IN_RANGE.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.varificators;

import com.fenralor.andrey.owlsight.utils.validators.fields.FieldValidator;
import com.fenralor.andrey.owlsight.utils.validators.fields.enums.FieldValidationErrors;

public class PortValidator implements FieldValidator<String> {

    @Override
    public FieldValidationErrors validate(String value) {
        try {
            return checkCorrect(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return FieldValidationErrors.NOT_ACCEPTABLE;
        }
    }

    private FieldValidationErrors checkCorrect(int portConverted) {
        return portConverted >= 0 &&
                portConverted <= 65535 ?
                null : FieldValidationErrors.NOT_IN_RANGE;
    }
}
