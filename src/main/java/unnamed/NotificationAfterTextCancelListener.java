/*
 * Closes the after-notification text dialog without saving, so the "an" preference and the
 * activity's afterMessage stay unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class NotificationAfterTextCancelListener implements DialogInterface.OnClickListener {
    // constructor
    NotificationAfterTextCancelListener(NotificationAfterTextClickListener notificationAfterTextClickListener) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
