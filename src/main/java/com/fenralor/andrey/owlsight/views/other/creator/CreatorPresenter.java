/*
 * Drives the creator screen. It listens to the shared camera list, builds the selectable adapter
 * once, and saves the chosen name with the selected cameras through the given SaveStrategy. The
 * strategy supplies everything type-specific: the hint, existing name, preselected ids, used
 * names, selection limit, list check and save call. All view commands go through getViewState
 * rather than a view reference. A save passes the selection and name checks, then the strategy's
 * list check, which can first ask the user to confirm in a dialog.
 */
package com.fenralor.andrey.owlsight.views.other.creator;

import android.util.Pair;

import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.creator.CreatorAdapter;
import com.fenralor.andrey.owlsight.utils.lists.listeners.ItemValidatorListener;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.creator.strategy.SaveStrategy;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;

import java.util.List;
import java.util.Set;

public class CreatorPresenter extends BasePresenter<CreatorView> {

    private final SaveStrategy mSaveStrategy;

    private CreatorAdapter mAdapter;

    CreatorPresenter(SaveStrategy saveStrategy) {
        this.mSaveStrategy = saveStrategy;
        // Runs in the constructor, before any view is attached, so it goes to the view state
        // rather than a live view.
        getViewState().setHint(saveStrategy.getTypeNameResId());
    }

    @Override
    public void attachView(CreatorView view) {
        super.attachView(view);
        // Subscribes on every attach, not only the first, and sends each emitted list to
        // onNewData.
        addDisposable(UpdatableProvider.getInstance().getGroupFacade()
                .receiveUniversalCameras()
                .subscribe(this::onNewData));

    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // onFirstViewAttach runs once per presenter in Moxy, so the stored name is prefilled once
        // and does not overwrite the user's edits on later attaches.
        String name = mSaveStrategy.getName();
        if (name != null) {
            getViewState().setName(name);
        }
    }

    public void onSave(String name) {
        onSave(name, false);
    }


    public void onSave(String name, boolean accepted) {
        // The empty-selection check comes before the name check. With no adapter yet, the name is
        // still validated but nothing is saved.
        if (mAdapter != null && mAdapter.getSelectedCamerasSet().isEmpty()) {
            getViewState().showToast(R.string.creator_empty_selecton, ToastType.ERROR);
            return;
        }
        if (validateName(name)) {
            if (mAdapter != null) {
                // pair.first true means the list is acceptable as is; otherwise pair.second is
                // passed to the accept dialog. Choosing YES reruns onSave with accepted set, which
                // repeats the other checks but skips this dialog.
                Pair<Boolean, Integer> pair = mSaveStrategy.validateList(mAdapter.getSelectedCamerasSet());
                if (accepted || pair.first) {
                    SaveApi(name);
                } else {
                    getViewState().showAcceptDialog(pair.second, results -> {
                        if (results == AcceptDialog.DialogResults.YES) {
                            onSave(name, true);
                        }
                    });
                }
            }
        }
    }

    public boolean validateName(CharSequence name) {
        // Example: "   " trims to length 0 and shows the empty-name error.
        if (name == null || name.toString().trim().length() == 0) {
            getViewState().showIncorrectNameError(R.string.creator_empty_name);
            return false;
        }
        // Keeping the strategy's current name is allowed even if it is in usedNames. Any other
        // name is rejected on an exact, case-sensitive match.
        if (!name.toString().equals(mSaveStrategy.getName())) {
            List<String> usedNames = mSaveStrategy.getUsedNames();
            if (usedNames != null && !Stream.of(usedNames).filter(value -> value.equals(name.toString())).findFirst().isEmpty()) {
                getViewState().showIncorrectNameError(R.string.creator_name_engaged);
                return false;
            }
        }
        return true;
    }

    private void SaveApi(String name) {
        // The strategy decides when to call these hooks; the first and last show and hide a
        // loading indicator the user cannot cancel.
        addDisposable(mSaveStrategy.save(name, mAdapter.getSelectedCamerasSet(),
                () -> getViewState().showNoCancelableLoading(true),
                this::onSaveSuccess,
                this::showFailed,
                this::showError,
                () -> getViewState().showNoCancelableLoading(false)));
    }

    private void onSaveSuccess() {
        getViewState().showToast(R.string.creator_success_msg, ToastType.SUCCESS);
        // The fragment ignores these arguments and simply pops back.
        getViewState().openScreen(0, null);
    }

    private void onNewData(List<UniversalCamera> cameraList) {
        // Loading is hidden on every emission, including an empty list.
        getViewState().showLoading(false);
        if (cameraList.isEmpty()) {
            getViewState().showContent(false);
        } else {
            // The adapter is built from the first non-empty list with the strategy's preselected
            // ids, and only then handed to the view. Later lists go to updateData.
            if (mAdapter == null) {
                mAdapter = new CreatorAdapter(cameraList, mSaveStrategy.getIds(), new ItemValidatorListener<UniversalCamera>() {
                    @Override
                    public boolean needToClick(Set<UniversalCamera> selectedCamerasList) {
                        // The strategy decides from the current selection whether another click is
                        // allowed; a refusal shows the max-size error toast.
                        boolean need = mSaveStrategy.needToClick(selectedCamerasList);
                        if (!need) {
                            getViewState().showToast(R.string.creator_max_size_error, ToastType.ERROR);
                        }
                        return need;
                    }
                });
                getViewState().setupRecyclerViewAdapter(mAdapter);
            } else {
                mAdapter.updateData(cameraList);
            }
            getViewState().showContent(true);
        }
    }
}
