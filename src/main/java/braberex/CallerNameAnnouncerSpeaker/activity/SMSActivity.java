/*
 * Builds the SMS settings screen. onCreate starts ServiceType1, reads each control's state from
 * the default shared preferences, and wires each row to a listener object that receives this
 * activity and works through its public fields. With nothing stored, incoming text is on, the
 * message and unknown-number switches are off, repeat is 1 and the filter is 0. The screen also
 * adds a 50-dp banner ad to banner_container and loads an interstitial ad, which the listeners
 * reach through getInterstitialAd.
 */
package braberex.CallerNameAnnouncerSpeaker.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.service.ServiceType1;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import unnamed.SmsAfterTextClickListener;
import unnamed.SmsBackClickListener;
import unnamed.SmsBannerAdListener;
import unnamed.SmsBeforeTextClickListener;
import unnamed.SmsFilterDialogClickListener;
import unnamed.SmsIncomingTextToggleListener;
import unnamed.SmsInterstitialAdListener;
import unnamed.SmsMessageToggleListener;
import unnamed.SmsRepeatDialogClickListener;
import unnamed.SmsUnknownNameClickListener;
import unnamed.SmsUnknownNumberToggleListener;

/**
 * The SMS settings: each control shows the stored value, or the default SMSService speaks with.
 */
public class SMSActivity extends AppCompatActivity {
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	/**
	 * unknownMessage is not loaded from preferences here. It holds the last name saved from the
	 * unknown-name dialog in this screen.
	 */
	public String beforeMessage, afterMessage, unknownMessage;
	public TextView beforeText, afterText, repeatText, filterText;
	public View unknownLayout;
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sms);
		startService(new Intent(this, ServiceType1.class));
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		
		findViewById(R.id.back).setOnClickListener(new SmsBackClickListener(this));
		bindSwitch(R.id.incoming_text, prefs.getBoolean("incomingtext", true), new SmsIncomingTextToggleListener(this));
		bindSwitch(R.id.message, prefs.getBoolean("msg", false), new SmsMessageToggleListener(this));
		bindSwitch(R.id.unknown_number, prefs.getBoolean("unknownSMS", false), new SmsUnknownNumberToggleListener(this));
		
		beforeText = (TextView) findViewById(R.id.before_text);
		beforeText.setText(prefs.getString("beforesms", getString(R.string.you_have_a_message_from)));
		findViewById(R.id.before_layout).setOnClickListener(new SmsBeforeTextClickListener(this));
		afterText = (TextView) findViewById(R.id.after_text);
		afterText.setText(prefs.getString("aftersms", getString(R.string.thank_you)));
		findViewById(R.id.after_layout).setOnClickListener(new SmsAfterTextClickListener(this));
		unknownLayout = findViewById(R.id.unknown_layout);
		// The unknown-name row is enabled only while the unknown-number switch is on. Both read
		// "unknownSMS" with the same default, false, so they start in agreement.
		unknownLayout.setEnabled(prefs.getBoolean("unknownSMS", false));
		unknownLayout.setOnClickListener(new SmsUnknownNameClickListener(this));
		repeatText = (TextView) findViewById(R.id.repeat_text);
		// Any stored repeat count other than 2, including the default 1, shows the one-time label.
		repeatText.setText(prefs.getInt("repeatSMS", 1) == 2 ? R.string._2_times : R.string._1_times);
		findViewById(R.id.repeat_layout).setOnClickListener(new SmsRepeatDialogClickListener(this));
		filterText = (TextView) findViewById(R.id.filter_text);
		int[] filters = {R.string.all_contact, R.string.all_phone, R.string.all_unknown};
		// The stored filter is used as an index into this array: 0, 1 and 2 pick the all_contact,
		// all_phone and all_unknown labels. The stored value must therefore stay between 0 and 2.
		filterText.setText(filters[prefs.getInt("filterSMS", 0)]);
		findViewById(R.id.filter_layout).setOnClickListener(new SmsFilterDialogClickListener(this));
		
		AdView adView = new AdView(this, AdSize.BANNER_HEIGHT_50);
		((ViewGroup) findViewById(R.id.banner_container)).addView(adView);
		adView.setAdListener(new SmsBannerAdListener(this));
		adView.loadAd();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new SmsInterstitialAdListener(this));
		interstitialAd.loadAd();
	}
	
	/**
	 * The state is set before the listener is attached, so restoring a switch does not trigger a
	 * write.
	 */
	private void bindSwitch(int id, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
		CompoundButton button = (CompoundButton) findViewById(id);
		button.setChecked(checked);
		button.setOnCheckedChangeListener(listener);
	}
	
	/**
	 * A static accessor for the private ad, used by listener classes in another package.
	 */
	public static InterstitialAd getInterstitialAd(SMSActivity smsActivity) {
		return smsActivity.interstitialAd;
	}
}
