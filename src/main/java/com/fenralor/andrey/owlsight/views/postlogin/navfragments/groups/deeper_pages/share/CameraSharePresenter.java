/*
 * Drives the camera share screen: it shows the camera name when the view first attaches, loads the
 * emails the camera is shared with on first internet attach, shares with a typed email, and
 * unshares an email after the user confirms in a dialog. Each repository call gets callbacks for
 * start, success, failure, error and finish, shows a non-cancelable loading indicator around the
 * request, and is registered with addDisposable. One lazily created EmailItemAdapter holds the
 * emails, and each change is followed by an update of the empty-list placeholder.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.share;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.fenralor.andrey.owlsight.utils.lists.share.EmailItemAdapter;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import toothpick.Toothpick;

public class CameraSharePresenter extends BasePresenter<CameraShareView> {

    private final String mCamId, mCamName;

    @Inject
    OwlsightRepository mRepository;

    private EmailItemAdapter mAdapter;

    public CameraSharePresenter(String camId, String camName) {
        // Injection runs in the constructor from the app scope, so mRepository is set before any
        // request is made.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()));
        mCamId = camId;
        mCamName = camName;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setCameraName(mCamName);
    }

    @Override
    public void onFirstInternetAttach() {
        super.onFirstInternetAttach();
        getSharedToListApi();
    }

    public void onShareClick(String email) {
        // A null or empty email shows an error and sends nothing; whitespace-only input is not
        // caught here and is sent as is.
        if(email == null || email.isEmpty()) {
            getViewState().showEmailError(R.string.groups_share_empty_email);
        } else {
            shareApi(email);
        }
    }

    private void shareApi(String email) {
        addDisposable(mRepository.shareCamera(mCamId,
                email,
                () -> getViewState().showNoCancelableLoading(true),
                o -> onSuccessShare(email),
                this::showFailed,
                this::showError,
                () -> getViewState().showNoCancelableLoading(false)));
    }

    private void unShareApi(String email) {
        addDisposable(mRepository.unShareCamera(mCamId,
                email,
                () -> getViewState().showNoCancelableLoading(true),
                o -> onSuccessUnShare(email),
                this::showFailed,
                this::showError,
                () -> getViewState().showNoCancelableLoading(false)));
    }

    private void getSharedToListApi() {
        addDisposable(mRepository.getSharedToList(mCamId,
                () -> getViewState().showNoCancelableLoading(true),
                this::onListReceivedShare,
                this::showFailed,
                this::showError,
                () -> getViewState().showNoCancelableLoading(false)));
    }

    private void onSuccessShare(String email) {
        createAdapter().add(email);
        checkToEmpty();
    }

    private void onSuccessUnShare(String email) {
        // mAdapter is non-null here because unsharing is only reachable from a click on one of its
        // items.
        mAdapter.remove(email);
        checkToEmpty();
    }

    private void onListReceivedShare(List<String> emails) {
        createAdapter().addAll(emails);
        checkToEmpty();
    }

    private void checkToEmpty() {
        getViewState().showEmptyList(mAdapter.getItemCount() == 0);
    }



    /**
     * Creates the adapter once and hands it to the view in that same step, so later results reuse
     * the adapter the view already shows.
     */
    private EmailItemAdapter createAdapter() {
        if(mAdapter == null) {
            mAdapter = new EmailItemAdapter(new ArrayList<>(), new OnListItemClick() {
                @Override
                public <T> void onClick(T object, int position, boolean isActionButton) {
                    getViewState().showAcceptDialog(
                            R.string.camera_share_unshare_dialog,
                            results -> {
                                if(results == AcceptDialog.DialogResults.YES) {
                                    // The clicked object is an email from the adapter's list, and
                                    // unsharing happens only on a YES answer.
                                    unShareApi((String) object);
                                }
                            }
                    );
                }
            });
            getViewState().setupSharedToList(mAdapter);
        }
        return mAdapter;
    }
}
