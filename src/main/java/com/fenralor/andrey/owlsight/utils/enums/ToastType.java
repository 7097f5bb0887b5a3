/*
 * Shows a long Toasty toast in one of five styles chosen by the enum constant. The context comes
 * from App.getInstance(), so callers pass only the text and the type.
 */
package com.fenralor.andrey.owlsight.utils.enums;

import android.widget.Toast;

import com.fenralor.andrey.owlsight.App;

import es.dmoral.toasty.Toasty;

/**
 *
 * Toast types for easily change type of view for our app
 *
 */
public enum ToastType {

    INFO,
    ERROR,
    DEFAULT,
    SUCCESS,
    WARNING;

    /**
     * Each case maps to one Toasty builder (DEFAULT uses normal) with Toast.LENGTH_LONG. A null
     * toastType throws at the switch. As with any Toast, call it from a thread with a Looper,
     * normally the main thread.
     */
    public static void toastUtil(String toastText, ToastType toastType) {
        switch (toastType) {
            case INFO:
                Toasty.info(App.getInstance(), toastText, Toast.LENGTH_LONG).show();
                break;
            case ERROR:
                Toasty.error(App.getInstance(), toastText, Toast.LENGTH_LONG).show();
                break;
            case DEFAULT:
                Toasty.normal(App.getInstance(), toastText, Toast.LENGTH_LONG).show();
                break;
            case WARNING:
                Toasty.warning(App.getInstance(), toastText, Toast.LENGTH_LONG).show();
                break;
            case SUCCESS:
                Toasty.success(App.getInstance(), toastText, Toast.LENGTH_LONG).show();
                break;

        }
    }

}
