// Stand-in for com.novoda.merlin.Disconnectable (merlin): told when the network connection is lost.
package com.novoda.merlin;

public interface Disconnectable {
    void onDisconnect();
}
