/*
 * Feeds a RecyclerView from a list of VoltRecord rows: each row inflates lo_records once into a
 * RecordViewHolder, and binding copies one record's four labels, four numbers and id into its text
 * views. The adapter keeps the caller's list object itself, so the item count and the bound rows
 * reflect whatever that list holds when RecyclerView asks.
 */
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

public final class RecordAdapter extends RecyclerView.Adapter {

    public final ArrayList<VoltRecord> records;

    /**
     * context is accepted but not stored or used.
     */
    public RecordAdapter(Context context, ArrayList<VoltRecord> records) {
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "p0");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // passing parent still lets the layout's params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lo_records, parent, false);
        NullChecks.checkNotNullValue(v, "v");
        return new RecordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The raw Adapter type hands over a plain ViewHolder, so this cast relies on
        // onCreateViewHolder always returning a RecordViewHolder.
        RecordViewHolder holder = (RecordViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "p0");
        // The position must be within 0 to size-1, or ArrayList.get throws
        // IndexOutOfBoundsException.
        VoltRecord record = this.records.get(position);
        NullChecks.checkNotNullValue(record, "welneRex[p1]");
        holder.spinnerVoltsText.setText(record.spinnerVolts);
        // Numbers go through String.valueOf, so a voltValue of 12 displays as "12.0", with no
        // rounding or units.
        holder.voltText.setText(String.valueOf(record.voltValue));
        holder.spinnerAmpsText.setText(record.spinnerAmps);
        holder.ampText.setText(String.valueOf(record.ampValue));
        holder.spinnerWattsText.setText(record.spinnerWatts);
        holder.wattText.setText(String.valueOf(record.wattValue));
        holder.spinnerOhmsText.setText(record.spinnerOhms);
        holder.ohmText.setText(String.valueOf(record.ohmValue));
        // recordId is an int, so 5 shows as "5", and a VoltRecord never given an id shows "0".
        holder.recordIdText.setText(String.valueOf(record.recordId));
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /**
     * Looks up the nine TextViews once per inflated row, so rebinding a recycled row does no view
     * searches; an ID missing from lo_records would leave that field null and make binding throw.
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
