// Stand-in for com.tbruyelle.rxpermissions2.Permission (RxPermissions): the answer for one or more permissions.
package com.tbruyelle.rxpermissions2;

/**
 * Unlike the library's, it has no name field.
 */
public class Permission {

    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
