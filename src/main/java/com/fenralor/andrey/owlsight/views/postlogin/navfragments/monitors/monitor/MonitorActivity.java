/*
 * Shows a monitor's cameras as a near-square grid of Player views, each opening a single-camera
 * screen when tapped. onCreate reads the MonitorInfo argument, creates one Player per camera (kept
 * in a map keyed by its camera info) and pads the grid with blank cells so the last row is full.
 * onResume then starts every mapped player by camera id, and onPause, onStop and onDestroy release
 * them all, so players are rebuilt on each return to the foreground.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors.monitor;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.core.content.res.ResourcesCompat;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorCameraInfo;
import com.fenralor.andrey.owlsight.databinding.ActivityMonitorBinding;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.views.base.BaseActivity;
import com.fenralor.andrey.owlsight.views.custom.player.Player;
import com.fenralor.andrey.owlsight.views.other.single_player.SinglePlayerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MonitorActivity extends BaseActivity {
    private ActivityMonitorBinding mBinding;
    protected Drawable mBackgroundDrawable;
    /**
     * Links each camera info to its Player; it is the only list initPlayers and releaseAll walk,
     * so the blank placeholder cells are never in it.
     */
    private final HashMap<MonitorCameraInfo, Player> mPlayerHashMap = new HashMap<>();
    private int mPadding;

    /**
     * Returns the smallest column count whose square holds size cells, e.g. 5 cameras give
     * ceil(2.236) = 3 columns, 4 give 2 and 1 gives 1.
     */
    public static int getColumns(int size) {
        return (int) Math.ceil(Math.sqrt(size));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMonitorBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // One drawable instance is set as the background of every player and placeholder cell.
        mBackgroundDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.background_tranparent_rect, null);
        // Two density-independent pixels converted to real pixels, used as each player's inner
        // padding.
        mPadding = ResourcesUtils.dipToPix(getResources(), 2f);

        // requireNonNull throws if the activity was started without extras, and fromBundle throws
        // if the monitorInfo key is missing.
        MonitorActivityArgs args = MonitorActivityArgs.fromBundle(Objects.requireNonNull(getIntent().getExtras()));

        // With a null camera list no players or placeholders are added and the grid stays empty.
        if (args.getMonitorInfo().getCameras() != null) {
            setupPlayers(args.getMonitorInfo().getCameras());
        }

        mBinding.monitorBackButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initPlayers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseAll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAll();
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Zero width and height with weight 1 in both specs make every cell take an equal share of its
     * row and column instead of its content size; a new instance is built for each view.
     */
    private GridLayout.LayoutParams getLayoutParamsForGrid() {
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        layoutParams.width = 0;
        layoutParams.height = 0;
        return layoutParams;
    }

    private void releaseAll() {
        for (Player player : mPlayerHashMap.values()) {
            player.release();
        }
    }

    private void setupPlayers(List<MonitorCameraInfo> cameraInfoList) {
        // Only true on a repeated call: old players are released before being dropped from the
        // map.
        if (mPlayerHashMap.size() != 0) {
            releaseAll();
            mPlayerHashMap.clear();
        }

        int columns = getColumns(cameraInfoList.size());
        mBinding.monitorGridContainer.setColumnCount(columns);

        for (MonitorCameraInfo info : cameraInfoList) {
            Player player = new Player(this);
            // Binds the player to this activity's MVP delegate at creation; the per-camera init
            // happens later in initPlayers on each resume.
            player.init(getMvpDelegate());

            player.setBackground(mBackgroundDrawable);
            player.setLayoutParams(getLayoutParamsForGrid());
            player.setName(info.getCameraName());
            player.setPlayerPadding(mPadding);

            player.setOnClickListener(v -> SinglePlayerActivity.start(this,
                    info.getIntId(), info.getCameraName()));

            mBinding.monitorGridContainer.addView(player);
            mPlayerHashMap.put(info, player);
        }

        // Fill the remaining grid cells with empty placeholder views
        int dif = getMaxSize(columns, cameraInfoList.size()) - cameraInfoList.size();
        // For 5 cameras, columns is 3 and getMaxSize gives 6, so one placeholder is added and the
        // grid is 3 by 2.
        for (int i = 0; i < dif; i++) {
            View view = new View(this);
            view.setBackground(mBackgroundDrawable);
            view.setLayoutParams(getLayoutParamsForGrid());
            mBinding.monitorGridContainer.addView(view);
        }
    }

    /**
     * Runs on every resume, restarting each player with its camera's int id after onPause released
     * them.
     */
    private void initPlayers() {
        for (Map.Entry<MonitorCameraInfo, Player> entry : mPlayerHashMap.entrySet()) {
            entry.getValue().init(entry.getKey().getIntId(), null);
        }
    }

    /**
     * Picks a grid of columns by columns-1 when that holds currentSize, else a full square: 7
     * cameras give 3 columns, 6 < 7, so 9 cells; 4 give 2 columns, 2 < 4, so 4 cells.
     */
    private int getMaxSize(int columns, int currentSize) {
        int max = (columns - 1) * columns;
        if (max >= currentSize) return max;
        return columns * columns;
    }
}
