/*
 * Once the first view attaches, and again on each reload tap, builds a GlideUrl for the
 * repository's QR address that carries the stored cookie. It then tells the view to show loading
 * and load that URL.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr;

import com.bumptech.glide.load.model.GlideUrl;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import toothpick.Toothpick;

public class QrViewPresenter extends BasePresenter<QrView> {

    @Inject
    OwlsightRepository mRepository;

    private Map<String, String> mGlideHeaders;

    QrViewPresenter() {
        // Fills mRepository from the App scope at construction, before onFirstViewAttach can use
        // it.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()));
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadImage();
    }

    public void onReloadClick() {
        loadImage();
    }


    private void loadImage() {
        // The header map is built only once, so the cookie read on the first load is reused by
        // every reload.
        if (mGlideHeaders == null) {
            mGlideHeaders = new HashMap<>();

            mGlideHeaders.put("Cookie",
                    Toothpick.openScope(Scopes.App.scope()).getInstance(Preferences.class).getCookie());
        }
        GlideUrl glideUrl = new GlideUrl(
                mRepository.getQrCodeUrl(),
                () -> mGlideHeaders
        );

        // Loading is shown first; the fragment's Glide listener turns it off later.
        getViewState().showLoading(true);
        getViewState().loadQrCode(glideUrl);
    }

}
