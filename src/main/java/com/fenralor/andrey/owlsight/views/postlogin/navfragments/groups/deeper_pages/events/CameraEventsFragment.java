package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.events;

import android.os.Bundle;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.home.HomeFragment;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.home.HomeFragmentDirections;

/**
 * Events of one camera, shown as the events feed shows them: the feed's layout, filters and
 * presenter (Moxy binds it through HomeFragment's binder, with the camera id of the arguments).
 * Only the way to the players differs, since this screen has no actions of its own.
 */
public class CameraEventsFragment extends HomeFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike the feed, this screen requires its camera id.
        CameraEventsFragmentArgs.fromBundle(requireArguments());
        // This sits before super so that a bundle without the id fails before the feed's setup
        // runs.
        super.onCreate(savedInstanceState);
    }

    /**
     * The players are destinations of the same graph; the home feed's directions only build their
     * arguments.
     */
    @Override
    public void openSinglePlayer(String cameraId, String cameraName, String deviceId) {
        // Integer.parseInt throws NumberFormatException unless the camera id is a decimal integer;
        // the single player takes it as an int.
        mNavController.navigate(R.id.singlePlayerActivity, HomeFragmentDirections
                .actionNavigationHomeToSinglePlayerActivity(Integer.parseInt(cameraId), cameraName, deviceId)
                .getArguments());
    }

    @Override
    public void openRecordsPlayer(String cameraId, String date, String time, String cameraName) {
        // Only the records player gets the event time; the neural player below takes none.
        mNavController.navigate(R.id.recordsPlayerActivity, HomeFragmentDirections
                .actionNavigationHomeToRecordsPlayerActivity(cameraId, date, cameraName)
                .setTime(time)
                .getArguments());
    }

    @Override
    public void openNeuralPlayer(String cameraId, String date, String cameraName) {
        mNavController.navigate(R.id.neuralPlayerActivity, HomeFragmentDirections
                .actionNavigationHomeToNeuralPlayerActivity(cameraId, date, cameraName)
                .getArguments());
    }
}
