/*
 * Cancel button of the after-SMS text dialog; it dismisses the dialog, so the "aftersms" value and
 * the label keep their old text.
 */
package unnamed;

import android.content.DialogInterface;

final class SmsAfterTextCancelListener implements DialogInterface.OnClickListener {
    // constructor
    SmsAfterTextCancelListener(SmsAfterTextClickListener smsAfterTextClickListener) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
