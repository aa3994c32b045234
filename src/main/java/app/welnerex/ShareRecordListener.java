/*
 * Handles MainActivity's share button as a trial feature limited by a click count. The IntBox
 * counter is shared with the code that built this listener, and the SharedPreferences editor
 * stores the count under "clicks" and the status text under "Message". Below three clicks, a click
 * opens a share chooser with the current readings and counts it; from three on, it shows a buy
 * message and opens a store page instead.
 */
package app.welnerex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import util.IntBox;

import com.eltato.voltampwattcalculator.MainActivity;
import com.eltato.voltampwattcalculator.R;

import checks.NullChecks;

public final class ShareRecordListener implements View.OnClickListener {
    public final IntBox trialCounter;
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;

    public ShareRecordListener(IntBox trialCounter, MainActivity activity, SharedPreferences.Editor editor) {
        this.trialCounter = trialCounter;
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        IntBox counter = this.trialCounter;
        SharedPreferences.Editor prefsEditor = this.editor;
        NullChecks.checkNotNullParameter(counter, "$z");
        NullChecks.checkNotNullParameter(activity, "this$0");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Your record:");
        // Builds four lines in volt, amp, watt, ohm order, each made of a spinner's selected item,
        // a tab and the paired input's text; the last line has no trailing newline.
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                activity.getVoltSpinner().getItemAtPosition(activity.getVoltSpinner().getSelectedItemPosition()) + ":\t" + activity.getVoltInput().getText() + "\n"
                + activity.getAmpSpinner().getItemAtPosition(activity.getAmpSpinner().getSelectedItemPosition()) + ":\t" + activity.getAmpInput().getText() + "\n"
                + activity.getWattSpinner().getItemAtPosition(activity.getWattSpinner().getSelectedItemPosition()) + ":\t" + activity.getWattInput().getText() + "\n"
                + activity.getOhmSpinner().getItemAtPosition(activity.getOhmSpinner().getSelectedItemPosition()) + ":\t" + activity.getOhmInput().getText());
        shareIntent.setType("text/plain");
        // A null title leaves the chooser's heading to the system.
        Intent chooser = Intent.createChooser(shareIntent, null);

        // Any exception, such as no activity being able to handle an intent, ends the click with
        // no toast, while changes made before it are kept.
        try {
            int clicks = counter.value;
            String message;
            // The trial allows three shares before pointing to the PRO version.
            if (clicks < 3) {
                if (activity.getIntent().resolveActivity(activity.getPackageManager()) == null) {
                    message = "Required app not installed";
                } else {
                    activity.startActivity(chooser);
                    // The count rises only after startActivity returns, so a start that throws is
                    // not counted.
                    counter.value++;
                    ((TextView) activity.findViewById(R.id.tvBuyPro))
                            .setText("You have " + (3 - counter.value) + "x remaining to use this trial feature.");
                    // Reads back the label just set, e.g. "You have 2x remaining to use this trial
                    // feature." after the first share, so the stored Message matches the screen.
                    String shownText = ((TextView) activity.findViewById(R.id.tvBuyPro)).getText().toString();
                    prefsEditor.putInt("clicks", counter.value);
                    prefsEditor.putString("Message", shownText);
                    // apply writes in the background and reports no errors.
                    prefsEditor.apply();
                    message = "You've " + (3 - counter.value) + "x remaining to use this trial feature.";
                }
            } else {
                if (clicks < 3) {
                    return;
                }
                ((TextView) activity.findViewById(R.id.tvBuyPro))
                        .setText("You've tried " + counter.value + "x. Please buy PRO version.");
                prefsEditor.putString("Message", ((TextView) activity.findViewById(R.id.tvBuyPro)).getText().toString());
                prefsEditor.apply();
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=YOUR_PRO_APP_ID")));
                message = "You've tried " + counter.value + " times. Please buy PRO version.";
            }
            // 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(activity, message, 0).show();
        } catch (Exception ignored) {
        }

    }
}
