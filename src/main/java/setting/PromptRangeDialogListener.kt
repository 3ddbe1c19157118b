/*
 * Picker listener for the other SettingActivity dialogs, again switching on the constructor type.
 * customLayout titles the dialog and gives the finish view a PickerDialogClickListener and the
 * cancel view a PickerDialogButtonListener, the reverse of the pairing in GoalSoundDialogListener.
 * onOptionsSelect saves the prompt range for type 0 and the home goal sound for any other type.
 * Wheel changes play a sound.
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

class PromptRangeDialogListener(private val activity: SettingActivity, private val type: Int) : OnOptionsSelectListener, CustomListener, OnOptionsSelectChangeListener {

    // type 为 1 时是语言切换弹窗，其余为客队进球声弹窗
    override fun customLayout(view: View) {
        when (type) {
            1 -> {
                // Type 1 passes code 3 to both view listeners, each built on the same activity.
                val tvFinish = view.findViewById<View>(R.id.tv_finish) as TextView
                val tvCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
                (view.findViewById<View>(R.id.tv_title) as TextView).text = "\u8bed\u8a00\u5207\u6362"
                tvFinish.setOnClickListener(PickerDialogClickListener(activity, 3))
                tvCancel.setOnClickListener(PickerDialogButtonListener(activity, 3))
            }
            else -> {
                // Any other type passes code 2 with the same pairing.
                val tvFinish = view.findViewById<View>(R.id.tv_finish) as TextView
                val tvCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
                (view.findViewById<View>(R.id.tv_title) as TextView).text = "\u5ba2\u961f\u8fdb\u7403\u58f0"
                tvFinish.setOnClickListener(PickerDialogClickListener(activity, 2))
                tvCancel.setOnClickListener(PickerDialogButtonListener(activity, 2))
            }
        }
    }

    // type 为 0 时是提示范围，其余为主队进球声
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        when (type) {
            0 -> {
                (activity.mBinding as ActivitySettingBinding).promptRangeText.text = activity.promptRangeOptions[options1]
                // Saved one-based: options1 0 stores 1 under sys_prompt_range, and the label is
                // promptRangeOptions at the zero-based index.
                activity.saveSetting("sys_prompt_range", options1 + 1)
            }
            else -> {
                (activity.mBinding as ActivitySettingBinding).homeSoundText.text = activity.homeSoundOptions[options1]
                // The home sound follows the same rule under sys_goal_sound_home; for example,
                // options1 2 stores 3.
                activity.saveSetting("sys_goal_sound_home", options1 + 1)
            }
        }
    }

    override fun onOptionsSelectChanged(position: Int, options2: Int, options3: Int) {
        // Plays the sound for the highlighted row on every change, whatever the type.
        activity.playGoalSound(position)
    }
}
