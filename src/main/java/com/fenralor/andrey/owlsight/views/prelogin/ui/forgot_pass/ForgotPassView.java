/*
 * Declares the forgot-password view contract; it adds nothing beyond BaseView.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.forgot_pass;

import com.fenralor.andrey.owlsight.views.base.BaseView;

public interface ForgotPassView extends BaseView { }
