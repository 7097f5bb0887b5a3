/*
 * Receives taps on the statistics view's hide and info labels.
 */
package com.fenralor.andrey.owlsight.views.custom.statistic;

public interface NeuralStatisticListener {

    void onHideClick();

    void onInfoClick();
}
