/*
 * Sets DownloadVideoManager's owlsightRepository from the given Toothpick scope; the factory calls
 * it right after construction.
 */
package com.fenralor.andrey.owlsight.utils.managers.download;

import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DownloadVideoManager__MemberInjector implements MemberInjector<DownloadVideoManager> {
  @Override public void inject(DownloadVideoManager target, Scope scope) {
    target.owlsightRepository = scope.getInstance(OwlsightRepository.class);
  }
}
