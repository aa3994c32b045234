/*
 * Pairs a boolean flag with a binder. It writes them as a framed Parcel object with the flag as
 * field 1 and the binder as field 2, and FlagBinderParcelCreator reads that layout back.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class FlagBinderParcel extends SafeParcelableBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<FlagBinderParcel> CREATOR = new FlagBinderParcelCreator();

    public final boolean enabled;

    public final IBinder binder;

    public FlagBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // header of field 1: id 1, payload of 4 bytes
        out.writeInt(262145);
        out.writeInt(enabled ? 1 : 0);
        // The binder is written exactly as stored, with no listener wrapping like the one in
        // AppEventParcel.
        ParcelWriter.writeIBinder(out, 2, this.binder, false);
        ParcelWriter.finishObjectHeader(out, start);
    }

}
