package codec;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelCodec {
    private ParcelCodec() {
    }

    /**
     * Writes the interface's binder, or a null binder for a null interface.
     */
    public static void writeStrongInterface(Parcel out, IInterface value) {
        // Null goes out as a null binder, so asBinder() is never called on null.
        out.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
