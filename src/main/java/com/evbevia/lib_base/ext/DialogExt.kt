/*
 * Shows a MaterialDialog with a title, a message and one confirm button that runs the listener.
 * The fragment helper fixes the title as 系统提示 and keeps the default button text, listener and
 * centred gravity.
 */
package com.evbevia.lib_base.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog

/**
 * 展示一个消息弹窗: title, message and one button that runs listener; gravity places the dialog.
 */
@SuppressLint("CheckResult")
fun Context.showMessageDialog(
    message: String,
    title: String = "",
    confirmText: String = "确定",
    listener: () -> Unit = {},
    gravity: Int = Gravity.CENTER
) {
    MaterialDialog(this).show {
        title(text = title)
        message(text = message)
        positiveButton(text = confirmText) { listener() }
        // window is reached with ?., so a dialog without a window simply keeps its default
        // placement.
        window?.setGravity(gravity)
    }
}

/**
 * 在Fragment中展示系统提示弹窗
 */
fun Fragment.showFragmentDialog(message: String) {
    requireContext().showMessageDialog(message, "系统提示")
}
