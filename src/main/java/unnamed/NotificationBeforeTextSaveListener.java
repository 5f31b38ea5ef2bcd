/*
 * Persists the edited before-notification text: it stores the text in beforeMessage, writes it
 * under "bn" and commits, then updates beforeText and cancels the dialog. The key must match the
 * one the click listener reads, or the next dialog shows the old default.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

final class NotificationBeforeTextSaveListener implements DialogInterface.OnClickListener {
    private EditText editText;
    private NotificationBeforeTextClickListener listener;

    // constructor
    NotificationBeforeTextSaveListener(NotificationBeforeTextClickListener notificationBeforeTextClickListener, EditText editText) {
        this.listener = notificationBeforeTextClickListener;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.activity.beforeMessage = this.editText.getText().toString();
        this.listener.activity.prefsEditor.putString("bn", this.listener.activity.beforeMessage);
        this.listener.activity.prefsEditor.commit();
        this.listener.activity.beforeText.setText(this.listener.activity.beforeMessage);
        dialog.cancel();
    }
}
