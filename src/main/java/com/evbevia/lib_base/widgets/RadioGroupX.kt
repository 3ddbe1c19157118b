package com.evbevia.lib_base.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.gridlayout.widget.GridLayout

class RadioGroupX : GridLayout {
    /**
     * A value of -1 means no button in the group is checked.
     */
    var mCheckedId = -1
    private var mProtectFromCheckedChange = false
    private var mOnCheckedChangeListener: OnCheckedIdChangeListener? = null
    private val mChildOnCheckedChangeListener = CheckedChangeListener()

    /**
     * Creates a new group of radio buttons.
     *
     * @param context the application environment
     * @param attrs   a collection of attributes
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setOnHierarchyChangeListener(HierarchyChangeListener())
    }

    // 保存 当前 选中 radio按钮的id
    private fun setCheckedId(@IdRes id: Int) {
        mCheckedId = id
        if (mOnCheckedChangeListener != null) {
            // The listener fires on every call, including when addView takes over an already
            // checked child.
            mOnCheckedChangeListener!!.onCheckedChanged(this, mCheckedId)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        // A child that arrives already checked becomes the group's selection and unchecks the
        // previous one.
        if (child is RadioButton && child.isChecked) {
            // While the flag is set, the child listener ignores the uncheck made here.
            mProtectFromCheckedChange = true
            if (mCheckedId != -1) {
                val view = findViewById<View>(mCheckedId)
                if (view != null && view is RadioButton) {
                    view.isChecked = false
                }
            }
            mProtectFromCheckedChange = false
            setCheckedId(child.getId())
        }
        super.addView(child, index, params)
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    fun setOnCheckedChangeListener(listener: OnCheckedIdChangeListener) {
        mOnCheckedChangeListener = listener
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    interface OnCheckedIdChangeListener {
        /**
         * <p>Called when the checked radio button has changed.</p>
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button 当前 选中 radio按钮的id
         */
        fun onCheckedChanged(group: RadioGroupX?, @IdRes checkedId: Int)
    }

    private inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // These changes come from the group unchecking the old button itself, and handling
            // them would record that button's id as checked.
            if (mProtectFromCheckedChange) {
                return
            }
            mProtectFromCheckedChange = true
            if (mCheckedId != -1) {
                val view = findViewById<View>(mCheckedId)
                if (view != null && view is RadioButton) {
                    view.isChecked = false
                }
            }
            mProtectFromCheckedChange = false
            val id = buttonView.id
            setCheckedId(id)
        }
    }

    private inner class HierarchyChangeListener : OnHierarchyChangeListener {
        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct RadioButton children are tracked, so buttons nested inside other views
            // stay independent.
            if (parent === this@RadioGroupX && child is RadioButton) {
                var id = child.getId()
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // Every button needs an id, because the selection is stored and looked up
                    // through findViewById.
                    id = View.generateViewId()
                    child.setId(id)
                }
                child.setOnCheckedChangeListener(mChildOnCheckedChangeListener)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@RadioGroupX && child is RadioButton) {
                // Detaching the listener stops a removed button from changing the group's checked
                // id.
                child.setOnCheckedChangeListener(null)
            }
        }
    }
}
