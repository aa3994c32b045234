/*
 * Rebuilds an AppEventParcel from a Parcel, the reverse of AppEventParcel.writeToParcel. It reads
 * tagged fields until the end position returned by validateObjectHeader.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class AppEventParcelCreator implements Parcelable.Creator<AppEventParcel> {
    @Override
    public final AppEventParcel createFromParcel(Parcel parcel) {
        IBinder iBinder = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        IBinder iBinder2 = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, while the whole
            // header is still handed to each reader call.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                flag = ParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 2) {
                iBinder = ParcelReader.readIBinder(parcel, readInt);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 are skipped, so extra fields do not stop parsing. A
                // missing field keeps its default of false or null.
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                iBinder2 = ParcelReader.readIBinder(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AppEventParcel(flag, iBinder, iBinder2);
    }

    @Override
    public final AppEventParcel[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
