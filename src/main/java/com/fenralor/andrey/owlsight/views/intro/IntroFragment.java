/*
 * Builder.build stores the drawable id in the fragment's arguments, and onCreateView reads it back
 * from there. The system keeps arguments when it recreates a fragment, but not its fields, so the
 * slide survives recreation.
 */
package com.fenralor.andrey.owlsight.views.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenralor.andrey.owlsight.databinding.FragmentIntroBinding;

/**
 * One intro slide: a full-screen picture.
 */
public class IntroFragment extends Fragment {

    private static final String IMAGE_RES = "IMAGE_RES";

    public static class Builder {
        public IntroFragment build(int imageRes) {
            IntroFragment fragment = new IntroFragment();
            Bundle args = new Bundle();
            args.putInt(IMAGE_RES, imageRes);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentIntroBinding binding = FragmentIntroBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was made with the plain constructor instead of
        // the Builder, because then it has no arguments.
        binding.introFragmentMainImageView.setImageResource(requireArguments().getInt(IMAGE_RES));
        return binding.getRoot();
    }
}
