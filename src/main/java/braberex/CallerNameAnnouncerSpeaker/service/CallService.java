/*
 * Announces an incoming caller by voice after CallReceiver starts it for a ringing phone. onCreate
 * loads the texts, repeat limit, pitch and rate, and starts the text-to-speech engine. The
 * engine's asynchronous onInit looks up the number held in CallStateListener.incomingNumber,
 * decides whether it belongs to a contact, applies the unknown-caller text and the "filter"
 * setting, and speaks. announceCount and repeatCount are public and are only written here;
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

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

import unnamed.CallStateListener;
import unnamed.CallUtteranceListener;

public class CallService extends Service implements OnInitListener {
	private SharedPreferences prefs;
	private String callerText;
	
	public int announceCount = 0;
	public int repeatCount = 0;
	
	/**
	 * Static, so a new instance's onCreate replaces the engine that any earlier instance created.
	 */
	private static TextToSpeech tts;
	private int ttsStatus;
	private String utterance = "";
	private String beforeText,afterText;
	private double pitch, speechRate;
	private Timer timer;
	
	@Override
	public void onCreate() {
		timer = new Timer();
		tts = new TextToSpeech(this, this);
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		// Repeat limit from "repeat", 5 when unset; this class only stores it.
		repeatCount = prefs.getInt("repeat", 5);
		afterText = prefs.getString("after", getString(R.string.pick_up_now));
		beforeText = prefs.getString("before", getString(R.string.you_have_incoming_call_from));
		pitch = (prefs.getInt("pitch",9)+1.0)/10;
		speechRate = (prefs.getInt("speed",9)+1.0)/10;
		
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
		tts.setOnUtteranceCompletedListener(new CallUtteranceListener(this));
		if (status == TextToSpeech.SUCCESS) {
			if(prefs.getInt("ln", 0)==0){
				ttsStatus = tts.setLanguage(Locale.getDefault());
			}else if(prefs.getInt("ln", 0)==1){
				ttsStatus = tts.setLanguage(Locale.US);
			}

			tts.setPitch((float) pitch);
			tts.setSpeechRate((float) speechRate);
			if (ttsStatus != TextToSpeech.LANG_MISSING_DATA
					&& ttsStatus != TextToSpeech.LANG_NOT_SUPPORTED) {
				// Falls back to the number itself when no contact row matches.
				callerText = lookupContactName(CallStateListener.incomingNumber);

				int contactMatch = getContactMatch(CallStateListener.incomingNumber);
				// For an unknown number, "unknown" on speaks the raw number; otherwise
				// "unknownmsg" or the built-in unknown-number string is used.
				if(contactMatch==2){
					if(prefs.getBoolean("unknown", false)){
						callerText  = CallStateListener.incomingNumber;
					}else{
						callerText  = prefs.getString("unknownmsg", getApplicationContext().getString(R.string.unknown_number));
					}
				}
				
				// "filter" 1 speaks only for contacts, 2 only for unknown numbers, and any other
				// value, 0 by default, for every caller; for example, filter 1 with an unknown
				// number speaks nothing and leaves announceCount unchanged.
				if(prefs.getInt("filter", 0)==1){
					if(contactMatch==1){
						announceCount = 0;
						speak();
					}
				}else if(prefs.getInt("filter", 0)==2){
					if(contactMatch==2){
						announceCount = 0;
						speak();
					}
				}else{
					announceCount = 0;
					speak();
				}
			}
		}
	}
	
	/**
	 * Gives code that holds an instance access to the private speak; each call is one more
	 * announcement.
	 */
	public static void speakFor(CallService callService) {
		callService.speak();
	}
	
	private void speak() {
		announceCount++;
		
		// Parts are joined with no separator, such as before text + contact name + after text, so
		// any spaces must come from the stored texts.
		utterance = beforeText + callerText + afterText;
		
		HashMap<String, String> map = new HashMap<String, String>();
		// The utterance ID is the full spoken text, and QUEUE_FLUSH cuts off anything still
		// playing.
		map.put("utteranceId", utterance);
		tts.speak(utterance, TextToSpeech.QUEUE_FLUSH, map);
	}
	
	@Override
	public void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		((AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
		if (timer != null) {
			timer.cancel();
		}
		stopSelf();
		super.onDestroy();
	}
	
	
	/**
	 * Returns the display name of the first contact matching number, or number itself when none
	 * does.
	 */
	private String lookupContactName(String number) {
        String name = number;
        Uri lookupUri = Contacts.Phones.CONTENT_FILTER_URL;
        Cursor cursor;
        String[] mPhoneNumberProjection = new String[] { People.NAME };

        try {
                // Reflection keeps this from failing where PhoneLookup cannot be loaded;
                // CONTENT_FILTER_URI is static, so the object passed to get is ignored.
                lookupUri = (Uri) Class.forName(
                                "android.provider.ContactsContract$PhoneLookup")
                                .getField("CONTENT_FILTER_URI").get(lookupUri);
                mPhoneNumberProjection = new String[] { PhoneLookup.DISPLAY_NAME };
        } catch (Exception e) {
            // ContactsContract not available: keep the legacy Contacts provider
        }

        // The number is URL-encoded into a single path segment, so a leading "+" is sent as "%2B".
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
	    // Runs the same query as lookupContactName but only checks whether any row comes back.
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
