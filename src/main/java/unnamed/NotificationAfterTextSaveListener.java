/*
 * Saves the typed after-notification text by copying the EditText into the activity's afterMessage
 * and staging it under "an". It then shows the text in afterText and commits synchronously before
 * closing the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

final class NotificationAfterTextSaveListener implements DialogInterface.OnClickListener {
    private EditText editText;
    private NotificationAfterTextClickListener listener;

    // constructor

    NotificationAfterTextSaveListener(NotificationAfterTextClickListener notificationAfterTextClickListener, EditText editText) {
        this.listener = notificationAfterTextClickListener;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.activity.afterMessage = this.editText.getText().toString();
        this.listener.activity.prefsEditor.putString("an", this.listener.activity.afterMessage);
        this.listener.activity.afterText.setText(this.listener.activity.afterMessage);
        // commit() writes to disk before it returns, so the value is stored by the time the dialog
        // closes.
        this.listener.activity.prefsEditor.commit();
        dialog.cancel();
    }
}
