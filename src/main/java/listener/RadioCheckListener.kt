package listener

import android.widget.RadioGroup
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetPage

/**
 * 竞彩同赔 odds filter: the checked option's place in the group is the odds type the page loads
 * (0 for the first, 全部).
 */
class RadioCheckListener(private val page: LotteryCompetPage) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val index = group.indexOfChild(group.findViewById(checkedId))
        if (index < 0) {
            return
        }
        page.jcType = index
        page.loadJcSame(index)
    }
}
