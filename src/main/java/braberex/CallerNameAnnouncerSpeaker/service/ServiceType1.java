package braberex.CallerNameAnnouncerSpeaker.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import braberex.CallerNameAnnouncerSpeaker.receiver.CallReceiver;

/**
 * Keeps CallReceiver registered at runtime for as long as this service lives.
 */
public class ServiceType1 extends Service {
	private CallReceiver callReceiver;

	@Override
	public void onCreate() {
		callReceiver = new CallReceiver();
		
		// Ringing, idle and off-hook all arrive as this one action, with the state in EXTRA_STATE.
		registerReceiver(callReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
	}
	
	@Override
	public void onDestroy() {
		// super.onDestroy is not called.
		unregisterReceiver(callReceiver);
		stopSelf();
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
