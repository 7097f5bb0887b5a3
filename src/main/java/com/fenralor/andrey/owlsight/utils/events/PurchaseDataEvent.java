/*
 * Mutable event pairing an integer purchase amount with an email string, stored as passed.
 */
package com.fenralor.andrey.owlsight.utils.events;

public class PurchaseDataEvent {

    public int amount;
    public String email;

    public PurchaseDataEvent(int amount, String email) {
        this.amount = amount;
        this.email = email;
    }
}
