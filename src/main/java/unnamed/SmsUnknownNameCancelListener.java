/*
 * The cancel button of the unknown-name dialog only dismisses the dialog and leaves the stored
 * name unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class SmsUnknownNameCancelListener implements DialogInterface.OnClickListener {
    // constructor
    SmsUnknownNameCancelListener(SmsUnknownNameClickListener smsUnknownNameClickListener) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
