/*
 * Drives MainActivity under Robolectric by clicking its buttons. It checks the results in the
 * database, in the intents the activity starts, in toasts and in the text shown. Robolectric gives
 * each test a fresh application state, so the database and preferences start empty.
 * getNextStartedActivity hands out started intents one at a time, so each call sees the next one.
 */
package com.eltato.voltampwattcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // wired the buttons.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void saveStoresSelectedUnitsAndValues() {
        MainActivity activity = start();
        // Position 1 of the volt spinner is millivolts and position 2 of the watt spinner is
        // kilowatts, as the row checks below show; the amp spinner stays on its first item.
        activity.getVoltSpinner().setSelection(1);
        activity.getVoltInput().setText("12.5");
        activity.getAmpInput().setText("2");
        activity.getWattSpinner().setSelection(2);
        activity.getWattInput().setText("25");
        activity.getOhmSpinner().setSelection(1);
        activity.findViewById(R.id.btnSave).performClick();

        // Reads the static helper that onCreate set; column 0 goes unchecked, and columns 1 to 8
        // alternate unit and value for volts, amps, watts and ohms.
        try (Cursor row = MainActivity.dbHelper.getReadableDatabase().rawQuery("Select * from VAWTable", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("Millivolts (mV)", row.getString(1));
            assertEquals(12.5, row.getDouble(2), 0);
            assertEquals("Amps (A)", row.getString(3));
            assertEquals(2, row.getDouble(4), 0);
            assertEquals("Kilowatts (kW)", row.getString(5));
            assertEquals(25, row.getDouble(6), 0);
            assertEquals("Kiloohms (kΩ)", row.getString(7));
            // The ohm field was never filled, so numberIn stored 0.
            assertEquals(0, row.getDouble(8), 0);
        }
        assertEquals("Values Added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsListsTheThreeNewestNewestFirst() {
        MainActivity main = start();
        // With nothing saved yet, the records screen shows a toast and an empty list.
        main.findViewById(R.id.btnRecords).performClick();
        AddVAWActivity records = Robolectric.buildActivity(AddVAWActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("NO RECORDS EXISTING", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) records.findViewById(R.id.rv)).getChildCount());

        // Four saves set only the volt field, with volts 1 to 4, so each record's id equals its
        // volt value.
        for (int volts = 1; volts <= 4; volts++) {
            main.getVoltInput().setText(String.valueOf(volts));
            main.findViewById(R.id.btnSave).performClick();
        }
        main.findViewById(R.id.btnRecords).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AddVAWActivity.class.getName(), opened.getComponent().getClassName());
        records = Robolectric.buildActivity(AddVAWActivity.class, opened).setup().get();
        assertEquals("3 Records Found", ShadowToast.getTextOfLatestToast());
        ViewGroup list = records.findViewById(R.id.rv);
        // Only three of the four rows are shown, newest first: row 0 is id 4 with 4.0 volts and
        // row 2 is id 2.
        assertEquals(3, list.getChildCount());
        for (int row = 0; row < 3; row++) {
            assertEquals(String.valueOf(4 - row), text(list.getChildAt(row), R.id.tvRId));
            // The stored double is shown as text, so 4 appears as "4.0".
            assertEquals((4 - row) + ".0", text(list.getChildAt(row), R.id.txtVolt));
            assertEquals("Volts (V)", text(list.getChildAt(row), R.id.txtSprVolts));
        }
    }

    @Test
    public void shareCountsDownTheTrialThenPointsToPro() {
        MainActivity activity = start();
        activity.getVoltInput().setText("5");
        activity.getAmpInput().setText("2");
        activity.getWattInput().setText("10");
        activity.getOhmInput().setText("2.5");
        for (int shares = 1; shares <= 3; shares++) {
            activity.findViewById(R.id.btnShare).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            // The shared text uses the strings as typed, so 5 stays "5" and not "5.0", with one
            // unit label and a tab on each line.
            assertEquals("Volts (V):\t5\nAmps (A):\t2\nWatts (W):\t10\nOhms (Ω):\t2.5", send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("You have " + (3 - shares) + "x remaining to use this trial feature.", text(activity.getWindow().getDecorView(), R.id.tvBuyPro));
            // The count is written to preferences on every share, which is what lets the restart
            // below keep the limit.
            assertEquals(shares, activity.getPreferences(0).getInt("clicks", 0));
        }
        // A fourth share, past the three allowed, opens the store page instead of a chooser.
        activity.findViewById(R.id.btnShare).performClick();
        assertProPointer(activity);

        // A new activity reads the stored count and message, so both the limit and the pro text
        // survive it.
        MainActivity restarted = start();
        assertEquals("You've tried 3x. Please buy PRO version.", text(restarted.getWindow().getDecorView(), R.id.tvBuyPro));
        restarted.findViewById(R.id.btnShare).performClick();
        assertProPointer(restarted);
    }

    private static void assertProPointer(MainActivity activity) {
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=YOUR_PRO_APP_ID", store.getDataString());
        assertEquals("You've tried 3x. Please buy PRO version.", text(activity.getWindow().getDecorView(), R.id.tvBuyPro));
        assertEquals("You've tried 3 times. Please buy PRO version.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoOpensADialogThatCloseDismisses() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnInfo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }
}
