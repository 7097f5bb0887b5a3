/*
 * Checks a dotted IPv4 string, returning null when it is accepted: PATTERN_ERROR unless it has
 * exactly four dot-separated parts, NOT_ACCEPTABLE when a part is not an integer or lies outside 0
 * to 255, and NOT_IN_RANGE for addresses in 10.x.x.x, 100.64-127.x.x, 172.16-31.x.x or
 * 192.168.x.x, tested in that order.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.varificators;

import com.fenralor.andrey.owlsight.utils.validators.fields.FieldValidator;
import com.fenralor.andrey.owlsight.utils.validators.fields.enums.FieldValidationErrors;

/**
 * Валидатор ip адреса
 */

public class IpValidator implements FieldValidator<String> {
    @Override
    public FieldValidationErrors validate(String value) {
        // The regex escapes the dot, since a bare dot would match every character; "1.2.3" gives
        // three parts and returns PATTERN_ERROR.
        String[] splitArray = value.split("\\.");
        if(splitArray.length == 4) {
            try {
                int[] ipConverted = new int[4];
                int i = 0;
                for(String part : splitArray) {
                    // An empty or non-numeric part, as in "1..2.3" or "a.b.c.d", throws here; a
                    // signed part like "-1" parses and is rejected later by validateCorrect.
                    ipConverted[i] = Integer.parseInt(part);
                    i++;
                }
                return checkCorrect(ipConverted);
            } catch (NumberFormatException e) {
                return FieldValidationErrors.NOT_ACCEPTABLE;
            }
        } else {
            return FieldValidationErrors.PATTERN_ERROR;
        }
    }

    private FieldValidationErrors checkCorrect(int[] ipConverted) {
        if(!validateCorrect(ipConverted)) {
            return FieldValidationErrors.NOT_ACCEPTABLE;
        } else if(!validateFirstInterval(ipConverted)) {
            return FieldValidationErrors.NOT_IN_RANGE;
        } else if(!validateSecondInterval(ipConverted)) {
            return FieldValidationErrors.NOT_IN_RANGE;
        } else if(!validateThirdInterval(ipConverted)) {
            return FieldValidationErrors.NOT_IN_RANGE;
        } else if(!validateFourthInterval(ipConverted)) {
            return FieldValidationErrors.NOT_IN_RANGE;
        } else {
            return null;
        }
    }

    private boolean validateCorrect(int[] ipConverted) {
        for (int i : ipConverted) {
            if(i < 0 || i > 255) {
                return false;
            }
        }
        return true;
    }

    private boolean validateFirstInterval(int[] ipConverted) {
        return ipConverted[0] != 10;
    }

    private boolean validateSecondInterval(int[] ipConverted) {
        return !(ipConverted[0] == 100 && ipConverted[1] >= 64 && ipConverted[1] <= 127);
    }

    private boolean validateThirdInterval(int[] ipConverted) {
        return !(ipConverted[0] == 172 && ipConverted[1] >= 16 && ipConverted[1] <= 31);
    }

    private boolean validateFourthInterval(int[] ipConverted) {
        return !(ipConverted[0] == 192 && ipConverted[1] == 168);
    }
}
