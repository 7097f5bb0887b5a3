/*
 * Checks two shared pieces of the view layer. CalendarDialogPresenter asks its LoadDateStrategy
 * for days once, and only when a view is attached while App reports a connection. AcceptDialog
 * reports exactly one answer per dialog. Connectivity is driven through App.getInstance's
 * onConnect and onDisconnect, with fetches counted in a list. The dialogs are shown over a themed
 * AppCompatActivity and operated through ShadowDialog.
 */
package com.fenralor.andrey.owlsight.views.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.fenralor.andrey.owlsight.App;
import com.aminography.primecalendar.PrimeCalendar;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogPresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.strategy.LoadDateStrategy;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The presenter hook the network screens start from, and the confirmation every delete asks. */
@RunWith(RobolectricTestRunner.class)
public class BaseFrameworkTest {

    @Test
    public void calendarFetchesItsDaysOnceAViewIsAttachedAndTheNetworkIsUp() {
        App app = App.getInstance();
        // Starts offline, so each later onConnect is a change the presenter can react to.
        app.onDisconnect();
        List<String> fetches = new ArrayList<>();
        // The stub records the camera id it was asked for and returns an empty Disposable, so no
        // days callback ever fires.
        CalendarDialogPresenter presenter = new CalendarDialogPresenter("7", new LoadDateStrategy() {
            @Override
            public Disposable fetchDate(String cameraId, Response.Success<List<String>> callback) {
                fetches.add(cameraId);
                return Disposables.empty();
            }

            @Override
            public void onClick(PrimeCalendar day) {
            }
        });
        CalendarDialogView view = new CalendarDialogView() {
            @Override
            public void initUi() {
            }

            @Override
            public void setupDates(ArrayList<PrimeCalendar> recordingDays) {
            }
        };

        app.onConnect();                       // no view yet
        app.onDisconnect();
        presenter.attachView(view);            // a view, but offline
        // Neither the connect that came before attach nor the attach made while offline fetched
        // anything.
        assertEquals(List.of(), fetches);
        app.onConnect();
        // The first connect with a view attached fetches once, for camera "7".
        assertEquals(List.of("7"), fetches);

        presenter.detachView(view);
        presenter.attachView(view);            // online at attach, but it ran already
        app.onConnect();
        // Detaching, reattaching and connecting again leave one fetch, so the load runs once per
        // presenter and not once per attach.
        assertEquals(List.of("7"), fetches);
        presenter.onDestroy();
    }

    @Test
    public void acceptDialogAnswersOnceAndADismissCountsAsNo() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the unstarted activity, before setup creates it.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        List<AcceptDialog.DialogResults> answers = new ArrayList<>();

        new AcceptDialog(activity, "Delete?", answers::add).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.acceptDialogButtonYes).performClick();
        // This click comes after Yes and must add nothing, because each dialog answers once.
        dialog.findViewById(R.id.acceptDialogButtonNo).performClick();

        new AcceptDialog(activity, "Delete?", answers::add).show();
        // The cancel is a dismiss without a button. Idle runs the queued cancel handling, which
        // must report NO.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(AcceptDialog.DialogResults.YES, AcceptDialog.DialogResults.NO), answers);
    }
}
