/*
 * Shows one checkable row for each package that has a launcher activity, and mirrors each row's
 * check state into the default shared preferences. A checked row stores the package name with the
 * value "Lock", and an unchecked row removes that key. onCreate fills packages and the row labels
 * in the same order, so a row position indexes both lists. onItemClick uses that same position to
 * find which package to write.
 */
package braberex.CallerNameAnnouncerSpeaker.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the launchable apps; a checked app's notifications are spoken, since NotificationService
 * speaks for a package stored as "Lock".
 */
public class ApplictionActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
	private SharedPreferences prefs;
	private List<String> packages = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		PackageManager packageManager = getPackageManager();
		List<String> labels = new ArrayList<String>();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
			// A package with several launcher activities is added only once, which keeps the
			// positions in packages and labels aligned.
			if (!packages.contains(info.activityInfo.packageName)) {
				packages.add(info.activityInfo.packageName);
				labels.add(info.activityInfo.applicationInfo.loadLabel(packageManager).toString());
			}
		}
		
		ListView list = new ListView(this);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, labels));
		for (int i = 0; i < packages.size(); i++) {
			// A row starts checked only if its package's stored value is exactly "Lock"; a missing
			// key reads as the empty string and leaves the row unchecked.
			list.setItemChecked(i, prefs.getString(packages.get(i), "").equals("Lock"));
		}
		list.setOnItemClickListener(this);
		setContentView(list);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SharedPreferences.Editor editor = prefs.edit();
		// In multiple-choice mode the list toggles the row before it calls the click listener, so
		// this reads the row's new state.
		if (((ListView) parent).isItemChecked(position)) {
			editor.putString(packages.get(position), "Lock");
		} else {
			editor.remove(packages.get(position));
		}
		editor.commit();
	}
}
