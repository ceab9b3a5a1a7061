/*
 * Stores a chosen language code in the default shared preferences and applies it as the app
 * locale. onAttach reads the stored code, falling back to the device language or to a given
 * default, and passes it to setLocale, which writes it back and returns the context the caller
 * should use. On Android 13 and above the code goes to LocaleManager. On older versions both the
 * JVM default locale and the context's resource configuration are overwritten.
 */
package com.mellevia.fgwallet.utils

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.preference.PreferenceManager
import java.util.Locale

object LanguageUtils {

    /**
     * Preference key under which the language code is saved.
     */
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    @JvmStatic
    fun onAttach(context: Context): Context {
        val lang = getPersistedData(context, Locale.getDefault().language)
        return setLocale(context, lang)
    }

    /**
     * Used when the fallback should be a fixed language rather than the device's, for example "en"
     * when nothing has been stored yet.
     */
    @JvmStatic
    fun onAttach(context: Context, defaultLanguage: String): Context {
        val lang = getPersistedData(context, defaultLanguage)
        return setLocale(context, lang)
    }

    fun getLanguage(context: Context) = getPersistedData(context, Locale.getDefault().language)

    fun setLocale(context: Context, language: String?): Context {
        // From Android 13, the platform applies the locale app-wide (AppCompat 1.6 hands on to it
        // there), so the same context is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            persist(context, language)
            // forLanguageTags takes a comma-separated list of tags, so "en" yields a one-entry
            // list.
            context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.forLanguageTags(language)
            context
        } else {
            persist(context, language)
            // The context from updateResources is discarded. The legacy call changes the shared
            // Resources of the given context in place and returns that same context, so that is
            // what callers receive.
            updateResources(context, language)
            updateResourcesLegacy(context, language)
        }
    }

    private fun getPersistedData(context: Context, defaultLanguage: String): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage)
    }

    private fun persist(context: Context, language: String?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(SELECTED_LANGUAGE, language)
        editor.apply()
    }

    private fun updateResources(context: Context, language: String?): Context {
        // On a null String?, toString gives the text "null", which then becomes the locale's
        // language.
        val locale = Locale(language.toString())
        Locale.setDefault(locale)
        val configuration: Configuration = context.resources.configuration
        // The configuration comes straight from the resources, so setLocale also changes it in
        // place before the new context is built from it.
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, language: String?): Context {
        val locale = Locale(language.toString())
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

}
