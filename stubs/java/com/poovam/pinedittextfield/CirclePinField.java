// Stand-in for com.poovam.pinedittextfield.CirclePinField (pinedittextfield): an EditText of 4 fields drawn as circles
// (40dp each), filled for each digit entered, that tells its listener once all the fields are filled. When the listener
// returns true the soft keyboard is hidden, as in the library.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class CirclePinField extends AppCompatEditText {

    public interface OnTextCompleteListener {
        /** @return true to hide the keyboard */
        boolean onTextComplete(String enteredText);
    }

    /**
     * Fixed at 4 here. The library reads the field count from the layout's attributes, so a layout
     * that sets it still gets 4 fields.
     */
    private static final int NUMBER_OF_FIELDS = 4;
    private static final int FIELD_SIZE_DP = 40;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextCompleteListener mListener;

    public CirclePinField(Context context) {
        this(context, null);
    }

    public CirclePinField(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CirclePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER_OF_FIELDS)});
    }

    public int getNumberOfFields() {
        return NUMBER_OF_FIELDS;
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mListener != null && text.length() == NUMBER_OF_FIELDS && mListener.onTextComplete(text.toString())) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) manager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int field = Math.round(FIELD_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(
                resolveSize(NUMBER_OF_FIELDS * field + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(field + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int length = getText() == null ? 0 : getText().length();
        float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / NUMBER_OF_FIELDS;
        float radius = Math.min(cell, getHeight()) / 4f;
        mPaint.setColor(getCurrentTextColor());
        mPaint.setStrokeWidth(radius / 4f);
        for (int i = 0; i < NUMBER_OF_FIELDS; i++) {
            mPaint.setStyle(i < length ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(getPaddingLeft() + cell * (i + 0.5f), getHeight() / 2f, radius, mPaint);
        }
    }
}
