package com.myapplication.helmentlivewallpaper.share_with_other_feature.service.panorama_service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences

/**
 * Live wallpaper that draws the drawable whose resource id ApplyPanoramaWallpaperFragment stored
 * under "panorama_image", zoomed in and panned by the accelerometer as PanoramaCustomWallpaperView
 * pans its preview.
 */
class PanoramaCustomWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return PanoramaEngine()
    }

    inner class PanoramaEngine : Engine(), SensorEventListener {
        private val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        private var image: Bitmap? = null
        private var imageResId = 0
        private var xOffset = 0f
        private var yOffset = 0f
        private var surfaceWidth = 0
        private var surfaceHeight = 0
        private var lastDrawTime: Long = 0
        private val drawInterval: Long = 16

        /** How far past filling the surface the picture is enlarged, leaving room to pan. */
        private val zoomFactor = 1.2f

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            surfaceWidth = width
            surfaceHeight = height
            drawFrame()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                loadImage()
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
                drawFrame()
            } else {
                sensorManager.unregisterListener(this)
            }
            // Only a visible, non-preview engine marks the wallpaper as applied.
            if (!isPreview && visible) {
                ApplyLiveWallpaperFragment.isWallpaperChanged = true
            }
        }

        /** Reads the stored id on each showing, so a newly chosen picture replaces the old one. */
        private fun loadImage() {
            MySharedPreferences.initialize(applicationContext)
            val resId = MySharedPreferences.getInt("panorama_image", 0)
            if (resId == imageResId && image != null) return
            image?.recycle()
            // decodeResource gives null for an id it can't read; only black is drawn then.
            image = BitmapFactory.decodeResource(resources, resId)
            imageResId = resId
            xOffset = 0f
            yOffset = 0f
        }

        /** The part of the picture shown: the surface's shape, scaled to cover it, then zoomed. */
        private fun windowSize(bitmap: Bitmap): Pair<Float, Float> {
            val scale = maxOf(
                surfaceWidth.toFloat() / bitmap.width,
                surfaceHeight.toFloat() / bitmap.height
            ) * zoomFactor
            return Pair(surfaceWidth / scale, surfaceHeight / scale)
        }

        override fun onSensorChanged(event: SensorEvent?) {
            val bitmap = image ?: return
            if (event == null || surfaceWidth == 0 || surfaceHeight == 0) return
            val sensitivity = 3f
            // As in the preview: the X axis is inverted and the Y axis is not.
            xOffset -= event.values[0] * sensitivity
            yOffset += event.values[1] * sensitivity

            // Offsets are clamped so the window stays inside the picture.
            val (windowWidth, windowHeight) = windowSize(bitmap)
            xOffset = xOffset.coerceIn(0f, maxOf(0f, bitmap.width - windowWidth))
            yOffset = yOffset.coerceIn(0f, maxOf(0f, bitmap.height - windowHeight))

            // Draws at most once every 16 ms; offsets still build up between draws.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastDrawTime >= drawInterval) {
                lastDrawTime = currentTime
                drawFrame()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            // Do nothing
        }

        private fun drawFrame() {
            if (surfaceWidth == 0 || surfaceHeight == 0) return
            // lockCanvas returns null while there is no surface, so nothing is drawn then.
            val canvas = surfaceHolder.lockCanvas() ?: return
            canvas.drawColor(0xFF000000.toInt())
            image?.let { bitmap ->
                val (windowWidth, windowHeight) = windowSize(bitmap)
                val srcRect = Rect(
                    xOffset.toInt(),
                    yOffset.toInt(),
                    (xOffset + windowWidth).toInt(),
                    (yOffset + windowHeight).toInt()
                )
                canvas.drawBitmap(bitmap, srcRect, Rect(0, 0, surfaceWidth, surfaceHeight), null)
            }
            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        override fun onDestroy() {
            super.onDestroy()
            sensorManager.unregisterListener(this)
            image?.recycle()
            image = null
        }
    }
}
