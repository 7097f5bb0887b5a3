/*
 * start packs the camera id, date and name into the intent, and providePresenter reads them back
 * through NeuralPlayerActivityArgs to build the presenter. The presenter pushes data in:
 * setDetections and updateDetections fill the per-second map and the timeline marks, and
 * showDetections frames one second. The timeline, the arrows and the filter boxes change the
 * current second or the hidden types and report them to mPresenter, which answers with new
 * detections. Glide loads pictures asynchronously, so a picture that arrives late is shown only if
 * it still matches what is framed.
 */
package com.fenralor.andrey.owlsight.views.other.neural_player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.aminography.primecalendar.PrimeCalendar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.DetectionType;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.NeuralDetectUnit;
import com.fenralor.andrey.owlsight.databinding.ActivityNeuralPlayerBinding;
import com.fenralor.andrey.owlsight.databinding.ItemCheckboxBinding;
import com.fenralor.andrey.owlsight.views.base.BaseActivity;
import com.fenralor.andrey.owlsight.views.custom.timeline.TimeLineAlertInfo;
import com.fenralor.andrey.owlsight.views.custom.timeline.TimeLineListener;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;
import com.fenralor.andrey.owlsight.views.other.records_player.RecordsPlayerActivity;
import com.fenralor.andrey.owlsight.views.other.single_player.SinglePlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.joda.time.Duration;
import org.joda.time.LocalTime;

/**
 * Object detections of one camera on one day: the detections of the second chosen on the timeline
 * are framed over their picture. The filters hide object types, next and previous step to the
 * neighbouring second with detections, and a tap on the picture opens the records at its time.
 */
public class NeuralPlayerActivity extends BaseActivity implements NeuralPlayerLoadingView, TimeLineListener {

    /**
     * NeuralPlayerActivity$$PresentersBinder fills this field with the presenter from
     * providePresenter. It is not private because that binder writes it directly.
     */
    @InjectPresenter
    NeuralPlayerLoadingPresenter mPresenter;
    private ActivityNeuralPlayerBinding mBinding;

    /**
     * The detections the presenter sent, already filtered, by second of day in time order.
     */
    private final TreeMap<LocalTime, List<NeuralDetectUnit>> mDetections = new TreeMap<>();
    /**
     * Holds the detections now framed. The first unit decides which picture is shown and what a
     * tap on the picture sends. When empty, the day's background is shown instead.
     */
    private List<NeuralDetectUnit> mShownDetections = Collections.emptyList();
    /**
     * Holds the type ids the user unchecked. Each filter row reads it to restore its check box, so
     * the choices survive row reuse and the new adapter made by setTypes.
     */
    private final Set<Integer> mHiddenTypes = new HashSet<>();
    /**
     * The second the user is on; next and previous search the map from here. Starting at midnight,
     * the first next press goes to the earliest second with detections after 00:00:00.
     */
    private LocalTime mCurrentTime = LocalTime.MIDNIGHT;
    /**
     * Sent with every picture request. Pictures requested before setBackgroundAndSetupFrameSizes
     * go with Headers.DEFAULT instead of the server's headers.
     */
    private Headers mGlideHeaders = Headers.DEFAULT;
    /**
     * Null until Glide delivers it. It is kept so a second without detections can show it again.
     */
    private Bitmap mBackground;

    /**
     * These extra keys must match the names NeuralPlayerActivityArgs.fromBundle reads in
     * providePresenter. openSelf passes the date as a zero-padded year-month-day string.
     */
    public static void start(Context context, String cameraId, String date, String cameraName) {
        Intent intent = new Intent(context, NeuralPlayerActivity.class);
        intent.putExtra("camId", cameraId);
        intent.putExtra("date", date);
        intent.putExtra("camName", cameraName);
        context.startActivity(intent);
    }

    @ProvidePresenter
    NeuralPlayerLoadingPresenter providePresenter() {
        // requireNonNull throws if the activity was started without extras, as happens with an
        // intent not made by start.
        NeuralPlayerActivityArgs arguments =
                NeuralPlayerActivityArgs.fromBundle(Objects.requireNonNull(getIntent().getExtras()));
        return new NeuralPlayerLoadingPresenter(
                arguments.getCamId(),
                arguments.getDate(),
                arguments.getCamName()
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityNeuralPlayerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.neuralPlayerCloseButton.setOnClickListener(v -> mPresenter.onBackPress());
        mBinding.neuralPlayerRecordsButton.setOnClickListener(v -> mPresenter.onRecordsButtonClick());
        mBinding.neuralPlayerStreamButton.setOnClickListener(v -> mPresenter.onPlayerButtonClick());
        mBinding.neuralPlayerSelfButton.setOnClickListener(v -> mPresenter.openNeuralPlayer());
        // higherKey and lowerKey give the nearest second with detections strictly after or before
        // the current one, or null at either end, which moveTo ignores. For example, with marks at
        // 10:00:05 and 10:00:09 and current 10:00:07, next goes to 10:00:09 and previous to
        // 10:00:05.
        mBinding.neuralPlayerNextImage.setOnClickListener(v -> moveTo(mDetections.higherKey(mCurrentTime)));
        mBinding.neuralPlayerPreviousImage.setOnClickListener(v -> moveTo(mDetections.lowerKey(mCurrentTime)));
        mBinding.neuralPlayerNeuralImageView.setOnClickListener(v -> {
            // The first framed detection is passed on with 0 and false. Nothing is sent while no
            // detection is framed.
            if (!mShownDetections.isEmpty()) mPresenter.onClick(mShownDetections.get(0), 0, false);
        });
        mBinding.neuralPlayerTimeLine.setListener(this);
    }

    // ===========================================
    //   View - methods
    // ===========================================

    /**
     * The presenter's two loaders: the first page of data and the count of loaded pictures.
     */
    @Override
    public void showLoading(boolean show, int contentID) {
        // Any other contentID leaves both loaders as they are.
        int visibility = show ? View.VISIBLE : View.GONE;
        if (contentID == NeuralPlayerLoadingPresenter.CONTENT_LOADING) {
            mBinding.neuralPlayerDataProgress.setVisibility(visibility);
        } else if (contentID == NeuralPlayerLoadingPresenter.IMAGE_COUNT_LOADING) {
            mBinding.neuralPlayerCountProgress.setVisibility(visibility);
        }
    }

    @Override
    public void setBackgroundAndSetupFrameSizes(String backgroundImageUrl, Map<String, String> glideHeaders) {
        // Headers has a single method, so this lambda serves the server's map to this request and
        // to every later picture request.
        mGlideHeaders = () -> glideHeaders;
        Glide.with(this)
                .asBitmap()
                .load(new GlideUrl(backgroundImageUrl, mGlideHeaders))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mBackground = resource;
                        // The background is drawn only while nothing is framed, so a late
                        // background cannot cover a detection picture. Otherwise it waits in
                        // mBackground for the next empty second.
                        if (mShownDetections.isEmpty()) showPicture(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void setMaxImageCount(Integer count) {
        mBinding.neuralPlayerMaxLoadedText.setText(String.valueOf(count));
    }

    @Override
    public void setCurrentImageCount(Integer count) {
        mBinding.neuralPlayerCurrentLoadedText.setText(String.valueOf(count));
    }

    @Override
    public void setTypes(SparseArray<DetectionType> types, List<DetectionType> detectionTypes) {
        // Builds a new adapter on each call. mHiddenTypes is kept, so rows reappear with the
        // user's earlier choices.
        mBinding.neuralPlayerFiltersList.setAdapter(new FiltersAdapter(detectionTypes));
    }

    @Override
    public void showDetections(List<NeuralDetectUnit> list) {
        mShownDetections = list;
        // The old frames are replaced before the picture changes, because appendRects clears the
        // previous list.
        List<RectF> rects = new ArrayList<>(list.size());
        for (NeuralDetectUnit unit : list) rects.add(unit.getCoords().toRect());
        mBinding.neuralPlayerNeuralImageView.appendRects(rects, true);

        // For an empty second the frames are already cleared, and the background comes back only
        // if it has loaded.
        if (list.isEmpty()) {
            if (mBackground != null) showPicture(mBackground);
            return;
        }
        // The picture of the detections of this second; it may come later, when still current.
        final NeuralDetectUnit unit = list.get(0);
        // A non-null result is shown at once; otherwise the picture comes only through the target.
        Bitmap picture = unit.getImage(mGlideHeaders, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The identity check drops a picture that arrives after the user moved to another
                // second, since that second's first unit is a different object.
                if (!mShownDetections.isEmpty() && mShownDetections.get(0) == unit) showPicture(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        if (picture != null) showPicture(picture);
    }

    @Override
    public void updateDetections(Map<LocalTime, List<NeuralDetectUnit>> detections) {
        // Units for a second already in the map are appended, so successive pages from the
        // presenter merge. The copy keeps the caller's list from growing with later pages.
        for (Map.Entry<LocalTime, List<NeuralDetectUnit>> entry : detections.entrySet()) {
            List<NeuralDetectUnit> units = mDetections.get(entry.getKey());
            if (units == null) mDetections.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            else units.addAll(entry.getValue());
        }
        mBinding.neuralPlayerTimeLine.appendAlertLines(toAlerts(detections));
    }

    @Override
    public void setDetections(Map<LocalTime, List<NeuralDetectUnit>> detections) {
        // Unlike updateDetections, this drops every earlier second and replaces all timeline marks
        // rather than adding to them.
        mDetections.clear();
        mDetections.putAll(detections);
        mBinding.neuralPlayerTimeLine.setAlertLines(toAlerts(detections));
        // The current second is shown again without the types now hidden.
        mPresenter.onNewTime(mCurrentTime.getMillisOfDay());
    }

    @Override
    public void setupDate(String date) {
        mBinding.neuralPlayerDateText.setText(date);
    }

    @Override
    public void setCameraName(String cameraName) {
        mBinding.neuralPlayerCameraName.setText(cameraName);
    }

    @Override
    public void openRecordsPlayer(String date, String time, String cameraId, String cameraName) {
        RecordsPlayerActivity.start(this, cameraId, date, time, cameraName);
        // finish closes this screen, so back from the records does not return here.
        finish();
    }

    @Override
    public void openPlayerScreen(String cameraId, String cameraName) {
        // parseInt throws NumberFormatException if the camera id is not a decimal integer.
        SinglePlayerActivity.start(this, Integer.parseInt(cameraId), cameraName);
        finish();
    }

    @Override
    public void showCalendar(CalendarDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "CALENDAR");
    }

    @Override
    public void openSelf(String cameraId, PrimeCalendar singleDay, String cameraName) {
        // PrimeCalendar months start at 0.
        String date = String.format(Locale.US, "%04d-%02d-%02d",
                singleDay.getYear(), singleDay.getMonth() + 1, singleDay.getDayOfMonth());
        NeuralPlayerActivity.start(this, cameraId, date, cameraName);
        finish();
    }

    // ===========================================
    //   implemented methods of time line
    // ===========================================

    @Override
    public void onNewTimeClicked(long newTimeMils) {
        // The timeline has already moved itself, so only the field and the presenter are updated
        // here, unlike moveTo. For example, 36005000 ms gives 10:00:05.
        mCurrentTime = LocalTime.fromMillisOfDay(newTimeMils);
        mPresenter.onNewTime(newTimeMils);
    }

    // ===========================================
    //   Private - methods
    // ===========================================

    /**
     * Moves the timeline and the shown detections to the given second; null (no neighbour) does
     * nothing.
     */
    private void moveTo(@Nullable LocalTime time) {
        if (time == null) return;
        mCurrentTime = time;
        // Moves the timeline marker too, since this change comes from the arrows and not from the
        // timeline.
        mBinding.neuralPlayerTimeLine.setTime(time);
        mPresenter.onNewTime(time.getMillisOfDay());
    }

    /**
     * Shows a picture and sizes the frames to it: the picture's pixels are the frames' space, and
     * it is drawn fitted into the image view, which the frame view covers.
     */
    private void showPicture(Bitmap picture) {
        mBinding.neuralPlayerBackgroundImage.setImageBitmap(picture);
        // The frames' source size is the picture's pixel size, set at once. The frame size waits
        // for post, because the image view may not be laid out yet and would report zero.
        mBinding.neuralPlayerNeuralImageView.setVideoSize(picture.getWidth(), picture.getHeight());
        mBinding.neuralPlayerBackgroundImage.post(() -> {
            // This is the fit-inside scale. For a 1280x720 picture in a 1080x1080 view it is
            // min(0.84375, 1.5) = 0.84375, giving a 1080x608 frame once 607.5 is rounded.
            float scale = Math.min(
                    mBinding.neuralPlayerBackgroundImage.getWidth() / (float) picture.getWidth(),
                    mBinding.neuralPlayerBackgroundImage.getHeight() / (float) picture.getHeight());
            mBinding.neuralPlayerNeuralImageView.setFrameSize(
                    Math.round(picture.getWidth() * scale),
                    Math.round(picture.getHeight() * scale));
            // Redraws with the new frame size even when the list of frames has not changed.
            mBinding.neuralPlayerNeuralImageView.invalidate();
        });
    }

    /**
     * One mark a second with detections.
     */
    private List<TimeLineAlertInfo> toAlerts(Map<LocalTime, List<NeuralDetectUnit>> detections) {
        // Passing a null theme resolves the colour without theme attributes.
        int color = ResourcesCompat.getColor(getResources(), R.color.colorAccent, null);
        List<TimeLineAlertInfo> alerts = new ArrayList<>(detections.size());
        for (LocalTime time : detections.keySet()) {
            // Each mark covers the one second that starts at its key.
            alerts.add(new TimeLineAlertInfo(Duration.standardSeconds(1), time, color));
        }
        return alerts;
    }

    /**
     * A check box a detection type, with its icon: checked means shown.
     */
    private class FiltersAdapter extends BaseAdapter {

        private final List<DetectionType> mTypes;

        FiltersAdapter(List<DetectionType> types) {
            mTypes = types;
        }

        @Override
        public int getCount() {
            return mTypes.size();
        }

        @Override
        public DetectionType getItem(int position) {
            return mTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The type id serves as the row id.
            return mTypes.get(position).getType();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A reused convertView is a row this adapter inflated earlier, so bind finds the same
            // layout. Its root is the CheckBox itself.
            ItemCheckboxBinding binding = convertView == null
                    ? ItemCheckboxBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemCheckboxBinding.bind(convertView);
            DetectionType type = mTypes.get(position);
            CheckBox box = binding.getRoot();
            // Cleared first, so that binding a reused row reports nothing.
            box.setOnCheckedChangeListener(null);
            box.setText(type.getName());
            box.setChecked(!mHiddenTypes.contains(type.getType()));
            showIcon(box, type);
            // The hidden set and icon change before the presenter hears of it, so rows rebuilt
            // during its reply already show the new state.
            box.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) mHiddenTypes.remove(type.getType());
                else mHiddenTypes.add(type.getType());
                showIcon(box, type);
                mPresenter.onFilter(type.getType(), isChecked);
            });
            return box;
        }

        /**
         * The type's active icon before its name while it is shown, its inactive one while hidden.
         */
        private void showIcon(CheckBox box, DetectionType type) {
            // The icons are Bitmaps and are wrapped with the activity's resources so they scale
            // for the screen density. The relative start position puts the icon on the right in
            // right-to-left layouts.
            Bitmap icon = box.isChecked() ? type.getIcons().getActive() : type.getIcons().getInactive();
            box.setCompoundDrawablesRelativeWithIntrinsicBounds(new BitmapDrawable(getResources(), icon), null, null, null);
        }
    }
}
