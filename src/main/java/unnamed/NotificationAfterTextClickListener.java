/*
 * Builds and shows an edit dialog for the text spoken after a notification. The dialog is
 * pre-filled from the "an" preference, or the thank-you string when nothing is stored. The
 * EditText is handed to a save listener that writes the text back and updates the activity's
 * label; cancel only closes the dialog.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

public final class NotificationAfterTextClickListener implements View.OnClickListener {
    final NotificationActivity activity;

    // constructor

    public NotificationAfterTextClickListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.notification);
        builder.setMessage(R.string.set_text_after_notification);
        final EditText editText = new EditText(activity);
        // Reads through prefs; saving goes through prefsEditor, so both must point to the same
        // file.
        activity.afterMessage = activity.prefs.getString("an", activity.getString(R.string.thank_you));
        editText.setText(activity.afterMessage);
        // Puts the cursor at the end of the loaded text; this step is skipped when the value is
        // empty.
        if (!activity.afterMessage.equals("")) {
            editText.setSelection(activity.afterMessage.length());
        }
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Converts dp to pixels using the screen density, and the int cast truncates fractions. At
        // density 2.0 the top and bottom padding is 10 px, the left 38 px and the right 28 px.
        float scale = activity.getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (5.0f * scale);
        int paddingLeftDialog = (int) (19.0f * scale);
        int paddingRightDialog = (int) (14.0f * scale);
        builder.setView(editText, paddingLeftDialog, dpAsPixels, paddingRightDialog, dpAsPixels);
        // The save listener keeps this listener to reach the activity, and the same EditText to
        // read the typed value.
        builder.setPositiveButton(activity.getString(R.string.save), new NotificationAfterTextSaveListener(this, editText));
        builder.setNegativeButton(activity.getString(R.string.cancel), new NotificationAfterTextCancelListener(this));
        builder.show();
    }
}
