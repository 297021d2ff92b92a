package com.myapplication.helmentlivewallpaper.ui.activities.languages

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import java.util.Locale

/**
 * Base of the app's screens. Each is shown in the language saved by ActivityLanguages (the device's
 * language until one is saved), and each create connects the billing client, or asks it again what
 * is bought.
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val language = savedLanguage(newBase)
        if (language == null) {
            super.attachBaseContext(newBase)
            return
        }
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BillingUtilsIAP.init(this)
    }

    companion object {
        private const val PREFS_NAME = "language_prefs"
        private const val KEY_LANGUAGE = "language"

        /** The saved language code, such as "en", or null before the user picks one. */
        fun savedLanguage(context: Context): String? =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)

        fun saveLanguage(context: Context, language: String) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, language).apply()
        }
    }
}
