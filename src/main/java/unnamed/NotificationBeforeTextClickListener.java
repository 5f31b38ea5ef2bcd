/*
 * Opens a dialog to edit the text spoken before a notification's content. The current value comes
 * from the "bn" preference, falling back to the you-have-a-notification-from string, and is stored
 * in the activity's beforeMessage before it fills the EditText. Save hands the EditText to a
 * listener that persists and displays the text; cancel only closes the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

public final class NotificationBeforeTextClickListener implements View.OnClickListener {
    final NotificationActivity activity;

    // constructor
    public NotificationBeforeTextClickListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.notification);
        builder.setMessage(R.string.set_text_before_notification);
        final EditText editText = new EditText(activity);
        // Reads from prefs while saving writes through prefsEditor; both must refer to the same
        // preferences file for edits to show up here.
        activity.beforeMessage = activity.prefs.getString("bn", activity.getString(R.string.you_have_noftification_from));
        editText.setText(activity.beforeMessage);
        // Moves the cursor to the end of the pre-filled text; an empty value skips this step.
        if (!activity.beforeMessage.equals("")) {
            editText.setSelection(activity.beforeMessage.length());
        }
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Padding is given in dp and scaled by density, then truncated to int. At density 3.0 that
        // is 57 px left, 42 px right and 15 px top and bottom.
        float scale = activity.getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (5.0f * scale);
        int paddingLeftDialog = (int) (19.0f * scale);
        int paddingRightDialog = (int) (14.0f * scale);
        builder.setView(editText, paddingLeftDialog, dpAsPixels, paddingRightDialog, dpAsPixels);
        builder.setPositiveButton(activity.getString(R.string.save), new NotificationBeforeTextSaveListener(this, editText));
        builder.setNegativeButton(activity.getString(R.string.cancel), new NotificationBeforeTextCancelListener(this));
        builder.show();
    }
}
