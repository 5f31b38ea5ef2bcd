/*
 * Negative button of the before-SMS text dialog; it closes the dialog and leaves "beforesms" and
 * beforeText unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class SmsBeforeTextCancelListener implements DialogInterface.OnClickListener {
    // constructor
    SmsBeforeTextCancelListener(SmsBeforeTextClickListener smsBeforeTextClickListener) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
