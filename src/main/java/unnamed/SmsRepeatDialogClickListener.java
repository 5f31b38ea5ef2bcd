/*
 * Shows a choice between one and two repeats for SMS with the stored "repeatSMS" count marked. A
 * tap is handed to the item listener, which saves the new count.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

public final class SmsRepeatDialogClickListener implements View.OnClickListener {
    final SMSActivity activity;

    // constructor
    public SmsRepeatDialogClickListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        arrayAdapter.add(activity.getApplicationContext().getString(R.string._1_times));
        arrayAdapter.add(activity.getApplicationContext().getString(R.string._2_times));
        // The preference holds a count of 1 or 2, while the list is zero-based, so subtracting 1
        // gives the row. A stored 2 marks row 1, and a missing value defaults to 1 and marks row
        // 0.
        builder.setSingleChoiceItems(arrayAdapter, activity.prefs.getInt("repeatSMS", 1) - 1, null);
        builder.setNegativeButton(R.string.cancel, new SmsRepeatCancelListener(this));
        builder.setAdapter(arrayAdapter, new SmsRepeatItemClickListener(this, arrayAdapter));
        builder.show();
    }
}
