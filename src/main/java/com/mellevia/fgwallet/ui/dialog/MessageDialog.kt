package com.mellevia.fgwallet.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.mellevia.fgwallet.databinding.DialogMessageBinding

/**
 * A message with a title and up to two buttons (dialog_message), built with MessageDialog.Builder.
 * A button shows only when its text is set; tapping it calls its listener, then closes the dialog.
 */
class MessageDialog {

    interface OnClickPositiveListener {
        fun onClick(v: View, dialog: AlertDialog?)
    }

    interface OnClickNegativeListener {
        fun onClick(v: View, dialog: AlertDialog?)
    }

    class Builder(private val context: Context) {
        private var title: String? = null
        private var subTitle: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        @ColorRes
        private var negativeColor: Int? = null
        private var onPositiveClickListener: OnClickPositiveListener? = null
        private var onNegativeClickListener: OnClickNegativeListener? = null
        private var cancelable = true
        private var canceledOnTouchOutside = true

        fun setTitle(title: String) = apply { this.title = title }

        fun setSubTitle(subTitle: String) = apply { this.subTitle = subTitle }

        fun setPositiveText(positiveText: String) = apply { this.positiveText = positiveText }

        fun setNegativeText(negativeText: String) = apply { this.negativeText = negativeText }

        fun settNegativeColor(@ColorRes color: Int) = apply { this.negativeColor = color }

        fun setOnPositiveClickListener(listener: OnClickPositiveListener) = apply { onPositiveClickListener = listener }

        fun setOnNegativeClickListener(listener: OnClickNegativeListener) = apply { onNegativeClickListener = listener }

        /** Whether back and a tap outside close the dialog. */
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /** Whether a tap outside closes the dialog (back still does). */
        fun setCancelable_2(cancelable: Boolean) = apply { this.canceledOnTouchOutside = cancelable }

        fun create(): AlertDialog {
            val binding = DialogMessageBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(cancelable).create()
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside)
            binding.tvTitle.visibility = if (title == null) View.GONE else View.VISIBLE
            binding.tvTitle.text = title
            binding.tvContent.visibility = if (subTitle == null) View.GONE else View.VISIBLE
            binding.tvContent.text = subTitle
            binding.tvPositive.visibility = if (positiveText == null) View.GONE else View.VISIBLE
            binding.tvPositive.text = positiveText
            binding.tvNegative.visibility = if (negativeText == null) View.GONE else View.VISIBLE
            binding.tvNegative.text = negativeText
            negativeColor?.let { binding.tvNegative.setTextColor(ContextCompat.getColor(context, it)) }
            binding.line.visibility = if (positiveText != null && negativeText != null) View.VISIBLE else View.GONE
            val hasButton = positiveText != null || negativeText != null
            binding.viewLine.visibility = if (hasButton) View.VISIBLE else View.GONE
            binding.llButtons.visibility = if (hasButton) View.VISIBLE else View.GONE
            binding.tvPositive.setOnClickListener {
                onPositiveClickListener?.onClick(it, dialog)
                dialog.dismiss()
            }
            binding.tvNegative.setOnClickListener {
                onNegativeClickListener?.onClick(it, dialog)
                dialog.dismiss()
            }
            return dialog
        }
    }
}
