/*
 * Saves a switch's checked state under the "noti" preference through the activity's prefsEditor.
 * Each change is committed at once, so the file holds the latest toggle.
 */
package unnamed;

import android.widget.CompoundButton;

import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

public final class NotificationSoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    private NotificationActivity activity;

    // constructor
    public NotificationSoundToggleListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Either branch writes isChecked itself: checked stores true and unchecked stores false.
        if (isChecked) {
            activity.prefsEditor.putBoolean("noti", true);
            activity.prefsEditor.commit();
        } else {
            activity.prefsEditor.putBoolean("noti", false);
            activity.prefsEditor.commit();
        }
    }
}
