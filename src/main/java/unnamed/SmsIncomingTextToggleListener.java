/*
 * Keeps the "incomingtext" boolean preference equal to the switch state. It writes through the SMS
 * activity's prefsEditor and commits on every change, so the value is on disk when the callback
 * returns.
 */
package unnamed;

import android.widget.CompoundButton;

import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

public final class SmsIncomingTextToggleListener implements CompoundButton.OnCheckedChangeListener {
    private SMSActivity activity;

    public SmsIncomingTextToggleListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.prefsEditor.putBoolean("incomingtext", true);
            activity.prefsEditor.commit();
        } else {
            activity.prefsEditor.putBoolean("incomingtext", false);
            activity.prefsEditor.commit();
        }
    }
}
