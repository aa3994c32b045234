package safeparcel;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Writes framed fields. A field header int holds the payload size in its high 16 bits and the
 * field id in its low 16; a size not known in advance is marked by 0xFFFF in the high half and
 * follows the header as an int.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Opens a field or object frame whose size is filled in by finishObjectHeader; returns where
     * its payload starts.
     */
    public static int beginObjectHeader(Parcel out, int id) {
        // 0xFFFF in the high half tells the reader that the size follows; id must fit in the low
        // 16 bits.
        out.writeInt(0xFFFF0000 | id);
        // Placeholder for the size, which is filled in later.
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        // start - 4 is the placeholder int. The position goes back to end, so later writes append.
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /**
     * A null binder writes nothing, or an empty field when writeNull is set.
     */
    public static void writeIBinder(Parcel out, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                // A header with size 0 is an empty field, which ParcelReader.readIBinder reads as
                // null.
                out.writeInt(id);
            }
            return;
        }
        int start = beginObjectHeader(out, id);
        out.writeStrongBinder(binder);
        finishObjectHeader(out, start);
    }
}
