/*
 * Writes the switch state to the "msg" boolean preference through the SMS activity's prefsEditor
 * and commits each change at once.
 */
package unnamed;

import android.widget.CompoundButton;

import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

public final class SmsMessageToggleListener implements CompoundButton.OnCheckedChangeListener {
    private SMSActivity activity;

    public SmsMessageToggleListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked stores true and unchecked stores false, so the key always equals isChecked.
        if (isChecked) {
            activity.prefsEditor.putBoolean("msg", true);
            activity.prefsEditor.commit();
        } else {
            activity.prefsEditor.putBoolean("msg", false);
            activity.prefsEditor.commit();
        }
    }
}
