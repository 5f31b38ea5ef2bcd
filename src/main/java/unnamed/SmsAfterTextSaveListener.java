/*
 * Stores the edited after-SMS text by copying the EditText into afterMessage and writing it under
 * "aftersms" with a synchronous commit. It then updates afterText and cancels the dialog. The key
 * must match the one the click listener reads for the next dialog to show this text.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

final class SmsAfterTextSaveListener implements DialogInterface.OnClickListener {
    private EditText editText;
    private SmsAfterTextClickListener listener;

    // constructor
    SmsAfterTextSaveListener(SmsAfterTextClickListener smsAfterTextClickListener, EditText editText) {
        this.listener = smsAfterTextClickListener;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.activity.afterMessage = this.editText.getText().toString();
        this.listener.activity.prefsEditor.putString("aftersms", this.listener.activity.afterMessage);
        this.listener.activity.prefsEditor.commit();
        this.listener.activity.afterText.setText(this.listener.activity.afterMessage);
        dialog.cancel();
    }
}
