/*
 * Saves a monitor view, a layout of cameras on a grid, for the creator screen. save turns the
 * chosen cameras into a JSON array of grid cells and sends it with the name to the repository. On
 * success it refreshes the shared views list and keeps the id the repository returned, so later
 * saves pass that id. The query methods read the cached views list and return null until it is
 * loaded, and getName caches the looked-up name. needToClick caps a selection below twelve
 * cameras.
 */
package com.fenralor.andrey.owlsight.views.other.creator.strategy;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorCameraInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorInfo;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors.monitor.MonitorActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import toothpick.Toothpick;

public class MonitorSaveStrategy implements SaveStrategy {

    /**
     * Number of cameras at which needToClick starts returning false.
     */
    private static final int MAX_CAPACITY = 12;

    private final OwlsightRepository mRepository;
    private String mId;
    private String mName;

    public MonitorSaveStrategy(String id) {
        mId = id;
        mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
    }

    @Override
    public Disposable save(String name, Set<UniversalCamera> cameras,
                           Response.Start start, Response.ClearSuccess onSuccess,
                           Response.FailedWithMessage onFailed, Response.Error onError, Response.Complete onComplete) {
        String data = prepareJson(cameras);
        // The integer the repository returns replaces mId, so the next save call passes that id;
        // the views list is refreshed before the success callback runs.
        return mRepository.saveView(mId, name, data, start, integer -> {
            UpdatableProvider.getInstance().getViews().update();
            mId = integer.toString();
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        }, onFailed, onError, onComplete);
    }

    @Override
    public List<String> getIds() {
        List<MonitorInfo> data = UpdatableProvider.getInstance().getViews().getData();
        if (data == null) return null;
        // No view with mId, or a view whose camera list is null or empty, yields null.
        Optional<MonitorInfo> monitor = Stream.of(data).filter(info -> info.getId().equals(mId)).findFirst();
        if (monitor.isPresent() && monitor.get().getCameras() != null && !monitor.get().getCameras().isEmpty()){
            return Stream.of(monitor.get().getCameras()).map(MonitorCameraInfo::getId).toList();
        }
        return null;
    }

    @Override
    public List<String> getUsedNames() {
        List<MonitorInfo> data = UpdatableProvider.getInstance().getViews().getData();
        if (data == null) return null;
        return Stream.of(data).map(MonitorInfo::getViewName).toList();
    }

    @Override
    public String getName() {
        // Only a non-null name is kept, so a lookup made before the views load is tried again on
        // the next call.
        if (mName == null){
            mName = findNameById();
        }
        return mName;
    }

    @Override
    public int getTitleNameResId() {
        return R.string.monitor_creator_title;
    }

    @Override
    public int getTypeNameResId() {
        return R.string.monitor_creator_hint;
    }

    @Override
    public boolean needToClick(Set<UniversalCamera> items) {
        // True while the set holds 0 to 11 cameras, false from 12 upward.
        return items.size() < MAX_CAPACITY;
    }

    // Lays the cameras out as equal cells on a 12-unit grid
    public String prepareJson(Set<UniversalCamera> cameras) {
        JSONArray camsList = new JSONArray();
        int columns = MonitorActivity.getColumns(cameras.size());
        // Integer division: with 3 columns each cell is 4 units wide; with 5 columns each is 2
        // wide and 2 units stay unused.
        int columnsWidth = 12 / columns;
        // Rows are ceil(count / columns); 5 cameras in 3 columns give 2 rows, each 12 / 2 = 6
        // units high.
        int rowsHeight = 12 / (int) Math.ceil((float) cameras.size() / columns);
        int index = 0;
        int columnIndex;
        int rowIndex;
        JSONObject camera;

        try {
            for (UniversalCamera cam : cameras) {
                camera = new JSONObject();
                // Cells fill left to right, then top to bottom, in the set's iteration order. With
                // 3 columns, index 4 lands at column 1, row 1, so in the example above it gets
                // data-col 4 and data-row 6.
                columnIndex = index % columns;
                rowIndex = (int) Math.floor(index / (float) columns);
                camera.put("data-col", columnIndex * columnsWidth);
                camera.put("data-row", rowIndex * rowsHeight);
                camera.put("data-sizex", columnsWidth);
                camera.put("data-sizey", rowsHeight);
                camera.put("camid", cam.getCamera().getId());
                camera.put("group_id", cam.getGroup().getId());
                camsList.put(camera);
                index++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return camsList.toString();
    }

    private String findNameById() {
        // This returns null while the views are not loaded yet.
        List<MonitorInfo> data = UpdatableProvider.getInstance().getViews().getData();
        if (data == null) return null;
        Optional<MonitorInfo> monitor = Stream.of(data)
                .filter(info -> info.getId().equals(mId)).findFirst();
        return monitor.isPresent() ? monitor.get().getViewName() : null;
    }
}
