/*
 * Shows a list of three SMS sender filters (all contacts, all phone numbers and unknown numbers)
 * with the stored "filterSMS" index marked. A tap goes to the item listener, which matches the
 * chosen label to resolve it back to index 0, 1 or 2.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

public final class SmsFilterDialogClickListener implements View.OnClickListener {
    final SMSActivity activity;

    // constructor
    public SmsFilterDialogClickListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        arrayAdapter.add(activity.getApplicationContext().getString(R.string.all_contact));
        arrayAdapter.add(activity.getApplicationContext().getString(R.string.all_phone));
        arrayAdapter.add(activity.getApplicationContext().getString(R.string.all_unknown));
        // The stored int is a position in this adapter, so the add order above must stay 0 for
        // contacts, 1 for phone and 2 for unknown. A missing value selects position 0.
        builder.setSingleChoiceItems(arrayAdapter, activity.prefs.getInt("filterSMS", 0), null);
        builder.setNegativeButton(R.string.cancel, new SmsFilterCancelListener(this));
        builder.setAdapter(arrayAdapter, new SmsFilterItemClickListener(this, arrayAdapter));
        builder.show();
    }
}
