package com.mellevia.fgwallet.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.mellevia.fgwallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {
    @Test
    fun layoutsInflatedThroughDataBindingUtilYieldTheirBindingsWithViewsAndIncludesSet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val detail = DataBindingUtil.setContentView<ActivityBaseDetailBinding>(activity, R.layout.activity_base_detail)
        assertSame(activity.findViewById(R.id.container), detail.container)
        assertSame(activity.findViewById(R.id.toolBar), detail.toolBar)
        assertSame(detail, detail.root.tag)

        // Four includes of one layout below the binding_1 view, each bound on its own, in order.
        val parent = FrameLayout(activity)
        val restore = DataBindingUtil.inflate<FragmentRestoreWalletBinding>(
            LayoutInflater.from(activity), R.layout.fragment_restore_wallet, parent, true)
        assertSame(parent.getChildAt(0), restore.root)
        val words = listOf(restore.itemSeemWordOne, restore.itemSeemWordTwo, restore.itemSeemWordThree, restore.itemSeemWordFour)
        val rows = restore.root.findViewById<android.view.ViewGroup>(R.id.mainSeemWord)
        words.forEachIndexed { i, w -> assertSame(rows.getChildAt(i), w.root); assertSame(w.root, w.seemWordOne.parent) }
        assertSame(restore.root.findViewById(R.id.tvRecover), restore.tvRecover)
        assertTrue(restore.hasPendingBindings())
        restore.executePendingBindings()
        assertFalse(restore.hasPendingBindings() || words.any { it.hasPendingBindings() })
        assertEquals(4, words.toSet().size)
    }
}
