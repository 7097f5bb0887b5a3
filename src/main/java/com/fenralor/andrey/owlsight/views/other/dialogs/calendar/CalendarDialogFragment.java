/*
 * Shows a bottom-sheet calendar for one camera and marks the days the presenter reports as having
 * recordings. Callers build it with a camera id, a name and a LoadDateStrategy, then must call
 * setFocusDate before showing it, because initUi and the Today button both read the focus date.
 * Attaching the presenter in onCreateView leads to initUi once the binding exists. The dates the
 * strategy fetches arrive later through setupDates, and single-day picks travel back to the
 * strategy through the presenter, which is registered as the picker's listener.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.calendar;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.common.CalendarFactory;
import com.aminography.primedatepicker.PickType;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.DialogCalendarBinding;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.strategy.LoadDateStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class CalendarDialogFragment extends BottomSheetDialogFragment implements CalendarDialogView {

    /**
     * Text written into the camera name label by initUi.
     */
    private final String mName;
    /**
     * When true, onCreateDialog opens the sheet fully expanded instead of at the default
     * bottom-sheet peek height.
     */
    private final boolean mNeedToshowFull;
    private final CalendarDialogPresenter mPresenter;
    private DialogCalendarBinding mBinding;
    private PrimeCalendar mSelectedDate;
    /**
     * Focus date: its calendar type is applied to the picker and to the Today jump, and initUi
     * scrolls to it, so it has to be set before the view is created.
     */
    private PrimeCalendar mPrimeCalendar;
    /**
     * Null here means SINGLE, which initUi substitutes.
     */
    private PickType mPickType;

    /**
     * No-argument form, used only when the system recreates the dialog; it leaves the presenter
     * null, and the dialog closes itself in onCreateView.
     */
    public CalendarDialogFragment() {
        this.mName = "";
        this.mNeedToshowFull = false;
        this.mPresenter = null;
    }

    public CalendarDialogFragment(String cameraId, String name, LoadDateStrategy strategy) {
        mName = name;
        mPresenter = new CalendarDialogPresenter(cameraId, strategy);
        mNeedToshowFull = false;
    }

    public CalendarDialogFragment(String cameraId, String name, LoadDateStrategy strategy,
                                  boolean isShowFull) {
        mName = name;
        mPresenter = new CalendarDialogPresenter(cameraId, strategy);
        mNeedToshowFull = isShowFull;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is inflated before attachView because the presenter's first attach calls
        // initUi straight away, and initUi writes into this binding, even before onViewCreated
        // runs.
        mBinding = DialogCalendarBinding.inflate(getLayoutInflater(), container, false);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        } else {
            // Recreated by the system through the no-argument form: without a camera, strategy
            // and focus date there is nothing to show, so the dialog closes.
            dismissAllowingStateLoss();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.calendarTodayButton.setOnClickListener(this::onTodayClicked);
        mBinding.calendarBackArrow.setOnClickListener(this::onBackClicked);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet view is looked up in a show listener, once the dialog is on screen; its peek
        // height becomes the full display height, so even the collapsed state shows the whole
        // sheet, and it starts expanded.
        if (mNeedToshowFull) {
            BottomSheetDialog bsd = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
            bsd.setOnShowListener(dialog -> {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog
                        .findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
            return bsd;
        }
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter's view state from delivering calls to this destroyed
        // fragment; dropping the binding releases its views.
        if (mPresenter != null) {
            mPresenter.detachView(this);
        }
        if (mBinding != null) {
            mBinding = null;
        }
    }

    public void onTodayClicked(View view) {
        // Builds the current moment in the same calendar type and locale as the picker, so the
        // animated jump lands on today in that calendar system.
        final PrimeCalendar todayCalendar = CalendarFactory.newInstance(
                mPrimeCalendar.getCalendarType(),
                mBinding.calendarView.getLocale()
        );
        mBinding.calendarView.javaGoTo(todayCalendar, true);
    }

    public void onBackClicked(View view) {
        dismiss();
    }

    /**
     * Chainable setters; call them before the dialog is shown, since initUi reads these values
     * when the view is created.
     */
    public CalendarDialogFragment setFocusDate(PrimeCalendar primeCalendar) {
        mPrimeCalendar = primeCalendar;
        return this;
    }

    public CalendarDialogFragment setFocusDate(PrimeCalendar primeCalendar,
                                               PrimeCalendar selectedCalendar) {
        mPrimeCalendar = primeCalendar;
        mSelectedDate = selectedCalendar;
        return this;
    }

    public CalendarDialogFragment setPickType(PickType pickType) {
        this.mPickType = pickType;
        return this;
    }

    @Override
    public void initUi() {
        if (mPresenter != null) {
            mBinding.calendarView.setOnDayPickedListener(mPresenter);
        }
        mBinding.calendarView.setAnimateSelection(true);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.exo2_regular);
        mBinding.calendarView.setTypeface(typeface);
        // Picks go to the presenter, which acts only on a single day, so SINGLE is the fallback.
        mBinding.calendarView.setPickType(mPickType == null ? PickType.SINGLE : mPickType);

        if (mBinding.calendarView != null) {
            // The calendar type is switched before javaGoTo so the picker reads the focus date in
            // its own calendar system; the jump is not animated because the sheet is just opening.
            mBinding.calendarView.setCalendarType(mPrimeCalendar.getCalendarType());
            mBinding.calendarView.javaGoTo(mPrimeCalendar, false);
        }
        mBinding.calendarCameraName.setText(mName);
    }

    @Override
    public void setupDates(ArrayList<PrimeCalendar> recordingDays) {
        // The loading layout is hidden even for an empty list, which leaves a plain calendar with
        // no marked days.
        mBinding.calendarLoadingLayout.setVisibility(View.GONE);
        mBinding.calendarView.setSelectedRangeOfDates(recordingDays);
    }
}
