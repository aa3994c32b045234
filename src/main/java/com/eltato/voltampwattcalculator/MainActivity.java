/*
 * Builds the calculator's start screen and wires its four buttons, so onCreate must run before any
 * button works. It creates the shared database helper and restores the trial count from
 * preferences into an IntBox that the share listener also holds. Save reads each unit spinner and
 * number field into a VoltRecord and inserts it through that helper. Info shows a dialog, and the
 * records and share buttons are handled by listener classes.
 */
package com.eltato.voltampwattcalculator;

import ads.AdsInitializer;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import util.IntBox;

import compat.CompatActivity;

import app.welnerex.DialogDismissListener;
import app.welnerex.MainHolderListener;
import app.welnerex.NavigationClickListener;
import app.welnerex.ShareRecordListener;
import app.welnerex.VoltDbHelper;
import app.welnerex.VoltRecord;

/**
 * Start screen: a unit and a value for volts, amps, watts and ohms, saved, listed or shared.
 */
public final class MainActivity extends CompatActivity {
    /**
     * Static so that code outside this activity, such as the tests, can reach the helper; every
     * onCreate replaces it with one bound to the newest activity.
     */
    public static VoltDbHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dbHelper = new VoltDbHelper(this, null);
        AdsInitializer.initialize(this, MainHolderListener.INSTANCE);
        // The trial's use count and banner text are restored, so the limit survives a restart.
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        // A box rather than a plain int lets ShareRecordListener change the count in place; that
        // listener also gets the preferences editor, so it can store the count.
        IntBox counter = new IntBox();
        counter.value = prefs.getInt("clicks", 0);
        ((TextView) findViewById(R.id.tvBuyPro)).setText(prefs.getString("Message", getString(R.string.trial_message)));
        findViewById(R.id.btnShare).setOnClickListener(new ShareRecordListener(counter, this, prefs.edit()));
        findViewById(R.id.btnRecords).setOnClickListener(new NavigationClickListener(this));
        findViewById(R.id.btnSave).setOnClickListener(view -> saveRecord());
        findViewById(R.id.btnInfo).setOnClickListener(view -> showInfo());
    }

    private void saveRecord() {
        VoltRecord record = new VoltRecord();
        // The unit stored is the selected item's text, so position 1 of the volt spinner is saved
        // as "Millivolts (mV)", as the tests check.
        record.spinnerVolts = getVoltSpinner().getSelectedItem().toString();
        record.voltValue = numberIn(getVoltInput());
        record.spinnerAmps = getAmpSpinner().getSelectedItem().toString();
        record.ampValue = numberIn(getAmpInput());
        record.spinnerWatts = getWattSpinner().getSelectedItem().toString();
        record.wattValue = numberIn(getWattInput());
        record.spinnerOhms = getOhmSpinner().getSelectedItem().toString();
        record.ohmValue = numberIn(getOhmInput());
        dbHelper.insertRecord(this, record);
    }

    /**
     * A field that holds no number counts as 0, the column's default.
     */
    private static double numberIn(EditText input) {
        try {
            // An empty field makes parseDouble throw, so an ohms field left blank is saved as 0,
            // which the save test confirms.
            return Double.parseDouble(input.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showInfo() {
        // The dialog is created before its content so that the close button's listener can hold it
        // and later dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View content = getLayoutInflater().inflate(R.layout.dialog_info, null);
        content.findViewById(R.id.btnClose).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.setView(content);
        dialog.show();
    }

    /**
     * These getters let tests and other classes reach the inputs; each one looks the view up again
     * on every call.
     */
    public Spinner getVoltSpinner() {
        return findViewById(R.id.spVolts);
    }

    public EditText getVoltInput() {
        return findViewById(R.id.etVolts);
    }

    public Spinner getAmpSpinner() {
        return findViewById(R.id.spAmps);
    }

    public EditText getAmpInput() {
        return findViewById(R.id.etAmps);
    }

    public Spinner getWattSpinner() {
        return findViewById(R.id.spWatts);
    }

    public EditText getWattInput() {
        return findViewById(R.id.etWatts);
    }

    public Spinner getOhmSpinner() {
        return findViewById(R.id.spOhms);
    }

    public EditText getOhmInput() {
        return findViewById(R.id.etOhms);
    }
}
