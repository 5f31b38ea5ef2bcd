/*
 * Handles a tap in the SMS filter list by mapping the tapped label to a stored code: all contacts
 * is 0, all phone is 1 and unknown is 2. The code goes into "filterSMS" with a synchronous commit,
 * the activity's filterText shows the label, and the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import braberex.CallerNameAnnouncerSpeaker.R;

final class SmsFilterItemClickListener implements DialogInterface.OnClickListener {
    private ArrayAdapter<String> adapter;
    private SmsFilterDialogClickListener listener;

    // constructor
    SmsFilterItemClickListener(SmsFilterDialogClickListener smsFilterDialogClickListener, ArrayAdapter<String> adapter) {
        this.listener = smsFilterDialogClickListener;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        // The label, not the position, decides the case. Tapping the second row gives the
        // all-phone string, which fails the first test, matches the second, and stores 1.
        String strName = this.adapter.getItem(item);
        if (strName.equals(this.listener.activity.getApplicationContext().getString(R.string.all_contact))) {
            this.listener.activity.filterText.setText(this.listener.activity.getString(R.string.all_contact));
            this.listener.activity.prefsEditor.putInt("filterSMS", 0);
            this.listener.activity.prefsEditor.commit();
            dialog.dismiss();
            return;
        }
        if (strName.equals(this.listener.activity.getApplicationContext().getString(R.string.all_phone))) {
            this.listener.activity.filterText.setText(this.listener.activity.getString(R.string.all_phone));
            this.listener.activity.prefsEditor.putInt("filterSMS", 1);
            this.listener.activity.prefsEditor.commit();
            dialog.dismiss();
            return;
        }
        // A label that matches none of the three leaves the preference and the dialog as they are.
        if (strName.equals(this.listener.activity.getApplicationContext().getString(R.string.all_unknown))) {
            this.listener.activity.filterText.setText(this.listener.activity.getString(R.string.all_unknown));
            this.listener.activity.prefsEditor.putInt("filterSMS", 2);
            this.listener.activity.prefsEditor.commit();
            dialog.dismiss();
        }
    }
}
