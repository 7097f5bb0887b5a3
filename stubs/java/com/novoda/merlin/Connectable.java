// Stand-in for com.novoda.merlin.Connectable (merlin): told when a network connection comes up.
package com.novoda.merlin;

public interface Connectable {
    void onConnect();
}
