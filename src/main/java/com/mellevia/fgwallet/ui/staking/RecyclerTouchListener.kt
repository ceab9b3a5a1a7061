/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. Events over a
 * child row go to a GestureDetector. A completed tap makes onInterceptTouchEvent report
 * onItemClick and consume the event. A long press is reported from the detector's own callback,
 * using the row under the press.
 */
package com.mellevia.fgwallet.ui.staking

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(context: Context?, recyclerView: RecyclerView, private val mListener: OnItemClickListener?) : RecyclerView.OnItemTouchListener {

    /**
     * It only sees events that land on a child row while a listener is set, because the intercept
     * check short-circuits before calling it.
     */
    var mGestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            if (child != null && mListener != null) {
                mListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child))
            }
        }

        // Returning true makes the detector's onTouchEvent return true for the finger-up of a tap,
        // and that is what triggers onItemClick.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
        })

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val child = view.findChildViewUnder(e.x, e.y)
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, view.getChildAdapterPosition(child))
            return true
        }
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    interface OnItemClickListener {
        fun onItemClick(
            view: View?,
            position: Int,
        )

        fun onLongItemClick(
            view: View?,
            position: Int,
        )
    }
}
