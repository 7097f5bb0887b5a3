/*
 * Gives calendar date-loading strategies a shared fetchDate that asks the repository for the
 * record dates of one camera. Each subclass still supplies its own onClick.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.calendar.strategy;

import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import io.reactivex.disposables.Disposable;

import java.util.List;

import toothpick.Toothpick;

public abstract class AbstractFetchRecordsStrategy implements LoadDateStrategy {
    /**
     * Looked up from the app-wide Toothpick scope when the strategy is built. It is protected so
     * subclasses can make their own repository calls.
     */
    protected final OwlsightRepository mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);

    @Override
    public Disposable fetchDate(String cameraId, Response.Success<List<String>> callback) {
        return mRepository.getCameraRecordsDates(cameraId, null, callback, null, null, null);
    }
}
