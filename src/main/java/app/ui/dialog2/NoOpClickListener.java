/*
 * Dialog click listener whose onClick does nothing with the dialog or the button.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
