/*
 * Screen that lists saved volt, amp, watt and ohm records. onCreate sets up the layout, the link
 * text and a banner ad, then calls loadRecords, and onResume calls loadRecords again. loadRecords
 * uses the database helper held in MainActivity.dbHelper and trims the table to its three newest
 * rows. It then reads those rows newest first into VoltRecord objects, shows their count in a
 * toast and binds them to the RecyclerView through RecordAdapter.
 */
package com.eltato.voltampwattcalculator;

import ads.AdLoadRequest;
import ads.AdsInitializer;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;

import compat.CompatActivity;

import java.util.ArrayList;

import app.welnerex.AddVawListener;
import app.welnerex.RecordAdapter;
import app.welnerex.VoltRecord;

public final class AddVAWActivity extends CompatActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vaw);
        // Both ad SDKs are initialized before loadAd runs on adView1. The request comes from a
        // builder with nothing set on it.
        AudienceNetworkAds.initialize(this);
        AdLoadRequest.Builder requestBuilder = new AdLoadRequest.Builder();
        ((TextView) findViewById(R.id.tvGoPro)).setMovementMethod(LinkMovementMethod.getInstance());
        AdsInitializer.initialize(this, AddVawListener.INSTANCE);
        ((AdView) findViewById(R.id.adView1)).loadAd(new AdLoadRequest(requestBuilder));
        // onResume also calls loadRecords, so the table is read again each time the screen returns
        // to the foreground, including right after this first load.
        loadRecords();

    }

    @Override
    public void onResume() {
        // Refreshes the list and the count toast each time the activity comes back to the
        // foreground.
        loadRecords();
        super.onResume();
    }

    @SuppressLint({"WrongConstant"})
    public final void loadRecords() {
        // If this helper is still null, the method skips all database work and ends in
        // throwUninitialized.
        SQLiteOpenHelper helper = MainActivity.dbHelper;
        if (helper != null) {
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            NullChecks.checkNotNullValue(readableDatabase, "this.readableDatabase");
            // keeps only the three newest records
            readableDatabase.execSQL("Delete from VAWTable where recordid NOT in (Select recordid from VAWTable ORDER BY recordid DESC LIMIT 3);");
            Cursor rawQuery = readableDatabase.rawQuery("Select * from VAWTable ORDER BY recordid DESC", null);
            ArrayList<VoltRecord> arrayList = new ArrayList<>();

            String message;
            // An empty table still reaches the adapter with an empty list, so any rows shown
            // before are cleared.
            if (rawQuery.getCount() == 0) {
                message = "NO RECORDS EXISTING";
            } else {
                // Each text column is passed through checkNotNullValue before it is stored, while
                // numeric columns are read straight into doubles.
                while (rawQuery.moveToNext()) {
                    VoltRecord voltRecord = new VoltRecord();
                    voltRecord.recordId = rawQuery.getInt(rawQuery.getColumnIndex("recordid"));
                    String spinnerVolts = rawQuery.getString(rawQuery.getColumnIndex("SpinnerVolts"));
                    NullChecks.checkNotNullValue(spinnerVolts, "cursor.getString(cursor.getColumnIndex(COLUMN_SPRVOLTS))");
                    voltRecord.spinnerVolts = spinnerVolts;
                    voltRecord.voltValue = rawQuery.getDouble(rawQuery.getColumnIndex("VoltText"));
                    String spinnerAmps = rawQuery.getString(rawQuery.getColumnIndex("SpinnerAmps"));
                    NullChecks.checkNotNullValue(spinnerAmps, "cursor.getString(cursor.getColumnIndex(COLUMN_SPRAMPS))");
                    voltRecord.spinnerAmps = spinnerAmps;
                    voltRecord.ampValue = rawQuery.getDouble(rawQuery.getColumnIndex("AmpText"));
                    String spinnerWatts = rawQuery.getString(rawQuery.getColumnIndex("SpinnerWatts"));
                    NullChecks.checkNotNullValue(spinnerWatts, "cursor.getString(cursor.getColumnIndex(COLUMN_SPRWATTS))");
                    voltRecord.spinnerWatts = spinnerWatts;
                    voltRecord.wattValue = rawQuery.getDouble(rawQuery.getColumnIndex("WattText"));
                    String spinnerOhms = rawQuery.getString(rawQuery.getColumnIndex("SpinnerOhms"));
                    NullChecks.checkNotNullValue(spinnerOhms, "cursor.getString(cursor.getColumnIndex(COLUMN_SPROHMS))");
                    voltRecord.spinnerOhms = spinnerOhms;
                    voltRecord.ohmValue = rawQuery.getDouble(rawQuery.getColumnIndex("OhmText"));
                    arrayList.add(voltRecord);
                }
                // The count chooses the wording: 1 gives "1 Record Found" and 3 gives "3 Records
                // Found".
                if (rawQuery.getCount() == 1) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(rawQuery.getCount());
                    builder.append(" Record Found");
                    message = builder.toString();
                } else {
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append(rawQuery.getCount());
                    builder2.append(" Records Found");
                    message = builder2.toString();
                }
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // The cursor and the database are closed before the view is updated, because arrayList
            // already holds every value the adapter needs.
            rawQuery.close();
            readableDatabase.close();
            RecordAdapter recordAdapter = new RecordAdapter(this, arrayList);
            View findViewById = findViewById(R.id.rv);
            NullChecks.checkNotNullValue(findViewById, "findViewById(R.id.rv)");
            RecyclerView recyclerView = (RecyclerView) findViewById;
            // Each load installs a new vertical layout manager and adapter, replacing the previous
            // ones.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(recordAdapter);
            return;
        }
        // Reached only when MainActivity.dbHelper is null.
        NullChecks.throwUninitialized("dbHandler");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
