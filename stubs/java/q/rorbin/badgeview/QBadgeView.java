// Stand-in for q.rorbin.badgeview.QBadgeView (BadgeView): a red circle with the number ("99+" above 99) drawn at the top
// end of the target, which must be a ViewGroup (the library wraps other views in a container); 0 shows nothing.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {

    private final Paint mBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBadgeNumber;

    public QBadgeView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mBackground.setColor(0xFFE84E40);
        mText.setColor(Color.WHITE);
        mText.setTextSize(11 * density);
        mText.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge bindTarget(View view) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) view).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) return;
        // A negative number is drawn here as its digits with a minus sign; the library shows a
        // badge with no text for it.
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        float radius = Math.max(mText.measureText(text), mText.getTextSize()) / 2f + mText.getTextSize() / 3f;
        float cx = getWidth() - radius;
        canvas.drawCircle(cx, radius, radius, mBackground);
        canvas.drawText(text, cx, radius - (mText.descent() + mText.ascent()) / 2f, mText);
    }
}
