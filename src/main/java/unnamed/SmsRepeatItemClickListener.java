/*
 * Turns a tapped repeat label back into a count: the one-time label stores 1 under "repeatSMS" and
 * the two-times label stores 2. Each value is committed synchronously and shown in the activity's
 * repeatText, then the dialog closes. The dialog later turns this stored count into a row by
 * subtracting 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import braberex.CallerNameAnnouncerSpeaker.R;

final class SmsRepeatItemClickListener implements DialogInterface.OnClickListener {
    private ArrayAdapter<String> adapter;
    private SmsRepeatDialogClickListener listener;

    // constructor
    SmsRepeatItemClickListener(SmsRepeatDialogClickListener smsRepeatDialogClickListener, ArrayAdapter<String> adapter) {
        this.listener = smsRepeatDialogClickListener;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        String strName = this.adapter.getItem(item);
        if (strName.equals(this.listener.activity.getApplicationContext().getString(R.string._1_times))) {
            this.listener.activity.repeatText.setText(this.listener.activity.getString(R.string._1_times));
            this.listener.activity.prefsEditor.putInt("repeatSMS", 1);
            this.listener.activity.prefsEditor.commit();
            dialog.dismiss();
        } else if (strName.equals(this.listener.activity.getApplicationContext().getString(R.string._2_times))) {
            this.listener.activity.repeatText.setText(this.listener.activity.getString(R.string._2_times));
            this.listener.activity.prefsEditor.putInt("repeatSMS", 2);
            this.listener.activity.prefsEditor.commit();
            dialog.dismiss();
        }
    }
}
