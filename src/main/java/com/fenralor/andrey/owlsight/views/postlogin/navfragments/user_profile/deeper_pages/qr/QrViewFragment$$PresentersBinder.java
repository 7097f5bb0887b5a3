/*
 * Tells Moxy how to fill QrViewFragment's mPresenter field. getPresenterFields lists one field
 * binder. Its providePresenter builds a QrViewPresenter, and its bind casts the presenter Moxy
 * supplies and assigns it to the fragment.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class QrViewFragment$$PresentersBinder extends PresenterBinder<com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr.QrViewFragment> {

  @Override public List<PresenterField<? super com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr.QrViewFragment>> getPresenterFields() {
    List<PresenterField<? super com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr.QrViewFragment>> list
        = new ArrayList<>(1);

    list.add(new MPresenterBinder());

    return list;
  }

  public class MPresenterBinder extends PresenterField<com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr.QrViewFragment> {

    public MPresenterBinder() {
      // Identifies the field by the tag mPresenter, with a null presenter id and QrViewPresenter
      // as the expected type.
      super("mPresenter", null, QrViewPresenter.class);
    }

    @Override public void bind(com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr.QrViewFragment target, MvpPresenter presenter) {
      // The cast assumes the presenter passed in is a QrViewPresenter, which is the type
      // providePresenter creates.
      target.mPresenter = (QrViewPresenter) presenter;
    }

    @Override public MvpPresenter<?> providePresenter(com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr.QrViewFragment delegated) {
      // Creates a new instance on each call; the package-private constructor is reachable because
      // this class is in the same package.
      return new QrViewPresenter();
    }
  }
}
