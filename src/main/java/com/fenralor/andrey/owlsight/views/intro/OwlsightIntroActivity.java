/*
 * Shows a four-page intro built on the AppIntro library, with one image slide per IntroFragment,
 * and then restyles the library's own bottom-bar buttons. The Next button is removed from its
 * container. The Skip and Done buttons get plain-case text, custom colors and the Exo 2 typeface.
 * Both Done and Skip close the activity.
 */
package com.fenralor.andrey.owlsight.views.intro;

import android.animation.LayoutTransition;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.fenralor.andrey.owlsight.R;
import com.github.appintro.AppIntro;

public class OwlsightIntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntroFragment pageFragment = new IntroFragment.Builder().build(R.mipmap.intro1);
        addSlide(pageFragment);

        IntroFragment pageFragment2 = new IntroFragment.Builder().build(R.mipmap.intro2);
        addSlide(pageFragment2);

        IntroFragment pageFragment3 = new IntroFragment.Builder().build(R.mipmap.intro3);
        addSlide(pageFragment3);

        IntroFragment pageFragment4 = new IntroFragment.Builder().build(R.mipmap.intro4);
        addSlide(pageFragment4);

        showSeparator(false);

        // The Next view is detached from its parent; the LayoutTransition set afterwards animates
        // later changes among the remaining buttons.
        View nextView = findViewById(R.id.next);
        ViewGroup box = (ViewGroup) nextView.getParent();
        box.removeView(nextView);
        box.setLayoutTransition(new LayoutTransition());

        View skipView = findViewById(R.id.skip);
        skipView.setBackgroundColor(Color.TRANSPARENT);

        // Text styling is applied only if the view is a Button, so any other view type keeps just
        // the transparent background.
        if (skipView instanceof Button) {
            Button button = ((Button) skipView);
            button.setAllCaps(false);
            button.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorHint, null));
        }

        View doneView = findViewById(R.id.done);
        if (doneView instanceof Button) {
            ((Button) doneView).setAllCaps(false);
            ((Button) doneView).setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
        }

        setDoneTextTypeface(R.font.exo2_regular);
        setSkipTextTypeface(R.font.exo2_regular);

    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // finish runs after the library's own handling, closing the intro whether Done or Skip is
        // pressed.
        finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        finish();
    }

}
