/*
 * Reads the framed fields that ParcelWriter writes. A reader calls validateObjectHeader first and
 * keeps the end position it returns. For each field it reads a header int and hands it to the
 * reader for that id, or to skipUnknownField. Last it calls ensureAtEnd with that end. Every
 * method gets the payload size through readSize.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Reads what ParcelWriter writes; each field reader takes the header int that the caller read.
 */
public final class ParcelReader {
    private static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    private static int readSize(Parcel parcel, int header) {
        // All ones in the high half mean the size follows as a separate int, as beginObjectHeader
        // writes it; otherwise header 0x00040003 gives size 4 for field id 3.
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return header >>> 16;
    }

    /**
     * Reads the object frame's header and returns the position where the frame ends.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The cast keeps only the low 16 bits, so only the id half is compared with OBJECT_HEADER.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches the int overflow that a huge size would cause.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid: start=" + start + " end=" + end);
        }
        return end;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size != 4) {
            throw new BadParcelableException("Expected 4 bytes for field " + (header & 0xFFFF) + ", got " + size);
        }
        return parcel.readInt() != 0;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Size 0 is what writeIBinder leaves for a null binder with writeNull set, because the
        // header is then just the bare id.
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        IBinder binder = parcel.readStrongBinder();
        // Jumping to start + size keeps the reader aligned to the frame whatever readStrongBinder
        // consumed.
        parcel.setDataPosition(start + size);
        return binder;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Frame ends at " + end + " but reading stopped at " + parcel.dataPosition());
        }
    }
}
