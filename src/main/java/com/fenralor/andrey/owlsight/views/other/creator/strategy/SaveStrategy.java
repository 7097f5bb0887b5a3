/*
 * The creator screen uses this contract to save a named set of cameras as one kind of collection.
 * It also reads back the existing ids, used names and label resources, and acts as the item
 * validator for camera lists.
 */
package com.fenralor.andrey.owlsight.views.other.creator.strategy;

import android.util.Pair;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.utils.lists.listeners.ItemValidatorListener;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Set;

public interface SaveStrategy extends ItemValidatorListener<UniversalCamera> {

    Disposable save(String name, Set<UniversalCamera> cameras,
                    Response.Start start, Response.ClearSuccess onSuccess, Response.FailedWithMessage onFailed,
                    Response.Error onError, Response.Complete complete);

    List<String> getIds();

    List<String> getUsedNames();

    String getName();

    int getTitleNameResId();

    int getTypeNameResId();

    /**
     * By default every list passes, with no message.
     */
    default Pair<Boolean, Integer> validateList(Set<UniversalCamera> cameras) {return new Pair<>(true, null);}
}
