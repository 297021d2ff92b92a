/*
 * Shows a bitmap on a SurfaceView as a window that pans as the device tilts. Accelerometer
 * readings shift x and y offsets, which are clamped so the window stays inside the bitmap. Each
 * frame copies that window, scaled, over the whole display. The sensor listener is added when the
 * surface is created and removed when it is destroyed, so sensor-driven redraws happen between
 * those two callbacks. changeImage swaps the bitmap, resets the pan to the top-left corner and
 * redraws at once.
 */
package com.myapplication.helmentlivewallpaper.share_with_other_feature.canva

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.myapplication.helmentlivewallpaper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PanoramaCustomWallpaperView(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs),
    SurfaceHolder.Callback,
    SensorEventListener {

    private var image: Bitmap? = null
    /**
     * Left edge of the source window in bitmap pixels, kept between 0 and the bitmap width minus
     * the window width.
     */
    private var xOffset: Float = 0f
    private var yOffset: Float = 0f
    private val sensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private var lastDrawTime: Long = 0
    /**
     * Minimum gap in milliseconds between sensor-triggered redraws, about 60 frames per second.
     */
    private val drawInterval: Long = 16

    private val displayWidth = resources.displayMetrics.widthPixels
    private val displayHeight = resources.displayMetrics.heightPixels

    /**
     * The source window spans this multiple of the display size in bitmap pixels: on a
     * 1080-pixel-wide display it is 1944 pixels wide and is then drawn into 1080.
     */
    private val initialZoomFactor = 1.8f

    init {
        holder.addCallback(this)
        image = BitmapFactory.decodeResource(resources, R.drawable.black12)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
        // Draws the first frame right away instead of waiting for a sensor event.
        drawFrame()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Do nothing
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            val x = it.values[0]
            val y = it.values[1]

            val sensitivity = 3f
            // Each reading moves the window by three pixels per m/s², so an x reading of 2 shifts
            // xOffset left by 6.
            xOffset -= x * sensitivity
            yOffset += y * sensitivity

            // Without a bitmap both sizes read 0, so the limits below go negative and the offsets
            // stay at 0.
            val baseWidth = image?.width ?: 0
            val baseHeight = image?.height ?: 0
            val scaledWidth = (displayWidth * initialZoomFactor).toInt()
            val scaledHeight = (displayHeight * initialZoomFactor).toInt()

            // Room left for panning: a 3000-pixel-wide bitmap with a 1944-pixel window gives 1056.
            // A bitmap narrower than the window gives a negative value, which pins the offset to
            // 0.
            val maxXOffset = (baseWidth - scaledWidth).toFloat()
            val maxYOffset = (baseHeight - scaledHeight).toFloat()

            xOffset = if (maxXOffset >= 0) {
                xOffset.coerceIn(0f, maxXOffset)
            } else {
                0f
            }
            yOffset = if (maxYOffset >= 0) {
                yOffset.coerceIn(0f, maxYOffset)
            } else {
                0f
            }

            // Kiểm tra xem khoảng cách thời gian vẽ đã đủ lớn chưa
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastDrawTime >= drawInterval) {
                lastDrawTime = currentTime

                // Chuyển code để chạy trên CoroutineDispatcher cụ thể
                CoroutineScope(Dispatchers.Main).launch {
                    drawFrame()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Do nothing
    }

    private fun drawFrame() {
        // lockCanvas gives null when the surface is not available, and then nothing is drawn.
        val canvas = holder.lockCanvas()
        if (canvas != null) {
            canvas.drawColor(Color.BLACK)
            val scaledWidth = (displayWidth * initialZoomFactor).toInt()
            val scaledHeight = (displayHeight * initialZoomFactor).toInt()

            val srcRect = Rect(
                xOffset.toInt(),
                yOffset.toInt(),
                (xOffset + scaledWidth).toInt(),
                (yOffset + scaledHeight).toInt()
            )
            val dstRect = Rect(0, 0, displayWidth, displayHeight)
            canvas.drawBitmap(image!!, srcRect, dstRect, null)
            holder.unlockCanvasAndPost(canvas)
        }
    }

    fun changeImage(newImageResource: Int) {
        // Frees the old bitmap's pixel memory before decoding the replacement.
        image?.recycle()
        image = BitmapFactory.decodeResource(resources, newImageResource)
        xOffset = 0f
        yOffset = 0f
        drawFrame()
    }
}
