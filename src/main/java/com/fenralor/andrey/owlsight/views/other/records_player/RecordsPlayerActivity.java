/*
 * Plays recorded camera video and sends user actions to RecordsPlayerPresenter, then draws what
 * the presenter reports back: the video source, timeline alerts and ranges, progress, motion
 * rectangles, date and camera name. Launch values travel as intent extras from start, are read
 * back in providePresenter, and become the presenter's constructor arguments. While the screen is
 * resumed, a one-second timer passes the player's state and position to the presenter on the main
 * thread. onPause cancels that timer and releases the player, and onResume rebuilds it from the
 * last source kept in mCurrent. Downloads and screenshots first request the storage permission,
 * and a screenshot is saved to the gallery in a way that depends on the API level.
 */
package com.fenralor.andrey.owlsight.views.other.records_player;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;
import com.fenralor.andrey.owlsight.databinding.ActivityRecordsPlayerBinding;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.glide.GlideApp;
import com.fenralor.andrey.owlsight.utils.managers.download.DownloadVideoManager;
import com.fenralor.andrey.owlsight.views.base.BaseActivity;
import com.fenralor.andrey.owlsight.views.custom.timeline.TimeLineAlertInfo;
import com.fenralor.andrey.owlsight.views.custom.timeline.TimeLineListener;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;
import com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerActivity;
import com.fenralor.andrey.owlsight.views.other.single_player.SinglePlayerActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.joda.time.LocalTime;

@SuppressWarnings("FieldCanBeLocal")
public class RecordsPlayerActivity extends BaseActivity implements RecordsPlayerView, TimeLineListener {

  /**
   * Main-thread handler: timer ticks are posted through it so that player and view calls run on
   * the UI thread, and it is also passed to getScreenshot.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  /**
   * A single background thread that only schedules ticks; the tick's work runs on the main thread
   * through mHandler. It is shut down in onDestroy.
   */
  private final ScheduledExecutorService mTimerService = Executors.newSingleThreadScheduledExecutor();

  /**
   * Null means no timer is running, and setupTimer relies on this to avoid scheduling a second
   * tick.
   */
  private @Nullable ScheduledFuture<?> mTimerScheduled = null;
  /**
   * Set by setVideoChanged. It is used to skip re-init when the same source arrives again, and to
   * re-init after onPause has released the player. The id is passed to Integer.parseInt, so it
   * must be numeric.
   */
  private @Nullable Pair<String, String> mCurrent; // id to path

  @InjectPresenter RecordsPlayerPresenter mPresenter;
  private ActivityRecordsPlayerBinding mBinding;

  // ===========================================
  //   Public methods
  // ===========================================

  /**
   * Метод для запуска этой Activity
   */
  public static void start(Context context, String cameraId, String date, String time, String cameraName) {
    // The extra keys must match what RecordsPlayerActivityArgs reads in providePresenter; time may
    // be null, as openSelf passes.
    Intent intent = new Intent(context, RecordsPlayerActivity.class);
    intent.putExtra("camId", cameraId);
    intent.putExtra("date", date);
    intent.putExtra("time", time);
    intent.putExtra("camName", cameraName);
    context.startActivity(intent);
  }

  @ProvidePresenter
  RecordsPlayerPresenter providePresenter() {
    // requireNonNull throws if the activity was started without any extras.
    RecordsPlayerActivityArgs arguments =
            RecordsPlayerActivityArgs.fromBundle(Objects.requireNonNull(getIntent().getExtras()));

    return new RecordsPlayerPresenter(
            arguments.getCamId(),
            arguments.getDate(),
            arguments.getTime(),
            arguments.getCamName()
    );
  }

  // ===========================================
  //   Overrides
  // ===========================================

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding = ActivityRecordsPlayerBinding.inflate(getLayoutInflater());
    setContentView(mBinding.getRoot());

    mBinding.recordsPlayerCloseButton.setOnClickListener(this::onCloseClicked);
    mBinding.recordsPlayerFullscreenButton.setOnClickListener(this::onFullscreenClicked);
    mBinding.recordsPlayerDownloadButton.setOnClickListener(this::onDownloadClicked);
    mBinding.recordsPlayerScreenshotButton.setOnClickListener(this::onScreenshotClicked);

    mBinding.recordsPlayerStreamButton.setOnClickListener(this::onNavigationStreamClicked);
    mBinding.recordsPlayerNeuralButton.setOnClickListener(this::onNavigationNeuralClicked);
    mBinding.recordsPlayerSelfButton.setOnClickListener(this::onNavigationSelfClicked);

    // Runs after setContentView, because setupUI needs the inflated binding.
    setupUI();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // On the first resume mCurrent is still null, and setVideoChanged performs the first init.
    // Later resumes rebuild the player that onPause released.
    if (mCurrent != null) {
      mBinding.recordsPlayer.init(Integer.parseInt(mCurrent.first), mCurrent.second);
    }
    setupTimer();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // cancel(true) stops the periodic tick. Setting the field to null lets setupTimer schedule a
    // fresh one in the next onResume.
    if (mTimerScheduled != null) {
      mTimerScheduled.cancel(true);
      mTimerScheduled = null;
    }
    mBinding.recordsPlayer.release();
  }

  @Override
  protected void onDestroy() {
    // The player is released again before shutdownNow, which drops any pending tick on the timer
    // thread.
    mBinding.recordsPlayer.release();
    mTimerService.shutdownNow();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // In fullscreen, Back goes to the presenter's handleBackClick instead of finishing the
    // activity.
    if (mPresenter.isFullscreen()) {
      mPresenter.handleBackClick();
    } else
      super.onBackPressed();
  }

  // ===========================================
  //   implemented methods
  // ===========================================

  /**
   * Show or hide loading for player
   */
  @Override
  public void showLoading(boolean isNeedToShow) {
    mBinding.recordsPlayer.showLoading(false);
  }

  // ===========================================
  //   Listeners
  // ===========================================

  /**
   * Слушатель кнопки закрыть
   */
  public void onCloseClicked(View aView) {
    mPresenter.handleBackClick();
  }

  /**
   * Слушатель нажатия на кнопку на весь экран
   */
  public void onFullscreenClicked(View aView) {
    mPresenter.handleFullscreenClick();
  }

  /**
   * Слушатель нажатия на кнопку скачать
   */
  public void onDownloadClicked(View aView) {
    RxPermissions permissions = new RxPermissions(this);
    // The permission subscription is handed to the presenter through addDisposable. A refusal only
    // shows a warning toast.
    mPresenter.addDisposable(permissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(granted -> {
              if (granted)
                mPresenter.handleDownloadButtonClicked();
              else
                showToast(R.string.records_player_storage_permission, ToastType.WARNING);
            }));
  }

  /**
   * Слушатель кнопки скриншота
   */
  public void onScreenshotClicked(View aView) {
    // The captured bitmap reaches the presenter together with the current player instance.
    mBinding.recordsPlayer.getScreenshot(
            btm -> mPresenter.handleScreenshotClick(
                    btm,
                    mBinding.recordsPlayer.getManager().getPlayer()),
            mHandler
    );
  }

  /**
   * Переколючение на Стрим
   */
  public void onNavigationStreamClicked(View aView) {
    mPresenter.onPlayerButtonClick();
  }

  /**
   * Переключение на Нейрон
   */
  public void onNavigationNeuralClicked(View aView) {
    mPresenter.onNeuralButtonClick();
  }

  /**
   * Переключение на себя (каллбэк для переключателей)
   */
  public void onNavigationSelfClicked(View aView) {
    mPresenter.onRecordsButtonClick();
  }

  // ===========================================
  //   View - methods
  // ===========================================

  /**
   * Меняем режим на полноэкранный или выключаем его
   */
  @Override
  public void setFullscreenMode(boolean aIsEnable) {
    // Animates the bottom margin of the spacer view from its current value to 0 when entering
    // fullscreen, or to the timeline's height when leaving. For example, with a 200 px timeline,
    // entering animates 200 down to 0. The same params object is changed on each frame, and
    // requestLayout is what makes the new margin take effect.
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBinding.recordsPlayerBottomSpace.getLayoutParams();
    ValueAnimator animator = ValueAnimator.ofInt(
            lp.bottomMargin,
            aIsEnable ? 0 : mBinding.recordsPlayerTimeLine.getHeight()
    );
    animator.addUpdateListener(val -> {
      lp.bottomMargin = (Integer) val.getAnimatedValue();
      mBinding.recordsPlayerBottomSpace.invalidate();
      mBinding.recordsPlayerBottomSpace.requestLayout();
    });
    animator.start();
    if (aIsEnable)
      mBinding.recordsPlayerFullscreenButton.setImageResource(R.drawable.ic_screen_colapse);
    else
      mBinding.recordsPlayerFullscreenButton.setImageResource(R.drawable.ic_screen_expand);
  }

  @Override
  public void setVideoChanged(@NonNull String aUrl, @NonNull String cameraId, int time) {
    // The player is rebuilt only when the url or the camera differs from mCurrent, so a repeated
    // source keeps its player and may only seek.
    if (mCurrent == null || !aUrl.equals(mCurrent.second) || !cameraId.equals(mCurrent.first))
      mBinding.recordsPlayer.init(Integer.parseInt(cameraId), aUrl);

    mCurrent = new Pair<>(cameraId, aUrl);
    // time is passed to ExoPlayer's seekTo, which takes milliseconds. A value of 0 means "do not
    // seek", so an explicit seek to position 0 never happens here.
    if (time != 0) {
      mBinding.recordsPlayer.getManager().getPlayer().seekTo(time);
    }
  }

  @Override
  public void setAlertsInfo(@Nullable List<TimeLineAlertInfo> aInfo) {
    if (aInfo == null)
      mBinding.recordsPlayerTimeLine.setLoadingText(null);
    else
      mBinding.recordsPlayerTimeLine.setAlertLines(aInfo);
  }

  @Override
  public void setCurrentProgress(long aTime) {
    // aTime is treated as milliseconds of the day; for example, 3,600,000 shows as 01:00:00 on the
    // timeline.
    mBinding.recordsPlayerTimeLine.setTime(LocalTime.fromMillisOfDay(aTime));
  }

  @Override
  public void setMotionRect(@NonNull List<RectF> aCurrentRects) {
    SimpleExoPlayer player = mBinding.recordsPlayer.getManager().getPlayer();
    // The video's pixel size is updated only when the player knows a format. The frame size always
    // comes from the surface view, so the motion view can map rectangles from video coordinates
    // onto the screen.
    if (mBinding.recordsPlayer.getManager().getPlayer().getVideoFormat() != null)
      mBinding.recordsPlayerMotionsView.setVideoSize(
              player.getVideoFormat().width,
              player.getVideoFormat().height
      );
    mBinding.recordsPlayerMotionsView.setFrameSize(
            mBinding.recordsPlayer.getVideoSurfaceView().getWidth(),
            mBinding.recordsPlayer.getVideoSurfaceView().getHeight()
    );
    // The flag is true only in STATE_READY, meaning the player has data to show.
    mBinding.recordsPlayerMotionsView.appendRects(
            aCurrentRects,
            player.getPlaybackState() == Player.STATE_READY
    );
  }

  @Override
  public void setMinMaxTime(@Nullable List<DateRange> ranges) {
    mBinding.recordsPlayerTimeLine.setActiveRanges(ranges, false);
  }

  @Override
  public void downloadVideo(@NonNull String videoUrl, @NonNull String cameraId, @NonNull String cameraName) {
    // The download itself runs in DownloadVideoManager's service; the activity only starts it.
    DownloadVideoManager.Companion.startService(
            this,
            videoUrl,
            cameraId,
            cameraName
    );
  }

  @Override
  public void setDate(@NonNull String aDate) {
    mBinding.recordsPlayerDateText.setText(aDate);
  }

  @Override
  public void saveImageOnGalleryWithToast(Bitmap screenshotBitmap, String imageName) {
    RxPermissions permissions = new RxPermissions(this);

    // The same permission flow as downloading, but a refusal shows an error toast. Android 10 (Q)
    // and newer use MediaStore relative paths; older versions write a file directly.
    mPresenter.addDisposable(permissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(granted -> {
              if (granted)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  saveForApiOver29(screenshotBitmap, imageName);
                } else {
                  saveForOldApi(screenshotBitmap, imageName);
                }
              else
                showToast(R.string.records_player_storage_permission, ToastType.ERROR);
            }));
  }

  @Override
  public void showScreenshotButton() {
    mBinding.recordsPlayerScreenshotButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void openNeuralScreen(String cameraId, String convertedDate, String cameraName) {
    // The records screen finishes after starting the other screen, so it does not remain
    // underneath.
    NeuralPlayerActivity.start(this, cameraId, convertedDate, cameraName);
    finish();
  }

  @Override
  public void openPlayerScreen(String cameraId, String cameraName) {
    // The camera id must be numeric for Integer.parseInt.
    SinglePlayerActivity.start(this, Integer.parseInt(cameraId), cameraName);
    finish();
  }

  @Override
  public void showCalendar(CalendarDialogFragment aCalendarDialogFragment) {
    aCalendarDialogFragment.show(getSupportFragmentManager(), "CALENDAR");
  }

  @Override
  public void openSelf(String aDate, String cameraId, String cameraName) {
    // Restarts this screen for a new date with a null time. finish then drops the current
    // instance.
    RecordsPlayerActivity.start(this, cameraId, aDate, null, cameraName);
    finish();
  }

  @Override
  public void setCameraName(String aCamName) {
    mBinding.recordsPlayerCameraName.setText(aCamName);
  }

  // ===========================================
  //   implemented methods of time line
  // ===========================================

  /**
   * Слушатель новых миллисекунд от таймлайна
   */
  @Override
  public void onNewTimeClicked(long newMils) {
    // Converts the timeline's milliseconds to whole seconds, dropping the remainder; for example,
    // 90,750 becomes 90.
    mPresenter.handleTimeLineSecondClick((int) (newMils / 1000));
  }

  // ===========================================
  //   implemented methods preview image
  // ===========================================

  @Override
  public boolean uploadImageToPreview(long mills, ImageView imageIV) {
    // Returns false when the presenter has no preview url for this moment. Otherwise Glide loads
    // the image with a cross-fade, and the method returns true once the load has started.
    GlideUrl url = mPresenter.requestPreviewUrl(mills);
    if (url == null) // нет ссылки для превью
      return false;
    GlideApp.with(imageIV)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageIV);
    return true;
  }

  // ===========================================
  //   Private - methods
  // ===========================================

  private void setupUI() {
    // Registering this activity as the listener routes timeline taps and preview requests to
    // onNewTimeClicked and uploadImageToPreview.
    mBinding.recordsPlayerTimeLine.setListener(this);
    // The loading text is shown until setAlertsInfo delivers alert lines.
    mBinding.recordsPlayerTimeLine.setLoadingText(getString(R.string.records_player_motions_loading));
    mBinding.recordsPlayerTimeLine.isNeedToShowPreview(true);
    mBinding.recordsPlayer.init(getMvpDelegate());
    mBinding.recordsPlayer.setListeners(new Player.EventListener() {
      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only the end of playback is reported, so the presenter can react when a video finishes.
        if (playbackState == Player.STATE_ENDED)
          mPresenter.handleVideoCompleted();
      }
    });
  }

  private void setupTimer() {
    // The guard keeps onResume from stacking a second timer. The first tick runs at once, then
    // each tick follows one second after the previous one.
    if (mTimerScheduled == null) {
      mTimerScheduled = mTimerService.scheduleWithFixedDelay(() ->
              mHandler.post(() -> {
                // The player can be absent, for example while it is being rebuilt, so the tick
                // skips that round.
                if (mBinding.recordsPlayer.getManager().getPlayer() == null) return;
                ExoPlayer player = mBinding.recordsPlayer.getManager().getPlayer();
                // STATE_READY also holds while the player is paused, so nowPlaying means "ready
                // with data", not "running".
                boolean nowPlaying = player.getPlaybackState() == Player.STATE_READY;
                mPresenter.handleTimerUpdate(nowPlaying, player.getCurrentPosition());
              }),
              0,
              1,
              TimeUnit.SECONDS
      );
    }
  }

  /**
   * The row is inserted under Pictures/Owlsight with IS_PENDING set to true, so it stays hidden
   * until the bytes are written; the update then sets it to false. A null uri or a null stream
   * becomes an exception, which leads to the error toast.
   */
  @RequiresApi(api = Build.VERSION_CODES.Q)
  private void saveForApiOver29(Bitmap screenshotBitmap, String imageName) {
    final ContentResolver resolver = getContentResolver();

    ContentValues contentValues = getContentValuesBase();

    contentValues.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + "/Owlsight"
    );
    contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, true);
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);

    Uri imageUri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

    try {
      if (imageUri == null) throw new Exception();
      OutputStream stream = resolver.openOutputStream(imageUri);
      if (stream == null) throw new Exception();
      saveImageToStream(screenshotBitmap, stream);
      contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, false);
      resolver.update(imageUri, contentValues, null, null);
      showToast(R.string.records_player_storage_is_successful, ToastType.SUCCESS);
    } catch (Exception e) {
      showToast(R.string.records_player_storage_is_not_accesable, ToastType.ERROR);
    }
  }

  /**
   * Creates an Owlsight folder in external storage root if needed and writes the file there. It
   * then registers the file's path with MediaStore so the gallery can list it. An existing file
   * with the same name is overwritten.
   */
  private void saveForOldApi(Bitmap screenshotBitmap, String imageName) {
    final ContentResolver resolver = getContentResolver();
    File directory = new File(Environment.getExternalStorageDirectory().toString() + "/Owlsight");

    if (!directory.exists()) {
      // If the folder cannot be created, the method shows an error toast and returns before
      // writing anything.
      if (!directory.mkdirs()) {
        showToast(R.string.records_player_storage_is_not_accesable, ToastType.ERROR);
        return;
      }
    }

    File imageFile = new File(directory, imageName);
    try {
      FileOutputStream stream = new FileOutputStream(imageFile);
      saveImageToStream(screenshotBitmap, stream);
    } catch (IOException e) {
      showToast(R.string.records_player_storage_is_not_accesable, ToastType.ERROR);
      return;
    }

    // MediaStore is updated only after the file has been written successfully.
    ContentValues contentValues = getContentValuesBase();
    contentValues.put(MediaStore.Images.ImageColumns.DATA, imageFile.getAbsolutePath());

    resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    showToast(R.string.records_player_storage_is_successful, ToastType.SUCCESS);
  }

  /**
   * Encodes the bitmap as JPEG at the highest quality, 100, and closes the stream here, so callers
   * must not reuse it.
   */
  private void saveImageToStream(Bitmap bitmap, OutputStream outputStream) throws IOException {
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
    outputStream.close();
  }

  private ContentValues getContentValuesBase() {
    // Both columns come from one clock reading: DATE_ADDED is in seconds and DATE_TAKEN is in
    // milliseconds. For example, 5,000,123 ms gives 5,000 and 5,000,123.
    long current = System.currentTimeMillis();
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.DATE_ADDED, current / 1000);
    values.put(MediaStore.Images.Media.DATE_TAKEN, current);
    return values;
  }
}
