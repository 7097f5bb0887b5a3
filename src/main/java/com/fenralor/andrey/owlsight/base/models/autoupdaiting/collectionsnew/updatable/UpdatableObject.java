/*
 * Wraps one value in an RxJava BehaviorSubject that replays the latest value to observers, plus a
 * second subject that reports UpdateResult states (updated, same data, error). update asks the
 * UpdateStrategy for fresh data and routes the result into forceUpdate or into an error state. The
 * owner polls isNeedUpdate to decide when to call update. Both subjects are created on first
 * request, and nothing is published before they exist.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.interfaces.ExtendedUpdatable;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.listeners.UpdateResult;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.listeners.UpdateResultEnum;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.UpdateStrategy;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.listeners.UpdateListener;
import com.fenralor.andrey.owlsight.utils.TestUtils;

import io.reactivex.subjects.BehaviorSubject;

@SuppressWarnings("UnusedReturnValue")
public class UpdatableObject<T> implements ExtendedUpdatable<T> {

    private final UpdateStrategy<T> mStrategy;
    /**
     * Set after a fresh value is published; the next update call consumes the flag and skips one
     * fetch.
     */
    private boolean mNeedToSkipUpdate = false;

    public UpdatableObject(UpdateStrategy<T> strategy) {
        mStrategy = strategy;
    }

    private BehaviorSubject<T> mLazyDataPublisher;
    private BehaviorSubject<UpdateResult> mLazyStatePublisher;

    public BehaviorSubject<UpdateResult> getStatePublisher() {
        if (mLazyStatePublisher == null) {
            mLazyStatePublisher = BehaviorSubject.create();
        }
        return mLazyStatePublisher;
    }

    @Override
    public BehaviorSubject<T> getDataObservableWithUpdate() {
        if (mLazyDataPublisher == null) {
            mLazyDataPublisher = BehaviorSubject.create();
        }
        // When this TestUtils flag is on, each request for the observable starts a fetch at once
        // and marks the next update call to be skipped.
        if (TestUtils.UPDATE_EACH_START) {
            update();
            mNeedToSkipUpdate = true;
        }
        return mLazyDataPublisher;
    }

    @Override
    public T getData() {
        // getValue gives the latest value, or null before the first value and after clear drops
        // the subject.
        return mLazyDataPublisher != null ? mLazyDataPublisher.getValue() : null;
    }

    @Override
    public void forceUpdate(T newData) {
        // Null results are ignored, and results equal to the current data only report SAME_DATA,
        // so observers receive a value only when it differs by equals.
        if (newData != null && newData.equals(getData())) {
            publishState(UpdateResultEnum.SAME_DATA, null);
        } else if (newData != null) {
            publishNewData(newData);
            mNeedToSkipUpdate = true;
        }
    }

    @Override
    public void clear() {
        if (mLazyDataPublisher != null) {
            // Completes the current subject so its observers end, then drops it; the next
            // getDataObservableWithUpdate creates an empty subject, and getData returns null until
            // then.
            mLazyDataPublisher.onComplete();
            publishState(UpdateResultEnum.UPDATED, null);
            mLazyDataPublisher = null;
        }
    }

    @Override
    public void update() {
        if (mNeedToSkipUpdate) {
            mNeedToSkipUpdate = false;
            return;
        }
        mStrategy.update(new UpdateListener<T>() {
            @Override
            public void onSuccess(T newData) {
                forceUpdate(newData);
            }

            @Override
            public void onError(String message) {
                publishState(UpdateResultEnum.ERROR, message);
            }
        });
    }

    @Override
    public boolean isNeedUpdate() {
        boolean hasObservers = mLazyDataPublisher != null && mLazyDataPublisher.hasObservers();
        // Without the AUTO_UPDATE flag, an empty holder also asks for an update even with no
        // observers; with the flag, only observed holders refresh.
        return TestUtils.AUTO_UPDATE ? hasObservers : hasObservers || getData() == null;
    }

    protected void publishState(UpdateResultEnum updateResult, String errorMessage) {
        if (mLazyStatePublisher != null) {
            mLazyStatePublisher.onNext(new UpdateResult(updateResult, errorMessage));
        }
    }

    protected void publishNewData(T newData) {
        // Values sent before the data subject exists are dropped, and no state is reported for
        // them.
        if (mLazyDataPublisher != null) {
            mLazyDataPublisher.onNext(newData);
            publishState(UpdateResultEnum.UPDATED, null);
        }
    }

}
