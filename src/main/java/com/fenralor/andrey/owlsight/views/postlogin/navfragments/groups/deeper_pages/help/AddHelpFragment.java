/*
 * Restyles three help paragraphs once the view exists: the first two get a bold, tinted, tappable
 * phrase appended to their layout text, and the third has its '@' character drawn as a tinted
 * icon. The shared setLink helper rebuilds a paragraph's text, puts the click, bold and colour
 * spans over one range, and turns on tap handling. The first link pops the back stack. The second
 * reads the group argument and navigates to the IP camera screen with it, so this fragment needs a
 * "group" argument by the time that link is tapped.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.databinding.FragmentAddHelpBinding;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

public class AddHelpFragment extends BaseFragment<FragmentAddHelpBinding> {

    /**
     * Tint shared by both link spans and the icon; it is set in onViewCreated before either
     * paragraph is styled.
     */
    int mTextColor;

    @Override
    protected Class<FragmentAddHelpBinding> getBindingClass() {
        return FragmentAddHelpBinding.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Passing a null theme resolves the colour without theme attributes.
        mTextColor = ResourcesCompat.getColor(getResources(), R.color.colorReversedPrimary, null);

        // First paragraph

        String firstParagraphActionText = getString(R.string.add_help_phone_text_action);
        String firstParagraphText = mBinding.addHelpPhoneText.getText().toString();

        // The action text starts one character past the paragraph text because a single space
        // joins them; for example, a 20-character paragraph and a 9-character action put the link
        // at indices 21 through 29.
        setLink(mBinding.addHelpPhoneText, firstParagraphText.length() + 1,
                firstParagraphActionText.length(),
                firstParagraphText + " " + firstParagraphActionText,
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mNavController.popBackStack();
                    }
                }, mTextColor);

        // Second paragraph

        String secondParagraphActionText = getString(R.string.add_help_ip_text_action);
        String secondParagraphText = mBinding.addHelpIpText.getText().toString();

        setLink(mBinding.addHelpIpText, secondParagraphText.length() + 1,
                secondParagraphActionText.length(),
                secondParagraphText + " " + secondParagraphActionText,
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Read at tap time, not at view creation; fromBundle throws if "group" is
                        // missing or null.
                        Group group = AddHelpFragmentArgs
                                .fromBundle(getArguments()).getGroup();

                        mNavController.navigate(AddHelpFragmentDirections
                                .actionAddHelpFragmentToAddIpCameraFragment(group));
                    }
                }, mTextColor);

        // Third paragraph

        SpannableString thirdParagraphTextSpannable = new SpannableString(mBinding.addHelpThirdNumberText.getText());

        // The layout text marks the icon's place with an '@'; only its first occurrence is used.
        int imagePosition = mBinding.addHelpThirdNumberText.getText().toString().indexOf("@");

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_navigation_stream, null);

        drawable.setTint(mTextColor);

        // 25 dp converted to pixels so the icon keeps the same physical size on every screen
        // density.
        int drawableDimen = ResourcesUtils.dipToPix(getResources(), 25.0F);

        // An ImageSpan sizes the image from the drawable's bounds, so they must be set before the
        // span is built.
        drawable.setBounds(0,0,drawableDimen,drawableDimen);

        ImageSpan imageSpan = new ImageSpan(drawable);

        // The span covers exactly the '@' character, so the icon is drawn in its place while the
        // underlying text still contains it.
        thirdParagraphTextSpannable.setSpan(imageSpan, imagePosition, imagePosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.addHelpThirdNumberText.setText(thirdParagraphTextSpannable);


    }

    /**
     * Replaces the view's text with text and styles the range from startPosition up to
     * startPosition + actionTextLength, end exclusive. With start 21 and length 9, indices 21 to
     * 29 become clickable, bold and coloured.
     */
    private static void setLink(AppCompatTextView textView, int startPosition, int actionTextLength,
                                String text, ClickableSpan clickSpan, int textColor) {
        SpannableStringBuilder span = new SpannableStringBuilder(text);

        span.setSpan(clickSpan,
                startPosition,
                actionTextLength + startPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new StyleSpan(Typeface.BOLD),
                startPosition,
                actionTextLength + startPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new ForegroundColorSpan(textColor),
                startPosition,
                actionTextLength + startPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(span);
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
