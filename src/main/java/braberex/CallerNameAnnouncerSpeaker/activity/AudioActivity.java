package braberex.CallerNameAnnouncerSpeaker.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import braberex.CallerNameAnnouncerSpeaker.R;

/**
 * The voice and ringer-mode settings that every announcement reads. Each control's tag is its
 * preference key, and each change is committed at once.
 */
public class AudioActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {
	private SharedPreferences prefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		// The services speak at (value + 1) / 10, so the default 9 is the normal pitch and speed.
		for (int id : new int[] {R.id.pitch, R.id.speed}) {
			SeekBar seekBar = (SeekBar) findViewById(id);
			// The tag doubles as the preference key, so the layout tags must match the keys the
			// services read.
			seekBar.setProgress(prefs.getInt((String) seekBar.getTag(), 9));
			// The listener is attached after setProgress, so restoring the stored value writes
			// nothing back.
			seekBar.setOnSeekBarChangeListener(this);
		}
		// "ln" 0 speaks the phone's language, 1 English (US).
		CompoundButton language = (CompoundButton) findViewById(R.id.language);
		language.setChecked(prefs.getInt("ln", 0) == 1);
		language.setOnCheckedChangeListener(this);
		for (int id : new int[] {R.id.mute_sound, R.id.silent, R.id.vibrate, R.id.ring}) {
			CompoundButton button = (CompoundButton) findViewById(id);
			// A missing key reads as on, so every ringer mode is allowed until its switch is
			// turned off.
			button.setChecked(prefs.getBoolean((String) button.getTag(), true));
			button.setOnCheckedChangeListener(this);
		}
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// This commits on every progress step while dragging, and also on programmatic changes
		// once the listener is attached.
		prefs.edit().putInt((String) seekBar.getTag(), progress).commit();
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The language is stored as an int (0 or 1), unlike the other switches, so it is matched
		// by id before the tag lookup.
		if (buttonView.getId() == R.id.language) {
			prefs.edit().putInt("ln", isChecked ? 1 : 0).commit();
		} else {
			prefs.edit().putBoolean((String) buttonView.getTag(), isChecked).commit();
		}
	}
}
