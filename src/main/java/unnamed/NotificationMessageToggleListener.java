/*
 * Mirrors a switch into the boolean "nmsg" preference through the activity's shared prefsEditor.
 * Each change is committed right away, so the stored value follows the switch.
 */
package unnamed;

import android.widget.CompoundButton;

import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

public final class NotificationMessageToggleListener implements CompoundButton.OnCheckedChangeListener {
    private NotificationActivity activity;

    // constructor
    public NotificationMessageToggleListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches store the same value as isChecked.
        if (isChecked) {
            activity.prefsEditor.putBoolean("nmsg", true);
            activity.prefsEditor.commit();
        } else {
            activity.prefsEditor.putBoolean("nmsg", false);
            activity.prefsEditor.commit();
        }
    }
}
