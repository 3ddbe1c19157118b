package setting

import android.view.View
import com.evbevia.qiuce.ui.setting.SettingActivity

/**
 * The other button of a settings picker. Codes 0 (home goal sound) and 1 (prompt range) are the
 * cancel buttons: they only close the picker. Codes 2 (away goal sound) and 3 (language) are the
 * finish buttons: they take the selection and close it.
 */
class PickerDialogClickListener(private val activity: SettingActivity, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> activity.homeSoundPicker?.dismiss()
            1 -> activity.promptRangePicker?.dismiss()
            2 -> activity.awaySoundPicker?.run { returnData(); dismiss() }
            else -> activity.languagePicker?.run { returnData(); dismiss() }
        }
    }
}
