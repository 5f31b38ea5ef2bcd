/*
 * Must start after SMSReceiver has filled originatingAddress and messageBody, since onInit reads
 * those static fields. onCreate loads the before and after texts, pitch and rate, and starts the
 * text-to-speech engine. onInit then sets the language and resolves the sender to a contact name
 * or the unknown-sender text. It optionally adds the body and doubles the whole text, applies
 * "filterSMS", and speaks. Once the engine is ready, each later start reruns onInit directly, and
 * onDestroy shuts the engine down and unmutes the notification stream.
 */
package braberex.CallerNameAnnouncerSpeaker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Contacts;
import android.provider.Contacts.People;
import android.provider.ContactsContract.PhoneLookup;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.receiver.SMSReceiver;

import java.util.Locale;

/**
 * Speaks each incoming SMS announcement using the sender and body that SMSReceiver left in its
 * static fields.
 */
public class SMSService extends Service implements OnInitListener {
	private SharedPreferences prefs;
	private String callerText;
	private TextToSpeech tts;
	private int ttsStatus;
	private boolean initialized;
	private double pitch, speechRate;
	private String beforeText,afterText;
	
	@Override
	public void onCreate() {
		tts = new TextToSpeech(this, this);
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Both map a stored step n to (n + 1) / 10, so the default 9 gives 1.0.
		pitch = (prefs.getInt("pitch",9)+1.0)/10;
		speechRate = (prefs.getInt("speed",9)+1.0)/10;
		afterText = prefs.getString("aftersms", getString(R.string.thank_you));
		beforeText = prefs.getString("beforesms", getString(R.string.you_have_a_message_from));
		
		if(prefs.getBoolean("soundd", true)){
	        AudioManager mgrMuteSpeaker = (AudioManager) getBaseContext().getSystemService(
	                        Context.AUDIO_SERVICE);
	        mgrMuteSpeaker.setStreamMute(AudioManager.STREAM_NOTIFICATION, true);
		}else{
			AudioManager mgrMuteSpeaker = (AudioManager) getBaseContext().getSystemService(
	                Context.AUDIO_SERVICE);
			mgrMuteSpeaker.setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			initialized = true;
			// "ln" 0 uses the device locale and 1 uses US English; other values leave ttsStatus as
			// it was, initially 0, which lets speaking proceed.
			if(prefs.getInt("ln", 0)==0){
				ttsStatus = tts.setLanguage(Locale.getDefault());
			}else if(prefs.getInt("ln", 0)==1){
				ttsStatus = tts.setLanguage(Locale.US);
			}
			tts.setPitch((float) pitch);
			tts.setSpeechRate((float) speechRate);
			if (ttsStatus != TextToSpeech.LANG_MISSING_DATA
					&& ttsStatus != TextToSpeech.LANG_NOT_SUPPORTED) {
				
				// Two queries run on the same address: the first yields a name, or the address
				// itself when no contact matches, and the second classifies it as 1 for a contact
				// or 2 for unknown.
				callerText = lookupContactName(SMSReceiver.originatingAddress);
				int contactMatch = getContactMatch(SMSReceiver.originatingAddress);
				String smsBody = "";
				// The message body is spoken only when "msg" is on, and it is off by default.
				if(prefs.getBoolean("msg", false)){
					smsBody = SMSReceiver.messageBody ;
				}
				
				if(contactMatch==2){
					// For an unknown sender, "unknownSMS" on speaks the raw address; otherwise
					// "unknownmsgSMS" or the built-in unknown-number string is spoken.
					if(prefs.getBoolean("unknownSMS", false)){
						callerText  = SMSReceiver.originatingAddress;
					}else{
						callerText  = prefs.getString("unknownmsgSMS", getApplicationContext().getString(R.string.unknown_number));
					}
				}
				
				// Parts are joined with no separator: before text, sender, after text, then the
				// body if it is enabled.
				String text = beforeText + callerText + afterText + smsBody;
				// With "repeatSMS" at 2 the text is doubled and spoken as one utterance; any other
				// value, 1 by default, speaks it once.
				if(prefs.getInt("repeatSMS", 1)==2){
					text = text + text ;
				}
				
				
				// "filterSMS" 1 speaks only for contacts, 2 only for unknown senders, and any
				// other value, 0 by default, for every sender; an SMS that is filtered out is
				// simply not spoken.
				if(prefs.getInt("filterSMS", 0)==1){
					if(contactMatch==1){
						// QUEUE_FLUSH cuts off any announcement still playing, so a second SMS
						// replaces the first.
						tts.speak(text,TextToSpeech.QUEUE_FLUSH, null);
					}
				}else if(prefs.getInt("filterSMS", 0)==2){
					if(contactMatch==2){
						tts.speak(text,TextToSpeech.QUEUE_FLUSH, null);
					}
				}else{
					tts.speak(text,TextToSpeech.QUEUE_FLUSH, null);
				}
			}
		}
	}
	
	
	@Override
	public void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		((AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
		stopSelf();
		super.onDestroy();
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// An SMS received after the engine is ready is announced at once.
		if (initialized) {
			onInit(TextToSpeech.SUCCESS);
		}
	}
	
	
	
	
	/**
	 * Same lookup as in CallService: the first matching contact's display name, or number itself
	 * when none matches.
	 */
	private String lookupContactName(String number) {
        String name = number;
        Uri lookupUri = Contacts.Phones.CONTENT_FILTER_URL;
        Cursor cursor;
        String[] mPhoneNumberProjection = new String[] { People.NAME };

        try {
                lookupUri = (Uri) Class.forName(
                                "android.provider.ContactsContract$PhoneLookup")
                                .getField("CONTENT_FILTER_URI").get(lookupUri);
                mPhoneNumberProjection = new String[] { PhoneLookup.DISPLAY_NAME };
        } catch (Exception e) {
            // ContactsContract not available: keep the legacy Contacts provider
        }

        cursor = getContentResolver().query(Uri.withAppendedPath(lookupUri, Uri.encode(number)),
                        mPhoneNumberProjection, null, null, null);
        if (cursor.moveToFirst()) {
            name = cursor.getString(0);
        }

        cursor.close();

        return name;
	}
	 
	// Returns 1 when the number belongs to a contact, 2 otherwise
	private int getContactMatch(String number) {
	    // Only whether the query returns a first row matters; 2 means no row came back.
	    String lookupExist = "match";
	    Uri lookupUri = Contacts.Phones.CONTENT_FILTER_URL;
	    Cursor cursor;
	    String[] mPhoneNumberProjection = new String[] { People.NAME };

	    try {
	            lookupUri = (Uri) Class.forName(
	                            "android.provider.ContactsContract$PhoneLookup")
	                            .getField("CONTENT_FILTER_URI").get(lookupUri);
	            mPhoneNumberProjection = new String[] { PhoneLookup.DISPLAY_NAME };
	    } catch (Exception e) {
	        // ContactsContract not available: keep the legacy Contacts provider
	    }

	    cursor = getContentResolver().query(Uri.withAppendedPath(lookupUri, Uri.encode(number)),
	                    mPhoneNumberProjection, null, null, null);
	    if (!cursor.moveToFirst()) {
	      lookupExist = "no match";
	    }

	    cursor.close();
	    cursor = null;

	    if (lookupExist.equals("no match")) {
	    	return 2;
	    } else {return 1;}
	}
	
	
}
