/*
 * Cancel button of the SMS repeat dialog; it only closes the dialog, leaving "repeatSMS" and
 * repeatText as they were.
 */
package unnamed;

import android.content.DialogInterface;

final class SmsRepeatCancelListener implements DialogInterface.OnClickListener {
    // constructor
    SmsRepeatCancelListener(SmsRepeatDialogClickListener smsRepeatDialogClickListener) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
