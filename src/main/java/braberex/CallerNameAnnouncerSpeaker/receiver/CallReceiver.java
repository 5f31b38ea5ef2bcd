/*
 * Handles phone-state broadcasts. On a ringing phone it picks the preference key that matches the
 * current ringer mode and, if that key is on, starts CallService to announce the caller. On every
 * broadcast it also replaces the CallStateListener registered with TelephonyManager with a new one
 * built on the current context.
 */
package braberex.CallerNameAnnouncerSpeaker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import braberex.CallerNameAnnouncerSpeaker.service.CallService;

import unnamed.CallStateListener;

public class CallReceiver extends BroadcastReceiver {
	private SharedPreferences prefs;
	/**
	 * Static rather than per instance, so the listener registered during one broadcast is still
	 * reachable when the next broadcast, handled by any receiver instance, has to unregister it.
	 */
	private static CallStateListener phoneListener;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    Editor editor = prefs.edit();
		
		// The announcement path runs only for a ringing phone while "incomingcall" is on; a missing
		// key counts as on.
		if(prefs.getBoolean("incomingcall", true) && TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			// Each ringer mode has its own key, "silent", "vib" or "ring", and each defaults to
			// on; a mode outside these three starts nothing.
			switch (manager.getRingerMode()) {
	            case AudioManager.RINGER_MODE_SILENT:
	            	if(prefs.getBoolean("silent", true)){
	            	// Writes back the value just read as true, so a key that was missing is stored
	            	// as true from here on.
	            	editor.putBoolean("silent", true);
	            	editor.commit();
	            	context.startService(new Intent(context, CallService.class));}
	                break;
	            case AudioManager.RINGER_MODE_VIBRATE:
	            	if(prefs.getBoolean("vib", true)){
	            	editor.putBoolean("vib", true);
	            	editor.commit();
	            	context.startService(new Intent(context, CallService.class));}
	                break;
	            case AudioManager.RINGER_MODE_NORMAL:
	            	if(prefs.getBoolean("ring", true)){
	            	editor.putBoolean("ring", true);
	            	editor.commit();
	            	context.startService(new Intent(context, CallService.class));}
	                break;
			}
		}

        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
			@SuppressWarnings("unused")
			String resultData = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
        }
        
		// Each broadcast registers a new listener in place of the one before.
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (phoneListener != null) {
			tm.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		}
		phoneListener = new CallStateListener(context);
		tm.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
	
	}
	
}
