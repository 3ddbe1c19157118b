/*
 * Settings screen that restores stored preferences into its checkboxes and option labels, lets the
 * user change them, and writes each checkbox change back through saveSetting. initView first
 * builds four wheel pickers from the same style options. Each picker gets listener objects built
 * from this activity and an integer. initView then loads every stored value and registers the
 * click and check listeners only at the end. Stored values are small integers: a toggle counts as
 * on only when its value is 1, and an option choice is stored one above its list index.
 * playGoalSound creates a SoundPool on first use, and onDestroy releases it.
 */
package com.evbevia.qiuce.ui.setting

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.ActivitySettingBinding

import setting.GoalSoundDialogListener
import setting.PromptRangeDialogListener
import net.liangcesd.qc.R
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.view.OptionsPickerView

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Null until the first playGoalSound call builds it. onDestroy releases it and sets it back to
     * null.
     */
    var soundPool: SoundPool? = null

    var homeSoundPicker: OptionsPickerView<String>? = null
    /**
     * Labels for the home wheel. A stored sys_goal_sound_home of n selects entry n - 1, so stored
     * values must lie in 1..6. Any other value makes the label lookup in initView throw
     * IndexOutOfBoundsException.
     */
    val homeSoundOptions = listOf(
        "默认",
        "哨子",
        "鼓声",
        "广播",
        "号角",
        "胜利"
    )

    var awaySoundPicker: OptionsPickerView<String>? = null
    /**
     * Same six labels and the same 1..6 rule, applied to sys_goal_sound_away.
     */
    val awaySoundOptions = listOf(
        "默认",
        "哨子",
        "鼓声",
        "广播",
        "号角",
        "胜利"
    )

    var promptRangePicker: OptionsPickerView<String>? = null
    /**
     * A stored sys_prompt_range of 1 or 2 selects the first or second entry. Any other value makes
     * the lookup in initView throw.
     */
    val promptRangeOptions = listOf("全部比赛", "关注比赛")

    var languagePicker: OptionsPickerView<String>? = null
    /**
     * A stored sys_lang of 1 or 2 selects the first or second entry. As with the other lists, an
     * out-of-range value throws in initView.
     */
    val languageOptions = listOf("简体中文", "繁体中文")

    companion object Launcher {
        // Plain explicit intent with no extras; the screen reads all of its state from stored
        // preferences in initView.
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * Order matters. Pickers are built first so the restore steps can preselect them, and stored
     * values are restored next. Listeners are attached last, so setting isChecked during the
     * restore does not reach onCheckedChanged and rewrite the stored values.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val homeSoundSelectListener = PromptRangeDialogListener(this, 2)
        // All four pickers share this configuration except for their listeners: options-only type,
        // a custom layout, five visible rows with doubled line spacing, and app colours for the
        // outer text, centre text and divider.
        val homePickerConfig = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
        homePickerConfig.context = this
        homePickerConfig.optionsSelectListener = homeSoundSelectListener

        val homeSoundCustomListener = GoalSoundDialogListener(this, 2)

        homePickerConfig.layoutRes = R.layout.pickerview_custom_options
        homePickerConfig.customListener = homeSoundCustomListener
        homePickerConfig.cyclic1 = false //设置循环滚动
        homePickerConfig.itemsVisibleCount = 5
        homePickerConfig.lineSpacingMultiplier = 2f
        // Uses the activity's android.R.id.content frame as the picker's parent view.
        homePickerConfig.decorView =
            this.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        homePickerConfig.textColorOut =
            this.resources.getColor(R.color.custom_option_wheelview_out_text_color)
        homePickerConfig.textColorCenter = this.resources.getColor(
            R.color.common_text_color2
        )
        homePickerConfig.dividerColor = this.resources.getColor(R.color.live_bssjtj_title_color)
        homePickerConfig.optionsSelectChangeListener = PromptRangeDialogListener(this, 3)
        homeSoundPicker =
            OptionsPickerView<String>(homePickerConfig)
        // Loads the six labels into the single wheel. The selection is set further down from the
        // stored value.
        homeSoundPicker?.setPicker(homeSoundOptions)

        val awaySoundSelectListener = GoalSoundDialogListener(this, 3)
        val awayPickerConfig = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
        awayPickerConfig.context = this
        awayPickerConfig.optionsSelectListener = awaySoundSelectListener

        val awaySoundCustomListener = PromptRangeDialogListener(this, 4)

        awayPickerConfig.layoutRes = R.layout.pickerview_custom_options
        awayPickerConfig.customListener = awaySoundCustomListener
        awayPickerConfig.cyclic1 = false //设置循环滚动
        awayPickerConfig.itemsVisibleCount = 5
        awayPickerConfig.lineSpacingMultiplier = 2f
        awayPickerConfig.decorView =
            this.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        awayPickerConfig.textColorOut =
            this.resources.getColor(R.color.custom_option_wheelview_out_text_color)
        awayPickerConfig.textColorCenter = this.resources.getColor(
            R.color.common_text_color2
        )
        awayPickerConfig.dividerColor = this.resources.getColor(R.color.live_bssjtj_title_color)
        awayPickerConfig.optionsSelectChangeListener = GoalSoundDialogListener(this, 4)
        awaySoundPicker =
            OptionsPickerView<String>(awayPickerConfig)
        // The away picker is configured the same way as the home picker; only the integers passed
        // to its listener objects differ.
        awaySoundPicker?.setPicker(awaySoundOptions)

        val promptRangeSelectListener = PromptRangeDialogListener(this, 0)
        val promptRangePickerConfig = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
        promptRangePickerConfig.context = this
        promptRangePickerConfig.optionsSelectListener = promptRangeSelectListener

        val promptRangeCustomListener = GoalSoundDialogListener(this, 0)

        promptRangePickerConfig.layoutRes = R.layout.pickerview_custom_options
        promptRangePickerConfig.customListener = promptRangeCustomListener
        promptRangePickerConfig.cyclic1 = false //设置循环滚动
        promptRangePickerConfig.itemsVisibleCount = 5
        promptRangePickerConfig.lineSpacingMultiplier = 2f
        promptRangePickerConfig.decorView =
            this.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        promptRangePickerConfig.textColorOut =
            this.resources.getColor(R.color.custom_option_wheelview_out_text_color)
        promptRangePickerConfig.textColorCenter = this.resources.getColor(
            R.color.common_text_color2
        )
        promptRangePickerConfig.dividerColor =
            this.resources.getColor(R.color.live_bssjtj_title_color)
        // Scrolling this wheel triggers nothing; only the listeners set above receive its events.
        promptRangePickerConfig.optionsSelectChangeListener = OnOptionsSelectChangeListener { _, _, _ -> }
        promptRangePicker =
            OptionsPickerView<String>(promptRangePickerConfig)
        promptRangePicker?.setPicker(promptRangeOptions)

        val languageSelectListener = GoalSoundDialogListener(this, 1)
        val languagePickerConfig = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
        languagePickerConfig.context = this
        languagePickerConfig.optionsSelectListener = languageSelectListener

        val languageCustomListener = PromptRangeDialogListener(this, 1)

        languagePickerConfig.layoutRes = R.layout.pickerview_custom_options
        languagePickerConfig.customListener = languageCustomListener
        languagePickerConfig.cyclic1 = false //设置循环滚动
        languagePickerConfig.itemsVisibleCount = 5
        languagePickerConfig.lineSpacingMultiplier = 2f
        languagePickerConfig.decorView =
            this.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        languagePickerConfig.textColorOut =
            this.resources.getColor(R.color.custom_option_wheelview_out_text_color)
        languagePickerConfig.textColorCenter = this.resources.getColor(
            R.color.common_text_color2
        )
        languagePickerConfig.dividerColor =
            this.resources.getColor(R.color.live_bssjtj_title_color)
        languagePickerConfig.optionsSelectChangeListener = OnOptionsSelectChangeListener { _, _, _ -> }
        languagePicker =
            OptionsPickerView<String>(languagePickerConfig)
        languagePicker?.setPicker(languageOptions)
        languagePicker?.setSelectOptions(1)

        // 存储的开关值 1 为开启，选项值从 1 开始
        val sys_sound =
            CacheManager.getPreferenceConfig("sys_sound", 1)
        // A missing key defaults to 1, so with nothing stored the sound toggle starts checked.
        mBinding.soundCheckBox.isChecked = sys_sound == 1

        val sys_goal_sound_home =
            CacheManager.getPreferenceConfig("sys_goal_sound_home", 1)
        // Example: a stored 3 selects wheel index 2 and shows the third label. The default of 1
        // shows the first label.
        homeSoundPicker?.setSelectOptions(sys_goal_sound_home - 1)
        mBinding.homeSoundText.text = (homeSoundOptions[sys_goal_sound_home - 1])

        val sys_goal_sound_away =
            CacheManager.getPreferenceConfig("sys_goal_sound_away", 1)
        awaySoundPicker?.setSelectOptions(sys_goal_sound_away - 1)
        mBinding.awaySoundText.text = awaySoundOptions[sys_goal_sound_away - 1]

        val sys_shake =
            CacheManager.getPreferenceConfig("sys_shake", 1)
        mBinding.shakeCheckBox.isChecked = sys_shake == 1

        val sys_red_sound =
            CacheManager.getPreferenceConfig("sys_red_sound", 1)
        mBinding.redSoundCheckBox.isChecked = sys_red_sound == 1

        val sys_red_shake =
            CacheManager.getPreferenceConfig("sys_red_shake", 1)
        mBinding.redShakeCheckBox.isChecked = sys_red_shake == 1

        val sys_prompt_range =
            CacheManager.getPreferenceConfig("sys_prompt_range", 1)
        promptRangePicker?.setSelectOptions(sys_prompt_range - 1)
        // Example: a stored 2 selects index 1 and shows the second prompt range label.
        mBinding.promptRangeText.text = promptRangeOptions[sys_prompt_range - 1]

        val showCards =
            CacheManager.getPreferenceConfig("sys_show_cards", 1)
        mBinding.showCardsCheckBox.isChecked = showCards == 1

        val sys_show_rank =
            CacheManager.getPreferenceConfig("sys_show_rank", 2)
        // This toggle defaults to 2, unlike the others, so ranks start unchecked when nothing is
        // stored.
        mBinding.showRankCheckBox.isChecked = sys_show_rank == 1

        val showTimeline =
            CacheManager.getPreferenceConfig("sys_show_timeline", 1)
        mBinding.showTimelineCheckBox.isChecked = showTimeline == 1

        val lang =
            CacheManager.getPreferenceConfig("sys_lang", 1)
        // Replaces the earlier preselection of index 1 with the stored choice. The default of 1
        // gives index 0.
        languagePicker?.setSelectOptions(lang - 1)
        mBinding.languageText.text = languageOptions[lang - 1]

        // All four labels share this activity as their click listener; onClick tells them apart by
        // view identity.
        mBinding.homeSoundText.setOnClickListener(this)
        mBinding.awaySoundText.setOnClickListener(this)
        mBinding.promptRangeText.setOnClickListener(this)
        mBinding.languageText.setOnClickListener(this)

        // Attached only after every isChecked assignment above, so restoring state triggers no
        // onCheckedChanged call and no saveSetting write.
        mBinding.soundCheckBox.setOnCheckedChangeListener(this)
        mBinding.shakeCheckBox.setOnCheckedChangeListener(this)
        mBinding.redSoundCheckBox.setOnCheckedChangeListener(this)
        mBinding.redShakeCheckBox.setOnCheckedChangeListener(this)
        mBinding.showRankCheckBox.setOnCheckedChangeListener(this)
        mBinding.showCardsCheckBox.setOnCheckedChangeListener(this)
        mBinding.showTimelineCheckBox.setOnCheckedChangeListener(this)
    }

    /**
     * Maps each checkbox to its preference key and saves 1 or 2. Each branch returns after saving,
     * and a button not listed here is ignored without writing anything.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // 1 为开启，2 为关闭
        if (buttonView == mBinding.soundCheckBox) {
            if (isChecked) {
                saveSetting("sys_sound", 1)
            } else {
                saveSetting("sys_sound", 2)
            }
            return
        }
        if (buttonView == mBinding.shakeCheckBox) {
            if (isChecked) {
                saveSetting("sys_shake", 1)
            } else {
                saveSetting("sys_shake", 2)
            }
            return
        }
        if (buttonView == mBinding.redSoundCheckBox) {
            if (isChecked) {
                saveSetting("sys_red_sound", 1)
            } else {
                saveSetting("sys_red_sound", 2)
            }
            return
        }
        if (buttonView == mBinding.redShakeCheckBox) {
            if (isChecked) {
                saveSetting("sys_red_shake", 1)
            } else {
                saveSetting("sys_red_shake", 2)
            }
            return
        }

        if (buttonView == mBinding.showCardsCheckBox) {
            if (isChecked) {
                saveSetting("sys_show_cards", 1)
            } else {
                saveSetting("sys_show_cards", 2)
            }
            return
        }
        if (buttonView == mBinding.showRankCheckBox) {
            if (isChecked) {
                saveSetting("sys_show_rank", 1)
            } else {
                saveSetting("sys_show_rank", 2)
            }
            return
        }
        if (buttonView == mBinding.showTimelineCheckBox) {
            if (isChecked) {
                saveSetting("sys_show_timeline", 1)
            } else {
                saveSetting("sys_show_timeline", 2)
            }
            return
        }
    }

    /**
     * The checks are separate ifs, but a view matches at most one label, so at most one picker
     * opens per click. Choices made in a picker are not saved here; they go to the listener
     * objects set in initView.
     */
    override fun onClick(v: View) {
        if (v == mBinding.homeSoundText) {
            homeSoundPicker?.show()
        }
        if (v == mBinding.awaySoundText) {
            awaySoundPicker?.show()
        }
        if (v == mBinding.promptRangeText) {
            promptRangePicker?.show()
        }
        if (v == mBinding.languageText) {
            languagePicker?.show()
        }
    }

    /**
     * Writes through App.appViewModel, while initView reads through
     * CacheManager. Both use the same keys.
     */
    fun saveSetting(key: String, value: Int) {
        App.appViewModel.fetchAppSettingConfig(key, value)
    }

    /**
     * Maps 0..5 to goal0..goal5 and any other index, including negatives, to goal. Each call loads
     * the sample again and plays it once the load completes.
     */
    fun playGoalSound(index: Int) {
        if (soundPool == null) {
            // Allows up to four sounds at once, routed as music-stream audio.
            soundPool = SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
                )
                .build()
        }

        // SoundPool.load is asynchronous, so the returned id cannot be played yet; playback waits
        // for the load-complete callback below.
        val soundId = soundPool!!.load(
            this, when (index) {
                0 -> R.raw.goal0
                1 -> R.raw.goal1
                2 -> R.raw.goal2
                3 -> R.raw.goal3
                4 -> R.raw.goal4
                5 -> R.raw.goal5
                else -> R.raw.goal
            }, 1
        )

        // Replaces any earlier load-complete listener on the shared pool. The new listener plays
        // the id captured by this call at full left and right volume, priority 1, with no loop and
        // at normal rate.
        soundPool!!.setOnLoadCompleteListener { pool: SoundPool?, _: Int, _: Int ->
            pool?.play(soundId, (1).toFloat(), (1).toFloat(), 1, 0, 1f)
        }
    }

    override fun onDestroy() {
        // Releasing frees the loaded samples. Clearing the field means a later playGoalSound
        // builds a new pool instead of using the released one.
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }

}
