/*
 * Shows the latest list emitted by an RxJava stream of user events. subscribe hooks showEvents to
 * the stream, and showEvents keeps the first event and fills the bar. The button hands that kept
 * event to the listener set with setOnButtonCLickListener. The bar starts hidden and hides again
 * whenever an empty list arrives.
 */
package com.fenralor.andrey.owlsight.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserEvent;
import com.fenralor.andrey.owlsight.databinding.BlockUserAlertBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Notice bar of the main screen for the server's user events: the first event's text, the number
 * of events when there are several, and a button handed to the listener. Hidden while there is no
 * event.
 */
public class UserEventsSnackView extends FrameLayout {

    public interface OnButtonClickListener {
        void onButtonClick(UserEvent event);
    }

    private BlockUserAlertBinding mBinding;
    private OnButtonClickListener mListener;
    private UserEvent mEvent;

    public UserEventsSnackView(Context context) {
        super(context);
        fromLayout(context);
    }

    public UserEventsSnackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fromLayout(context);
    }

    public UserEventsSnackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fromLayout(context);
    }

    private void fromLayout(Context context) {
        mBinding = BlockUserAlertBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.userAlertGoToButton.setOnClickListener(v -> {
            // Taps do nothing until a listener is set, and nothing while no event is kept.
            if (mListener != null && mEvent != null) mListener.onButtonClick(mEvent);
        });
        setVisibility(GONE);
    }

    public void setOnButtonCLickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * The caller owns the returned Disposable and must dispose it to stop updates. An error is
     * only printed, and the stream sends nothing after it. Which thread showEvents runs on is set
     * by the scheduler of the given stream.
     */
    public Disposable subscribe(Observable<List<UserEvent>> events) {
        return events.subscribe(this::showEvents, Throwable::printStackTrace);
    }

    private void showEvents(List<UserEvent> events) {
        if (events.isEmpty()) {
            mEvent = null;
            setVisibility(GONE);
            return;
        }
        mEvent = events.get(0);
        mBinding.userAlertMainText.setText(mEvent.getText());
        mBinding.userAlertAmountText.setText(String.valueOf(events.size()));
        mBinding.userAlertAmountText.setVisibility(events.size() > 1 ? View.VISIBLE : View.GONE);
        setVisibility(VISIBLE);
    }
}
