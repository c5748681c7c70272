/*
 * Shared dialog button listener that dismisses the dialog it was clicked in, whatever the button
 * id.
 */
package com.draroren.listtimer.ui.settings;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
