/*
 * Builds the notification settings screen. onCreate starts ServiceType1, loads each control's
 * state from the default shared preferences, and gives each control a listener object that
 * receives this activity. Those listeners then read and write the public fields: prefs,
 * prefsEditor, the message strings, the text views and adDialog. The screen also registers a local
 * receiver for "Msg" broadcasts and starts loading an interstitial ad, which the listeners reach
 * through getInterstitialAd. The "noti" switch defaults to on and "nmsg" to off, and the before
 * and after texts show string resources until values are stored under "bn" and "an".
 */
package braberex.CallerNameAnnouncerSpeaker.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.TextView;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.service.ServiceType1;

import com.facebook.ads.InterstitialAd;

import unnamed.NotificationAfterTextClickListener;
import unnamed.NotificationAppClickListener;
import unnamed.NotificationAudioClickListener;
import unnamed.NotificationBeforeTextClickListener;
import unnamed.NotificationBroadcastReceiver;
import unnamed.NotificationInterstitialAdListener;
import unnamed.NotificationMessageToggleListener;
import unnamed.NotificationSoundToggleListener;

/**
 * The notification settings, and the way to the applications and audio screens.
 */
public class NotificationActivity extends AppCompatActivity {
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public String beforeMessage, afterMessage;
	public TextView beforeText, afterText;
	public AlertDialog adDialog;
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification);
		startService(new Intent(this, ServiceType1.class));
		// The services read the default preferences, so the screen writes them too.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// One editor is created here and shared, so the listener objects stage their changes on it
		// and commit them through it.
		prefsEditor = prefs.edit();
		
		bindSwitch(R.id.notification_sound, prefs.getBoolean("noti", true), new NotificationSoundToggleListener(this));
		bindSwitch(R.id.notification_message, prefs.getBoolean("nmsg", false), new NotificationMessageToggleListener(this));
		beforeText = (TextView) findViewById(R.id.before_text);
		beforeText.setText(prefs.getString("bn", getString(R.string.you_have_noftification_from)));
		findViewById(R.id.before_layout).setOnClickListener(new NotificationBeforeTextClickListener(this));
		afterText = (TextView) findViewById(R.id.after_text);
		afterText.setText(prefs.getString("an", getString(R.string.thank_you)));
		findViewById(R.id.after_layout).setOnClickListener(new NotificationAfterTextClickListener(this));
		findViewById(R.id.applications).setOnClickListener(new NotificationAppClickListener(this));
		findViewById(R.id.audio).setOnClickListener(new NotificationAudioClickListener(this));
		
		LocalBroadcastManager.getInstance(this).registerReceiver(new NotificationBroadcastReceiver(this), new IntentFilter("Msg"));
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new NotificationInterstitialAdListener(this));
		interstitialAd.loadAd();
	}
	
	/**
	 * The stored state is set before the listener is attached, so restoring the switch does not
	 * fire the listener and write the preference back.
	 */
	private void bindSwitch(int id, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
		CompoundButton button = (CompoundButton) findViewById(id);
		button.setChecked(checked);
		button.setOnCheckedChangeListener(listener);
	}
	
	/**
	 * Shown while the interstitial is about to open; the click's delayed runnable dismisses it.
	 */
	public void showAdDialog() {
		// Each call builds a new dialog, so adDialog always refers to the latest one. It cannot be
		// cancelled by the user.
		adDialog = new AlertDialog.Builder(this).setMessage(R.string.loading_ad).setCancelable(false).show();
	}
	
	/**
	 * A static accessor that lets listener classes in another package reach the private ad.
	 */
	public static InterstitialAd getInterstitialAd(NotificationActivity notificationActivity) {
		return notificationActivity.interstitialAd;
	}
}
