// Stand-in for q.rorbin.badgeview.Badge (BadgeView): a number badge bound to a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View view);

    /** 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();
}
