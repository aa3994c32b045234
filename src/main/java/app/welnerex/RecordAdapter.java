package app.welnerex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltato.voltampwattcalculator.R;

import checks.NullChecks;

import java.util.ArrayList;

/**
 * Shows each VoltRecord as one row of the lo_records layout. The list is held by reference, so the
 * caller must call a notify method after changing it.
 */
public final class RecordAdapter extends RecyclerView.Adapter {

    public final ArrayList<VoltRecord> records;

    /**
     * mContext is accepted but not stored or used.
     */
    public RecordAdapter(Context mContext, ArrayList<VoltRecord> records) {
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        NullChecks.checkNotNullParameter(p0, "p0");
        // Passing false keeps the row out of the parent; RecyclerView attaches it itself.
        View v = LayoutInflater.from(p0.getContext()).inflate(R.layout.lo_records, p0, false);
        NullChecks.checkNotNullValue(v, "v");
        return new RecordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p1) {
        RecordViewHolder p0 = (RecordViewHolder) holder;
        NullChecks.checkNotNullParameter(p0, "p0");
        // Position p1 must be within 0 to size-1, or ArrayList.get throws
        // IndexOutOfBoundsException.
        Object item = this.records.get(p1);
        NullChecks.checkNotNullValue(item, "welneRex[p1]");
        VoltRecord record = (VoltRecord)item;
        p0.spinnerVoltsText.setText((CharSequence)record.spinnerVolts);
        // Numbers are shown through String.valueOf, so a value of 12 appears as "12.0".
        p0.voltText.setText((CharSequence)String.valueOf(record.voltValue));
        p0.spinnerAmpsText.setText((CharSequence)record.spinnerAmps);
        p0.ampText.setText((CharSequence)String.valueOf(record.ampValue));
        p0.spinnerWattsText.setText((CharSequence)record.spinnerWatts);
        p0.wattText.setText((CharSequence)String.valueOf(record.wattValue));
        p0.spinnerOhmsText.setText((CharSequence)record.spinnerOhms);
        p0.ohmText.setText((CharSequence)String.valueOf(record.ohmValue));
        // recordId is shown as its raw int value, which is 0 unless it was set.
        p0.recordIdText.setText((CharSequence)String.valueOf(record.recordId));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so it changes as the list changes.
        return this.records.size();
    }

    /**
     * Caches the nine row TextViews once so binding needs no repeated findViewById lookups.
     */
    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final TextView spinnerVoltsText;
        public final TextView voltText;
        public final TextView spinnerAmpsText;
        public final TextView ampText;
        public final TextView spinnerWattsText;
        public final TextView wattText;
        public final TextView spinnerOhmsText;
        public final TextView ohmText;
        public final TextView recordIdText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            // A missing id in lo_records would leave this null and make binding throw
            // NullPointerException.
            this.spinnerVoltsText = (TextView)itemView.findViewById(R.id.txtSprVolts);
            this.voltText = (TextView)itemView.findViewById(R.id.txtVolt);
            this.spinnerAmpsText = (TextView)itemView.findViewById(R.id.txtSprAmps);
            this.ampText = (TextView)itemView.findViewById(R.id.txtAmp);
            this.spinnerWattsText = (TextView)itemView.findViewById(R.id.txtSprWatts);
            this.wattText = (TextView)itemView.findViewById(R.id.txtWatt);
            this.spinnerOhmsText = (TextView)itemView.findViewById(R.id.txtSprOhms);
            this.ohmText = (TextView)itemView.findViewById(R.id.txtOhm);
            this.recordIdText = (TextView)itemView.findViewById(R.id.tvRId);
        }
    }
}
