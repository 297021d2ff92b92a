/*
 * Runs a live wallpaper that plays a Lottie animation picked from a raw resource id stored in
 * preferences. Each engine keeps the surface holder, visibility, a surface-ready flag and the
 * current drawable, and these are updated by the wallpaper callbacks and read by the draw loop.
 * Becoming visible loads the animation and posts one runnable, which draws a frame and then
 * re-posts itself on the handler. Hiding the wallpaper or destroying the surface removes that
 * runnable. Each frame paints the canvas black and then draws the animation scaled to the surface
 * width, centred horizontally and offset from the top.
 */
package com.myapplication.helmentlivewallpaper.share_with_other_feature.service.lottie_service

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.utils.PrefUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SillyWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return MyWallpaperEngine()
    }

    inner class MyWallpaperEngine : Engine() {

        private val handler = Handler()
        private var lottieDrawable: LottieDrawable? = null
        private var visible: Boolean = false
        /**
         * Delay in milliseconds between frames, so the loop runs at most about 50 times per
         * second, fewer when drawing takes time.
         */
        private val frameDuration: Long = 20
        private var isSurfaceCreated = false
        private val topMarginInDp = 50
        private var holder: SurfaceHolder? = null
        private var canvas: Canvas? = null
            /**
             * The same runnable instance is always posted, so removeCallbacks can cancel any
             * pending frame.
             */
            private val drawRunnable = Runnable {
                drawFrame()
            }

            override fun onCreate(surfaceHolder: SurfaceHolder?) {
                super.onCreate(surfaceHolder)
                holder = surfaceHolder
                isSurfaceCreated = true
            }

            override fun onVisibilityChanged(visible: Boolean) {
                this.visible = visible

                if (visible) {
                    // Each time the wallpaper becomes visible, a new drawable is built from the
                    // saved id and replaces the old one, and the synchronous load finishes before
                    // the loop starts.
                    CoroutineScope(Dispatchers.Main).launch {
                        loadSelectedLottieAnimation()
                        startAnimation()
                    }
                } else {
                    stopAnimation()
                }
                // Only a real wallpaper, not the preview, raises the shared flag on the fragment.
                if (!isPreview && visible) onWallpaperSet()
            }
            private fun onWallpaperSet(){
                ApplyLiveWallpaperFragment.isWallpaperChanged = true
            }
            fun loadSelectedLottieAnimation() {

                //Load selected GIF
                val selectedGifResId =
                    PrefUtils.getInt(applicationContext, "KEY_SELECTED_GIF")

                // The value is null when the resource cannot be parsed; in that case the drawable
                // keeps its old value and frames may show only black.
                val composition = LottieCompositionFactory.fromRawResSync(
                    this@SillyWallpaperService,
                    selectedGifResId
                ).value

                if (composition != null) {
                    lottieDrawable = LottieDrawable().apply {
                        this.composition = composition
                        repeatCount = LottieDrawable.INFINITE // Loop indefinitely
                        playAnimation()
                    }
                    Log.d("SillyWallpaperService", "Lottie animation loaded and started")
                } else {
                    Log.e("SillyWallpaperService", "Failed to load Lottie animation")
                }
            }
            fun startAnimation() {
                handler.post(drawRunnable) // Start the animation loop
            }

            private fun stopAnimation() {
                handler.removeCallbacks(drawRunnable) // Stop the animation loop
            }

            private fun drawFrame() {
                // If any check fails, nothing is re-posted, so the frame loop stays stopped until
                // the next visibility change or new surface.
                if (!isSurfaceCreated || holder?.surface == null || !holder!!.surface.isValid) return

                if (visible) {
                    try {
                        canvas = holder?.lockCanvas()
                        // Returning inside the try still runs the finally block, so the next frame
                        // is scheduled even when no canvas was available.
                        if (canvas == null) return

                        canvas!!.drawColor(Color.BLACK)

                        lottieDrawable?.let { drawable ->
                            val scale = calculateScale(drawable)

                            // Scale is applied first and the translation after it, so the offsets
                            // are in screen pixels. For example, with a 1080 px wide surface and a
                            // 540 px animation, the scale is 2 and translateX is (1080 - 1080) / 2
                            // = 0.
                            val matrix = Matrix().apply {
                                postScale(scale, scale)
                                val translateX =
                                    (canvas!!.width - (drawable.intrinsicWidth * scale)) / 2
                                val translateY = dpToPx(topMarginInDp)
                                postTranslate(translateX, translateY)
                            }

                            canvas!!.concat(matrix)
                            drawable.draw(canvas!!)

                            // Restarts playback if the drawable stopped, so the looping animation
                            // resumes.
                            if (!drawable.isAnimating) drawable.start()
                        }

                        holder?.unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                        Log.e("LottieWallpaper", "Drawing error", e)
                    } finally {
                        // Removing before posting leaves a single pending frame, even if
                        // startAnimation queued another one.
                        handler.removeCallbacks(drawRunnable)
                        handler.postDelayed(drawRunnable, frameDuration)
                    }
                }
            }

            private fun calculateScale(lottieDrawable: LottieDrawable): Float {
                val surfaceWidth =
                    holder?.surfaceFrame?.width()?.toFloat() ?: 1f

                return surfaceWidth / lottieDrawable.intrinsicWidth
            }

            private fun dpToPx(dp: Int): Float {
                // For example, 50 dp at a density of 2.75 gives 137.5 px.
                return dp * Resources.getSystem().displayMetrics.density
            }

            override fun onDestroy() {
                super.onDestroy()
                handler.removeCallbacks(drawRunnable)
                lottieDrawable = null
                holder?.surface?.release()
            }

            override fun onSurfaceCreated(holder: SurfaceHolder) {
                super.onSurfaceCreated(holder)
                isSurfaceCreated = true
                // Resumes the loop on a new surface only if the engine is already visible, because
                // onVisibilityChanged handles the other case.
                if (visible) startAnimation()
            }

            override fun onSurfaceDestroyed(holder: SurfaceHolder) {
                super.onSurfaceDestroyed(holder)
                stopAnimation()
                isSurfaceCreated = false
            }
    }

}
