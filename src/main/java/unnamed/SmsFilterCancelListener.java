/*
 * Cancel button for the SMS filter dialog; it just closes the dialog, so "filterSMS" and
 * filterText stay unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class SmsFilterCancelListener implements DialogInterface.OnClickListener {
    // constructor
    SmsFilterCancelListener(SmsFilterDialogClickListener smsFilterDialogClickListener) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
