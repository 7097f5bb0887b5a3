package com.fenralor.andrey.owlsight.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Base64;
import android.util.TypedValue;

import com.fenralor.andrey.owlsight.App;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by views and models: the server's date formats, unit and image
 * conversions, and facts about the device.
 */
public final class ResourcesUtils {

    /**
     * Date and time as the server sends them, e.g. "2024-04-26 13:05:00".
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * A day, e.g. "2024-04-26"; one-digit month and day ("2024-4-6") parse as well.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd");

    private ResourcesUtils() {
    }

    /**
     * Returns the string as given: it decodes nothing.
     */
    public static String EncodeDecodeString(String value, int shift, boolean decode) {
        return value;
    }

    /**
     * Null when the decoded bytes are no picture.
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Input that is not valid Base64 makes decode throw IllegalArgumentException instead of
        // returning null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // The bitmap is built at full size with no downsampling, so a large image costs its full
        // memory.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The cast truncates toward zero: 4 dip at density 2.625 is 10.5 px, returned as 10.
     */
    public static int dipToPix(Resources resources, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.getDisplayMetrics());
    }

    /**
     * Draws the drawable at its own size (1x1 when it has none) into a new bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned, not a copy, so recycling or drawing on it changes
        // the drawable too.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a size, such as a plain color, report -1. createBitmap rejects sizes
        // below 1, so -1 is raised to 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static boolean pointInRect(float x, float y, Rect rect) {
        // Left and top edges count as inside, right and bottom do not, as in Rect.contains. An
        // empty rect contains no point.
        return x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom;
    }

    /**
     * The device's current offset from UTC in the form of R.array.time_zones: "UTC+3", "UTC-3:30",
     * "UTC+0".
     */
    public static String getCurrentGMT() {
        // The offset includes daylight saving at this moment, so the result can change during the
        // year.
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        String sign = offsetMinutes < 0 ? "-" : "+";
        // The sign is taken first and both parts come from the absolute value: -210 minutes gives
        // sign "-", 3 hours and 30 minutes, so "UTC-3:30".
        int hours = Math.abs(offsetMinutes) / 60;
        int minutes = Math.abs(offsetMinutes) % 60;
        // Locale.US keeps ASCII digits whatever the device language is.
        return minutes == 0
                ? String.format(Locale.US, "UTC%s%d", sign, hours)
                : String.format(Locale.US, "UTC%s%d:%02d", sign, hours, minutes);
    }

    /**
     * The device id the server knows this phone by (Settings.Secure.ANDROID_ID).
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueId() {
        return Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Whether a service of this class is running in this app.
     */
    @SuppressWarnings("deprecation")
    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no limit on the list. Services are matched by class name only.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
