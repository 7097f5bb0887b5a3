/*
 * Event carrying whether internet connectivity is currently available; the flag stays mutable.
 */
package com.fenralor.andrey.owlsight.utils.events;

public class InternetStateChangedEvent {

    public boolean hasInternet;

    public InternetStateChangedEvent(boolean hasInternet) {
        this.hasInternet = hasInternet;
    }
}
