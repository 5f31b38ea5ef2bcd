/*
 * Negative-button handler for the before-notification text dialog; it only dismisses the dialog,
 * leaving the "bn" preference and the activity's fields untouched.
 */
package unnamed;

import android.content.DialogInterface;

final class NotificationBeforeTextCancelListener implements DialogInterface.OnClickListener {
    // constructor
    NotificationBeforeTextCancelListener(NotificationBeforeTextClickListener notificationBeforeTextClickListener) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
