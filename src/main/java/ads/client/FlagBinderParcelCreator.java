/*
 * Reverses FlagBinderParcel.writeToParcel. It reads field headers until the object's end position,
 * keeps ids 1 and 2 and skips any other id.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class FlagBinderParcelCreator implements Parcelable.Creator<FlagBinderParcel> {
    @Override
    public final FlagBinderParcel createFromParcel(Parcel parcel) {
        IBinder iBinder = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        // If a field is absent from the parcel, its default stays in place: the flag remains false
        // and the binder remains null.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                flag = ParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                iBinder = ParcelReader.readIBinder(parcel, readInt);
            }
        }
        // Called with the same end value that bounded the loop, once every field has been
        // consumed.
        ParcelReader.ensureAtEnd(parcel, end);
        return new FlagBinderParcel(flag, iBinder);
    }

    @Override
    public final FlagBinderParcel[] newArray(int size) {
        return new FlagBinderParcel[size];
    }
}
