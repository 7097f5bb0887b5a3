// Stand-in for com.aminography.primedatepicker.PickType: what a tap on a day picks.
package com.aminography.primedatepicker;

public enum PickType {
    NOTHING,
    SINGLE
}
