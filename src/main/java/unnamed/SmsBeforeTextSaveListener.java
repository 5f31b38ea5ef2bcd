/*
 * Saves the edited before-SMS text by copying it into beforeMessage, writing it under "beforesms"
 * and committing, then sets beforeText and cancels the dialog. Because the commit runs before the
 * label update, a later read of prefs already sees the new value.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

final class SmsBeforeTextSaveListener implements DialogInterface.OnClickListener {
    private EditText editText;
    private SmsBeforeTextClickListener listener;

    // constructor
    SmsBeforeTextSaveListener(SmsBeforeTextClickListener smsBeforeTextClickListener, EditText editText) {
        this.listener = smsBeforeTextClickListener;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.activity.beforeMessage = this.editText.getText().toString();
        this.listener.activity.prefsEditor.putString("beforesms", this.listener.activity.beforeMessage);
        this.listener.activity.prefsEditor.commit();
        this.listener.activity.beforeText.setText(this.listener.activity.beforeMessage);
        dialog.cancel();
    }
}
