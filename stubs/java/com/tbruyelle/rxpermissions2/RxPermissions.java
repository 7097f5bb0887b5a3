// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions: asks Android for runtime permissions through a headless
// fragment, as the library does. Permissions already granted are answered at once without asking; otherwise the answer
// comes after the system's permission result, read back from the activity.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Fragment mFragment;
    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull Fragment fragment) {
        mFragment = fragment;
        mActivity = null;
    }

    public RxPermissions(@NonNull FragmentActivity activity) {
        mFragment = null;
        mActivity = activity;
    }

    /** One answer: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return ask(permissions).map(answers -> {
            for (Permission answer : answers) if (!answer.granted) return false;
            return true;
        });
    }

    /** One answer for all: granted when every one is, a rationale to show when any needs one. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return ask(permissions).map(answers -> {
            boolean granted = true;
            boolean rationale = false;
            for (Permission answer : answers) {
                granted &= answer.granted;
                rationale |= answer.shouldShowRequestPermissionRationale;
            }
            return new Permission(granted, rationale);
        });
    }

    private Observable<List<Permission>> ask(String[] permissions) {
        return Observable.defer(() -> {
            FragmentActivity activity = mActivity != null ? mActivity : mFragment.requireActivity();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            Observable<Object> asked = missing.isEmpty()
                    ? Observable.just(Boolean.TRUE)
                    : requestFragment().request(missing.toArray(new String[0]));
            return asked.map(ignored -> {
                List<Permission> answers = new ArrayList<>();
                for (String permission : permissions) {
                    answers.add(new Permission(
                            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED,
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
                }
                return answers;
            });
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = mActivity != null ? mActivity.getSupportFragmentManager() : mFragment.getChildFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** The headless fragment that asks the system and hears its result. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        /**
         * Only one request is pending at a time here: a new request replaces the emitter of the
         * one before, which then gets no answer; the library keeps one subject per permission, so
         * overlapping requests are each answered.
         */
        private ObservableEmitter<Object> mPending;

        Observable<Object> request(String[] permissions) {
            return Observable.create(emitter -> {
                mPending = emitter;
                requestPermissions(permissions, REQUEST_CODE);
            });
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mPending == null) return;
            ObservableEmitter<Object> pending = mPending;
            mPending = null;
            pending.onNext(Boolean.TRUE);
            pending.onComplete();
        }
    }
}
