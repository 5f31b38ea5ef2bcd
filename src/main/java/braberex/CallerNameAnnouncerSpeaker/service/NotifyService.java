/*
 * onStart copies the package, ticker and text extras into fields and onInit reads them. A first
 * start is spoken once the text-to-speech engine reports ready, and later starts rerun onInit
 * directly. onInit sets language, pitch and rate, resolves the package to its app label, and
 * builds the "bn" + label + "an" text, optionally with ticker and text appended. It speaks that
 * text only if the preference for the current ringer mode allows. onCreate mutes the notification
 * stream when "soundd" is on, and onDestroy unmutes it.
 */
package braberex.CallerNameAnnouncerSpeaker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.util.Log;

import braberex.CallerNameAnnouncerSpeaker.R;

import java.util.Locale;

/**
 * Speaks the app label, and optionally the notification text, for each notification handed over by
 * NotificationService.
 */
public class NotifyService extends Service implements OnInitListener {
	private SharedPreferences prefs;
	private PackageManager packageManager;
	/**
	 * Set from the start intent on each onStart; the "title" extra is not read.
	 */
	private String packageName;
	private String ticker;
	private String text;
	private TextToSpeech tts;
	private int ttsStatus;
	private boolean initialized;
	private double pitch, speechRate;
	
	@Override
	public void onCreate() {
		tts = new TextToSpeech(this, this);
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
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
		
		packageManager = getPackageManager();
	}
	
	
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			Log.e("result", "Initilization Done!");
			initialized = true;
			
			// "ln" 0 uses the device locale and 1 uses US English; other values skip setLanguage
			// and keep ttsStatus as it was, 0 at first, which passes the check below.
			if(prefs.getInt("ln", 0)==0){
				ttsStatus = tts.setLanguage(Locale.getDefault());
			}else if(prefs.getInt("ln", 0)==1){
				ttsStatus = tts.setLanguage(Locale.US);
			}

			tts.setPitch((float) pitch);
			tts.setSpeechRate((float) speechRate);
			
			if (ttsStatus != TextToSpeech.LANG_MISSING_DATA
					&& ttsStatus != TextToSpeech.LANG_NOT_SUPPORTED) {
				String utterance;
				
				String packageAlias;
				// A package that cannot be found is spoken by its package name instead of an app
				// label.
				try {
					packageAlias = packageManager.getApplicationLabel(getPackageManager().getApplicationInfo(packageName, 0)).toString();
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
					packageAlias  = packageName;
				}
				
				utterance = prefs.getString("bn", getString(R.string.you_have_noftification_from)) + packageAlias + prefs.getString("an",getString(R.string.thank_you));
				
				// "nmsg" is off by default; when on, ticker and text are appended with no
				// separator.
				if(prefs.getBoolean("nmsg", false)){
					utterance = utterance + ticker + text;
				}
				
				// For calls and SMS the receivers check the ringer mode before starting a service,
				// but here the check happens at speaking time.
				AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				switch (manager.getRingerMode()) {
	                case AudioManager.RINGER_MODE_SILENT:
	                	if(prefs.getBoolean("silent", true)){
	                    	// QUEUE_FLUSH makes a newer notification cut off one that is still
	                    	// being spoken.
	                    	tts.speak(utterance,TextToSpeech.QUEUE_FLUSH, null);
	                	}
	                    break;
	                case AudioManager.RINGER_MODE_VIBRATE:
	                	if(prefs.getBoolean("vib", true)){
	                    	tts.speak(utterance,TextToSpeech.QUEUE_FLUSH, null);
	                	}
	                    break;
	                case AudioManager.RINGER_MODE_NORMAL:
	                	if(prefs.getBoolean("ring", true)){
	                    	tts.speak(utterance,TextToSpeech.QUEUE_FLUSH, null);
	                	}
	                    break;
				}
			}
		} else {
			Log.e("result", "Initilization Failed!");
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
		// Each start overwrites the stored notification, so only the latest one is spoken.
		packageName = intent.getStringExtra("package");
		ticker = intent.getStringExtra("ticker");
		text = intent.getStringExtra("text");
		// A notification handed over after the engine is ready is announced at once.
		if (initialized) {
			onInit(TextToSpeech.SUCCESS);
		}
	}
}
