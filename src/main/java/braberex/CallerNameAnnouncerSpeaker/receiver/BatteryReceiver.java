package braberex.CallerNameAnnouncerSpeaker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braberex.CallerNameAnnouncerSpeaker.service.BatteryService;

/**
 * Starts the battery alert when the system reports a low battery.
 */
public class BatteryReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// This fires on every broadcast, and BatteryTest shows that a second low-battery broadcast
		// during a run adds another round of alerts.
		context.startService(new Intent(context, BatteryService.class));
	}
}
