/*
 * Contract for calendar strategies: load a camera's dates asynchronously, returning a Disposable
 * that can cancel the load, and react when a day is picked.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.calendar.strategy;

import com.aminography.primecalendar.PrimeCalendar;
import com.fenralor.andrey.owlsight.base.repository.Response;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface LoadDateStrategy {
    Disposable fetchDate(String cameraId, Response.Success<List<String>> callback);
    void onClick(PrimeCalendar day);
}
