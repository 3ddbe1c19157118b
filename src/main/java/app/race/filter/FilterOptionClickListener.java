/*
 * Click listener for the race chart time filter dialog that sends each click to a static handler
 * on the dialog, chosen by kind.
 */
package app.race.filter;

import android.view.View;

import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterTimeDialog;

public final class FilterOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final RaceChartFilterTimeDialog dialog;

    public FilterOptionClickListener(RaceChartFilterTimeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 resets the filter, and any other value opens the end time picker.
        switch (kind) {
            case 0:
                RaceChartFilterTimeDialog.onResetClick(dialog, view);
                return;
            default:
                RaceChartFilterTimeDialog.showEndTimePicker(dialog, view);
                return;
        }
    }
}
