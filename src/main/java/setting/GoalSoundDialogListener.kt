/*
 * Acts as the picker listener for SettingActivity dialogs, with behaviour chosen by the type given
 * at construction. customLayout sets the dialog title and wires its finish and cancel views with a
 * code that depends on type. onOptionsSelect writes the chosen label into the binding and persists
 * it. Every wheel change plays a goal sound. customLayout branches on type 0 versus the rest,
 * while onOptionsSelect branches on type 1 versus the rest.
 */
package setting

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.evbevia.qiuce.databinding.ActivitySettingBinding
import com.evbevia.qiuce.ui.setting.SettingActivity
import net.liangcesd.qc.R

class GoalSoundDialogListener(private val activity: SettingActivity, private val type: Int) : OnOptionsSelectChangeListener, OnOptionsSelectListener, CustomListener {

    override fun onOptionsSelectChanged(position: Int, options2: Int, options3: Int) {
        // Runs while the wheel moves and passes the row position to playGoalSound whatever the
        // type, so the language branch also triggers it.
        activity.playGoalSound(position)
    }

    // type 为 0 时是提示范围弹窗，其余为主队进球声弹窗
    override fun customLayout(view: View) {
        when (type) {
            0 -> {
                // Type 0 passes code 1 to both listeners; the finish view gets the button listener
                // and the cancel view gets the click listener.
                val tvFinish = view.findViewById<View>(R.id.tv_finish) as TextView
                val tvCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
                (view.findViewById<View>(R.id.tv_title) as TextView).text = "\u63d0\u793a\u8303\u56f4"
                tvFinish.setOnClickListener(PickerDialogButtonListener(activity, 1))
                tvCancel.setOnClickListener(PickerDialogClickListener(activity, 1))
            }
            else -> {
                // Any other type uses the same pairing with code 0.
                val tvFinish = view.findViewById<View>(R.id.tv_finish) as TextView
                val tvCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
                (view.findViewById<View>(R.id.tv_title) as TextView).text = "\u4e3b\u961f\u8fdb\u7403\u58f0"
                tvFinish.setOnClickListener(PickerDialogButtonListener(activity, 0))
                tvCancel.setOnClickListener(PickerDialogClickListener(activity, 0))
            }
        }
    }

    // type 为 1 时是语言切换，其余为客队进球声
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        when (type) {
            // Stored values are one-based: options1 0 saves 1 under sys_lang, and the third row
            // saves 3. The label shown comes from languageOptions at the same zero-based index,
            // which must lie within its bounds.
            1 -> {
                (activity.mBinding as ActivitySettingBinding).languageText.text = activity.languageOptions[options1]
                activity.saveSetting("sys_lang", options1 + 1)
            }
            else -> {
                (activity.mBinding as ActivitySettingBinding).awaySoundText.text = activity.awaySoundOptions[options1]
                // The away sound is stored the same way under sys_goal_sound_away, after
                // awaySoundText shows the awaySoundOptions label.
                activity.saveSetting("sys_goal_sound_away", options1 + 1)
            }
        }
    }
}
