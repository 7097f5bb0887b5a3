/*
 * Builds the video-preview popup: an arrowless Balloon from the popup_video_preview layout, a
 * quarter of the screen wide, with rounded corners and the primary color, closed by a touch
 * outside.
 */
package com.fenralor.andrey.owlsight.utils.view.popup

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.fenralor.andrey.owlsight.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class PopupPreviewFactory: Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context).run {
            setLayout(R.layout.popup_video_preview)
            setArrowSize(0)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            setWidthRatio(0.25f)
            // Height comes from the whole system screen width in pixels: for a 1080 px screen,
            // 1080 * 2.5 = 2700, and integer division by 16 gives 168 px, next to a 270 px wide
            // popup.
            height = (Resources.getSystem().displayMetrics.widthPixels * 2.5f).toInt() / 16
            setCornerRadius(4f)
            setBackgroundColorResource(R.color.colorPrimary)
            setBalloonAnimation(BalloonAnimation.ELASTIC)
            setDismissWhenTouchOutside(true)
            build()
        }
    }
}
