// Stand-in for com.github.appintro.AppIntro: an activity that pages through the added slides, with dots for the slides
// and skip / next / done buttons (ids R.id.skip, R.id.next, R.id.done). Next is hidden and done shown on the last slide.
package com.github.appintro;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.fenralor.andrey.owlsight.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Back is not overridden here, so it closes the activity from any slide; AppIntro itself first
 * steps back one slide.
 */
public abstract class AppIntro extends AppCompatActivity {

    private final List<Fragment> mSlides = new ArrayList<>();
    private ViewPager2 mPager;
    private LinearLayout mIndicator;
    private View mSkip;
    private View mNext;
    private View mDone;
    private View mSeparator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appintro_layout);
        mPager = findViewById(R.id.appintro_pager);
        mIndicator = findViewById(R.id.appintro_indicator);
        mSkip = findViewById(R.id.skip);
        mNext = findViewById(R.id.next);
        mDone = findViewById(R.id.done);
        mSeparator = findViewById(R.id.appintro_separator);

        mPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mSlides.get(position);
            }

            @Override
            public int getItemCount() {
                return mSlides.size();
            }
        });
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateBottomBar();
            }
        });
        mSkip.setOnClickListener(v -> onSkipPressed(currentSlide()));
        mNext.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() + 1));
        mDone.setOnClickListener(v -> onDonePressed(currentSlide()));
        updateBottomBar();
    }

    public void addSlide(Fragment fragment) {
        mSlides.add(fragment);
        mPager.getAdapter().notifyItemInserted(mSlides.size() - 1);
        // The slide's dot is made here, not on a page change: ViewPager2 calls the first one while it lays
        // itself out, and dots added then are never measured.
        int margin = Math.round(4 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, margin, 0);
        mIndicator.addView(new ImageView(this), params);
        updateBottomBar();
    }

    public void showSeparator(boolean showSeparator) {
        mSeparator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
    }

    public void setDoneTextTypeface(@FontRes int typeface) {
        applyTypeface((TextView) mDone, typeface);
    }

    public void setSkipTextTypeface(@FontRes int typeface) {
        applyTypeface((TextView) mSkip, typeface);
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    private Fragment currentSlide() {
        return mSlides.isEmpty() ? null : mSlides.get(mPager.getCurrentItem());
    }

    private void applyTypeface(TextView view, @FontRes int font) {
        ResourcesCompat.getFont(this, font, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(@NonNull Typeface typeface) {
                view.setTypeface(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        }, null);
    }

    private void updateBottomBar() {
        int current = mPager.getCurrentItem();
        boolean last = current >= mSlides.size() - 1;
        mNext.setVisibility(last ? View.GONE : View.VISIBLE);
        mSkip.setVisibility(last ? View.GONE : View.VISIBLE);
        mDone.setVisibility(last ? View.VISIBLE : View.GONE);

        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ImageView dot = (ImageView) mIndicator.getChildAt(i);
            dot.setImageResource(i == current ? R.drawable.appintro_indicator_dot_fill : R.drawable.appintro_indicator_dot);
        }
    }
}
