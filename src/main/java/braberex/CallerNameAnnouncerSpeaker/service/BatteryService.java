/*
 * Announces a battery alert by voice. onCreate reads the texts, alert level, repeat limit, pitch
 * and rate from preferences and starts the text-to-speech engine. The engine's asynchronous onInit
 * sets language and voice, resets announceCount and speaks the first time. Each speak call raises
 * announceCount, and onDestroy shuts the engine down and unmutes the notification stream.
 */
package braberex.CallerNameAnnouncerSpeaker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;

import braberex.CallerNameAnnouncerSpeaker.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

import unnamed.BatteryUtteranceListener;

/**
 * Speaks the battery alert through text-to-speech; BatteryUtteranceListener receives each
 * completion and may call speakFor again.
 */
public class BatteryService extends Service implements OnInitListener{
	private SharedPreferences prefs;
	
	/**
	 * Both are public and neither is read anywhere in this class; announceCount counts speak calls
	 * since the last onInit, and repeatCount holds the "repeatBattery" limit, 5 by default.
	 */
	public int announceCount = 0;
	public int repeatCount = 0;
	
	private TextToSpeech tts;
	private int ttsStatus;
	private boolean initialized;
	private String utterance = "";
	private String alertPercent,beforeText,afterText;
	private double pitch;
	private double speechRate;
	private Timer timer ;
	
	@Override
	public void onCreate() {
		timer=new Timer();
		announceCount=0;
		tts = new TextToSpeech(this, this);
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		repeatCount = prefs.getInt("repeatBattery", 5);
		afterText = prefs.getString("batteryAlertAfter", getString(R.string.battery_after));
		beforeText = prefs.getString("batteryAlertBefore", getString(R.string.battery_before));
		// With "repeatMin" at 15 this is "15Percent", spoken straight after beforeText with no
		// space added.
		alertPercent = prefs.getInt("repeatMin",10)+"Percent";
		// Maps a stored step n to (n + 1) / 10: the default 9 gives 1.0, the engine's normal
		// value, and 4 gives 0.5.
		pitch = (prefs.getInt("pitch",9)+1.0)/10;
		speechRate = (prefs.getInt("speed",9)+1.0)/10;
		
		// "soundd" on mutes the notification stream while this service lives; onDestroy restores
		// it.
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
		tts.setOnUtteranceCompletedListener(new BatteryUtteranceListener(this));
		if (status == TextToSpeech.SUCCESS) {
			initialized = true;
			// "ln" 0 selects the device locale and 1 selects US English; any other value skips
			// setLanguage and leaves ttsStatus as it was, initially 0 (LANG_AVAILABLE), which
			// passes the check below.
			if(prefs.getInt("ln", 0)==0){
				ttsStatus = tts.setLanguage(Locale.getDefault());
			}else if(prefs.getInt("ln", 0)==1){
				ttsStatus = tts.setLanguage(Locale.US);
			}

			tts.setPitch((float) pitch);
			tts.setSpeechRate((float) speechRate);
			if (ttsStatus != TextToSpeech.LANG_MISSING_DATA
					&& ttsStatus != TextToSpeech.LANG_NOT_SUPPORTED) {
				announceCount=0;
				speak();
			}
		}
	}
	
	/**
	 * Lets code that holds an instance trigger the private speak; each call counts as one more
	 * announcement.
	 */
	public static void speakFor(BatteryService batteryService) {
		batteryService.speak();
	}
	
	private void speak() {
		announceCount++;
		
		utterance = beforeText + alertPercent + afterText;
		
		HashMap<String, String> map = new HashMap<String, String>();
		// The full text doubles as the utterance ID, so the completion callback receives the alert
		// text; QUEUE_FLUSH drops anything still queued.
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
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// A low battery reported after the engine is ready is announced at once.
		if (initialized) {
			// Rerunning onInit also resets announceCount and reapplies language, pitch and rate
			// before speaking.
			onInit(TextToSpeech.SUCCESS);
		}
	}
	
}
