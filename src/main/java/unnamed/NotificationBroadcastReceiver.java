/*
 * Broadcast receiver created with the notification activity; it keeps no reference to that
 * activity, and onReceive takes no action on the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

public final class NotificationBroadcastReceiver extends BroadcastReceiver {

    public NotificationBroadcastReceiver(NotificationActivity notificationActivity) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
