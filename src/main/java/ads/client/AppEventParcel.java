/*
 * Carries an enabled flag and two binders, and writes them to a Parcel as a framed object with
 * fields tagged 1 to 3. AppEventParcelCreator reads that same layout back and calls the
 * constructor. The constructor turns the raw listener binder into an AppEventListener.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import binder.AppEventListener;
import binder.AppEventListenerProxy;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

@Deprecated
public final class AppEventParcel extends SafeParcelableBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();

    public final boolean enabled;
    public final AppEventListener appEventListener;

    public final IBinder receiverBinder;

    public AppEventParcel(boolean enabled, IBinder appEventListener, IBinder receiverBinder) {
        this.enabled = enabled;
        AppEventListener iAppEventListener;
        if (appEventListener != null) {
            IInterface queryLocalInterface = appEventListener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // A binder from the same process answers queryLocalInterface with its own
            // implementation, which is used directly. Any other binder is wrapped in
            // AppEventListenerProxy. A null binder leaves the listener null.
            iAppEventListener = queryLocalInterface instanceof AppEventListener ? (AppEventListener) queryLocalInterface : new AppEventListenerProxy(appEventListener);
        } else {
            iAppEventListener = null;
        }
        this.appEventListener = iAppEventListener;
        this.receiverBinder = receiverBinder;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // header of field 1: id 1, payload of 4 bytes
        out.writeInt(262145);
        out.writeInt(enabled ? 1 : 0);
        // Field 2 carries the binder behind the listener rather than the wrapper, so the reading
        // side rebuilds the wrapper from that binder.
        ParcelWriter.writeIBinder(out, 2, appEventListener == null ? null : appEventListener.asBinder(), false);
        ParcelWriter.writeIBinder(out, 3, this.receiverBinder, false);
        // Closes the frame opened by beginObjectHeader, so it must run after the last field is
        // written.
        ParcelWriter.finishObjectHeader(out, start);
    }
}
