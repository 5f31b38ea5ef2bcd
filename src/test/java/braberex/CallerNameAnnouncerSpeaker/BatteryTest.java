/*
 * Checks that each low-battery broadcast makes the battery service speak its alert "repeatBattery"
 * times, with the "repeatMin" value placed in the text. With repeat set to 2 and the value 15, the
 * first broadcast yields 2 identical sentences. A second broadcast, reaching the service while it
 * is already running, yields a list of 4.
 */
package braberex.CallerNameAnnouncerSpeaker;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
	@Test
	public void lowBatterySpeaksTheAlertRepeatBatteryTimesEachTime() throws Exception {
		Phone.prefs().edit().putInt("repeatBattery", 2).putInt("repeatMin", 15).commit();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
		assertEquals(Collections.nCopies(2, "Battery low, 15Percent left, please charge your phone"), Phone.speakStartedService());
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
		assertEquals(Collections.nCopies(4, "Battery low, 15Percent left, please charge your phone"), Phone.startRunningServiceAgain());
	}
}
