/*
 * Two kinds of additional content a view call can target; CasesPresenter passes CASE.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

public enum CaseType {
    CASE,
    NEURAL
}
