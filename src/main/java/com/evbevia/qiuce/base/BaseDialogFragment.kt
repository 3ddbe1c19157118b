package com.evbevia.qiuce.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Dialog base: inflates getLayoutId() and hands the view to initViews.
 */
abstract class BaseDialogFragment : DialogFragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews(view: View)

    private var gravity = Gravity.CENTER

    /** Where the dialog's window sits on the screen, applied when it shows. */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(gravity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        initViews(view)
        return view
    }
}
