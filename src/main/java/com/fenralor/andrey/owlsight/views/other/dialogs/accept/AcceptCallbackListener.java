/*
 * One callback that receives an AcceptDialog's DialogResults value.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.accept;

public interface AcceptCallbackListener {
    void onAlertResult(AcceptDialog.DialogResults result);
}
