package com.myapplication.helmentlivewallpaper.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ui.activities.languages.BaseActivity

/**
 * Shows the "status" text an apply screen sends once its wallpaper is set, and leads back to a
 * fresh MainActivity, dropping the screens above it.
 */
class WallpaperSuccessfulActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_successful)

        ActivityCompat.requireViewById<TextView>(this, R.id.status_text).text = intent.getStringExtra("status")
        ActivityCompat.requireViewById<Button>(this, R.id.back_home_btn).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }
}
