/*
 * Object kinds that Gson maps from the codes "0" to "5"; OTHER has no annotation, so Gson uses its
 * constant name.
 */
package com.fenralor.andrey.owlsight.utils.enums;

import com.google.gson.annotations.SerializedName;

/**
 *
 * Supported objects.
 */
public enum ObjectTypes {
    @SerializedName("0")
    HUMAN,
    @SerializedName("1")
    CAR,
    @SerializedName("2")
    BUS,
    @SerializedName("3")
    MOTORCYCLE,
    @SerializedName("4")
    CAT,
    @SerializedName("5")
    DOG,
    OTHER
}
