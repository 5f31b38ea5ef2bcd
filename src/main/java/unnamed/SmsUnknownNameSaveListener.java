/*
 * Reaches the SMS screen through the click listener's activity field and writes through that
 * screen's shared editor.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Save button: keeps the typed text in unknownMessage and stores it under "unknownmsgSMS".
 */
final class SmsUnknownNameSaveListener implements DialogInterface.OnClickListener {
    private EditText editText;
    private SmsUnknownNameClickListener listener;

    // constructor
    SmsUnknownNameSaveListener(SmsUnknownNameClickListener smsUnknownNameClickListener, EditText editText) {
        this.listener = smsUnknownNameClickListener;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The activity field is updated first, then the same string is staged and committed, so
        // both hold the same text, even when it is empty.
        this.listener.activity.unknownMessage = this.editText.getText().toString();
        this.listener.activity.prefsEditor.putString("unknownmsgSMS", this.listener.activity.unknownMessage);
        this.listener.activity.prefsEditor.commit();
        dialog.cancel();
    }
}
