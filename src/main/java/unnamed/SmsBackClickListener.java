/*
 * Sends a view click to the SMS activity's onBackPressed, so the view behaves as the system Back
 * key would.
 */
package unnamed;

import android.view.View;

import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

public final class SmsBackClickListener implements View.OnClickListener {
    private SMSActivity activity;

    public SmsBackClickListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
