// Stand-in for com.novoda.merlin.Bindable (merlin): told the current network status once Merlin is bound.
package com.novoda.merlin;

public interface Bindable {
    void onBind(NetworkStatus networkStatus);
}
