/*
 * UI helpers for list empty states, one shared loading dialog, toolbar back buttons, refresh
 * colors, image loading and confirm dialogs. showLoading and dismissLoading share the file-level
 * loadingDialog field: showLoading builds the dialog or reuses it and then shows it, and
 * dismissLoading dismisses and clears it so the next showLoading builds a new one. Each dialog is
 * bound to an activity or fragment view lifecycle, so it closes with its owner.
 */
@file:JvmName("ViewExtKt")

package com.evbevia.lib_base.ext

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.evbevia.lib_base.R

/**
 * One loading dialog shared across activities; it keeps a reference to the activity it was built
 * with, which is why the static-context lint warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
private var loadingDialog: MaterialDialog? = null

/**
 * 创建空布局
 * @receiver RecyclerView
 * @param message String
 * @return View
 */
fun RecyclerView.createEmptyView(message: String): View {
    // Inflates with the RecyclerView's parent for layout params but does not attach the view; the
    // parent must be a non-null ViewGroup or the cast throws.
    return LayoutInflater.from(context)
        .inflate(R.layout.layout_empty, parent as ViewGroup, false).apply {
            findViewById<TextView>(R.id.tv_empty).text = message
        }
}

/**
 * 默认的空布局
 * @param view RecyclerView
 * @return View
 */
fun createDefaultEmptyView(view: RecyclerView): View {
    return view.createEmptyView("")
}

/**
 * 显示loading
 */
fun AppCompatActivity.showLoading(message: String?) {
    // Skips activities that are already finishing, since showing a dialog window there can fail.
    if (!isFinishing) {
        // A dialog left from another activity (destroyed before dismissLoading) is built anew here.
        if (null== loadingDialog || loadingDialog?.windowContext != this){
            // The dialog can be cancelled by back press but not by an outside tap. maxWidth turns
            // 120 dp into pixels, for example 240 px at density 2. lifecycleOwner dismisses the
            // dialog when this activity is destroyed.
            loadingDialog = MaterialDialog(this, ModalDialog)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(6f)
                .customView(R.layout.dialog_loading)
                .maxWidth(
                    literal = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        120f,
                        resources.displayMetrics
                    ).toInt()
                )
                .lifecycleOwner(this)
            // The message is set only when a new dialog is built, so a later call on the same
            // activity keeps the earlier text.
            loadingDialog?.getCustomView()?.findViewById<TextView>(R.id.tv_loadingMsg)?.text =
                message
        }
        // Runs on every call, so a reused dialog is shown again.
        loadingDialog?.show()
    }
}

/**
 * 关闭loading
 */
fun dismissLoading() {
    if (null != loadingDialog) {
        // Clearing the field after dismiss makes the next showLoading build a new dialog.
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}

/**
 * 设置toolbar返回
 * @receiver Toolbar
 * @param action Function0<Unit>
 */
fun Toolbar.setToolbarBackButton(action: () -> Unit) {
    setNavigationIcon(R.drawable.ic_back)
    // The action runs on each tap of the navigation icon.
    setNavigationOnClickListener { action.invoke() }
}

/**
 * 设置默认的swiperLayout颜色
 */
fun SwipeRefreshLayout.setSwipeRefreshColors() {
    setColorSchemeResources(
        R.color.purple_500,
        android.R.color.holo_red_light,
        android.R.color.holo_orange_light,
        android.R.color.holo_green_light
    )
}

/**
 * 加载图片
 * @receiver ImageView
 * @param url String
 */
fun ImageView.loadImage(url: String) {
    // Shows the placeholder until the image arrives, then cross-fades to it over 500 ms.
    Glide.with(context)
        .load(url)
        .transition(
            GenericTransitionOptions<Drawable>().transition(
                DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build()
            )
        )
        .placeholder(R.drawable.ic_default_img)
        .into(this)
}

/**
 * 展示一个消息弹窗
 * @param message String
 * @param title String
 * @param positiveButtonText String
 * @param positiveAction Function0<Unit>
 * @param negativeButtonText String
 * @param negativeAction Function0<Unit>
 */
@SuppressLint("CheckResult")
fun AppCompatActivity.showDialog(
    message: String,
    title: String = "",
    positiveButtonText: String = "",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    // Dismissed with this activity's lifecycle; each button runs its action when clicked.
    MaterialDialog(this, ModalDialog).cancelable(true).lifecycleOwner(this)
        .title(text = title)
        .message(text = message)
        .positiveButton(text = positiveButtonText) {
            positiveAction()
        }
        .negativeButton(text = negativeButtonText) {
            negativeAction()
        }
        .show()
}

/**
 * 在Fragment中展示一个消息弹窗
 */
@SuppressLint("CheckResult")
fun Fragment.showDialog(
    message: String,
    title: String = "",
    positiveButtonText: String = "",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    // Bound to the fragment's view lifecycle, so the dialog closes when that view is destroyed;
    // requireContext throws if the fragment is detached.
    MaterialDialog(requireContext(), ModalDialog).cancelable(true)
        .lifecycleOwner(viewLifecycleOwner)
        .title(text = title)
        .message(text = message)
        .positiveButton(text = positiveButtonText) {
            positiveAction()
        }
        .negativeButton(text = negativeButtonText) {
            negativeAction()
        }
        .show()
}
