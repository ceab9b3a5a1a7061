package com.mellevia.fgwallet

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {
    /** Every layout of src/main/res inflates; a data-binding one through its binding, with every view field bound. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // an activity, so that a <fragment> element (fragment_atm_map) has a fragment manager
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val ctx = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = LayoutInflater.from(ctx)
        val failures = mutableListOf<String>()
        for (file in File("src/main/res/layout").listFiles()!!.sorted()) {
            val name = file.name.removeSuffix(".xml")
            try {
                val id = R.layout::class.java.getField(name).getInt(null)
                if (!file.readText().contains("android:tag=\"layout/")) {
                    inflater.inflate(id, FrameLayout(ctx), false)
                    continue
                }
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(ctx), false)
                if (binding == null) { failures += "$name: no binding"; continue }
                binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
                    .forEach { failures += "$name: ${it.name} is null" }
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
