/*
 * Turns each incoming SMS broadcast into a spoken announcement when "incomingtext" is on, and a
 * missing key counts as on. It decodes the PDUs into the public static originatingAddress and
 * messageBody, then starts SMSService if the preference for the current ringer mode allows.
 * SMSService reads those static fields, so they must be filled before the service starts.
 */
package braberex.CallerNameAnnouncerSpeaker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsMessage;

import braberex.CallerNameAnnouncerSpeaker.service.SMSService;

public class SMSReceiver extends BroadcastReceiver {
    private SharedPreferences prefs;
	/**
	 * Shared with SMSService; each new SMS overwrites both fields.
	 */
	public static String originatingAddress;
	public static String messageBody;
	
	@Override
	public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle bundle;
		
		if (!action.equals("android.provider.Telephony.SMS_RECEIVED")) {
            return;
        }

		prefs = PreferenceManager.getDefaultSharedPreferences(context);

		if(prefs.getBoolean("incomingtext", true)) {
			bundle = intent.getExtras();
			if (bundle != null) {
				try {
					// A multipart message arrives as several PDUs of one sender; their bodies are
					// joined in order.
					Object[] pdus = (Object[]) bundle.get("pdus");
					// Cleared first so the body of an earlier SMS is not carried into this one.
					messageBody = "";
					for (Object pdu : pdus) {
					    SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
							// Overwritten by each PDU, so the address of the last part is the one
							// kept.
							originatingAddress = message.getDisplayOriginatingAddress();
							messageBody += message.getDisplayMessageBody();
					}
				} catch (Exception e) {}
			}

			// Reached even when the extras are null or decoding threw, in which case SMSService
			// announces the fields as they stand.
			AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			switch (manager.getRingerMode()) {
	            case AudioManager.RINGER_MODE_SILENT:
	            	if(prefs.getBoolean("silent", true)){
	                	context.startService(new Intent(context, SMSService.class));
	                }
	                break;
	            case AudioManager.RINGER_MODE_VIBRATE:
	            	if(prefs.getBoolean("vib", true)){
	                	context.startService(new Intent(context, SMSService.class));
	                }
	                break;
	            case AudioManager.RINGER_MODE_NORMAL:
	            	if(prefs.getBoolean("ring", true)){
	                	context.startService(new Intent(context, SMSService.class));
	                }
	                break;
			}
		}
	}
}
