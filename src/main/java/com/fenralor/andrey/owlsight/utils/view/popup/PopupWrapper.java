package com.fenralor.andrey.owlsight.utils.view.popup;

import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

import java.lang.reflect.Field;

/**
 * Gives access to the PopupWindow a Balloon shows its body in, so a shown popup can be moved with
 * PopupWindow.update. Balloon keeps that window in a private field.
 */
public class PopupWrapper {

    private final PopupWindow mWindow;

    public PopupWrapper(Balloon balloon) {
        try {
            // If Balloon renames this field, construction fails with IllegalStateException rather
            // than failing later.
            Field field = Balloon.class.getDeclaredField("bodyWindow");
            // Needed because the field is private.
            field.setAccessible(true);
            mWindow = (PopupWindow) field.get(balloon);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public PopupWindow getWindow() {
        return mWindow;
    }
}
