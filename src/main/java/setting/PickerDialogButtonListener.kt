package setting

import android.view.View
import com.evbevia.qiuce.ui.setting.SettingActivity

/**
 * A button of a settings picker. Codes 0 (home goal sound) and 1 (prompt range) are the finish
 * buttons: they take the selection and close the picker. Codes 2 (away goal sound) and 3
 * (language) are the cancel buttons: they only close it.
 */
class PickerDialogButtonListener(private val activity: SettingActivity, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> activity.homeSoundPicker?.run { returnData(); dismiss() }
            1 -> activity.promptRangePicker?.run { returnData(); dismiss() }
            2 -> activity.awaySoundPicker?.dismiss()
            else -> activity.languagePicker?.dismiss()
        }
    }
}
