/*
 * Click listener for the race chart time filter dialog that sends each click to a static handler
 * on the dialog, chosen by kind.
 */
package app.race.filter;

import android.view.View;

import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterTimeDialog;

public final class FilterTimeClickListener implements View.OnClickListener {
    public final int kind;
    public final RaceChartFilterTimeDialog dialog;

    public FilterTimeClickListener(RaceChartFilterTimeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 confirms the filter, and any other value opens the start time picker.
        switch (kind) {
            case 0:
                RaceChartFilterTimeDialog.onConfirmClick(dialog, view);
                return;
            default:
                RaceChartFilterTimeDialog.showStartTimePicker(dialog, view);
                return;
        }
    }
}
