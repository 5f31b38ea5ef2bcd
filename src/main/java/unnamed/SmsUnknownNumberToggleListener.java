/*
 * Stores the switch state under the "unknownSMS" preference with a synchronous commit. It also
 * enables or disables the activity's unknownLayout to match, so that row's enabled state follows
 * the option.
 */
package unnamed;

import android.widget.CompoundButton;

import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

public final class SmsUnknownNumberToggleListener implements CompoundButton.OnCheckedChangeListener {
    private SMSActivity activity;

    public SmsUnknownNumberToggleListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.prefsEditor.putBoolean("unknownSMS", true);
            activity.prefsEditor.commit();
            activity.unknownLayout.setEnabled(true);
            // Returning here keeps the disable branch below from running after an enable.
            return;
        }
        activity.prefsEditor.putBoolean("unknownSMS", false);
        activity.prefsEditor.commit();
        activity.unknownLayout.setEnabled(false);
    }
}
