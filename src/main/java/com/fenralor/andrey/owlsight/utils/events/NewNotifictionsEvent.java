/*
 * Immutable event carrying how many new notifications arrived.
 */
package com.fenralor.andrey.owlsight.utils.events;

public class NewNotifictionsEvent {

    public final int eventsCount;

    public NewNotifictionsEvent(int eventsCount) {
        this.eventsCount = eventsCount;
    }
}
