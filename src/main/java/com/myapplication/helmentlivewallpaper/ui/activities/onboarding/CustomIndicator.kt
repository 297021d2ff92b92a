/*
 * Keeps a horizontal row of dot ImageViews in step with a pager. setupIndicators runs first: it
 * drops any old dots and adds count inactive ones, so a new count leaves none stale.
 * selectIndicator then repaints each child, so only the dot at position stays active, whatever was
 * active before.
 */
package com.myapplication.helmentlivewallpaper.ui.activities.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.myapplication.helmentlivewallpaper.R

/**
 * Row of page dots for the onboarding pager: one dot per page, the selected one drawn with
 * indicator_active and the rest with indicator_inactive.
 */
class CustomIndicator(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    fun setupIndicators(count: Int) {
        removeAllViews()
        // Four density-independent pixels in pixels, truncated: density 2.75 gives 11 px on each
        // side of a dot.
        val margin = (4 * resources.displayMetrics.density).toInt()
        repeat(count) {
            val dot = ImageView(context)
            dot.setImageResource(R.drawable.indicator_inactive)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(margin, 0, margin, 0)
            addView(dot, params)
        }
    }

    fun selectIndicator(position: Int) {
        // A position below 0, or at least childCount, matches no dot and leaves all of them
        // inactive.
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(
                if (i == position) R.drawable.indicator_active else R.drawable.indicator_inactive
            )
        }
    }
}
