/*
 * Immutable event carrying the Uri of a link to display.
 */
package com.fenralor.andrey.owlsight.utils.events;

import android.net.Uri;

public class ShowHrefEvent {

    public final Uri Uri;

    public ShowHrefEvent(Uri uri) {
        this.Uri = uri;
    }

}
