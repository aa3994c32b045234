package ads.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import binder.AppEventListener;
import binder.AppEventListenerProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    private static final class LocalListener extends Binder implements AppEventListener {
        LocalListener() {
            // Same descriptor as the proxy, so the reader finds this object locally and returns it
            // unwrapped.
            attachInterface(this, "com.google.android.gms.ads.internal.client.IAppEventListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start so the creator reads what was just written.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /**
     * Writes the header, then the size int that 0xFFFF in the header's high half calls for, then
     * the raw field ints.
     */
    private static Parcel frame(int header, int size, int... fields) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(header);
        parcel.writeInt(size);
        for (int field : fields) {
            parcel.writeInt(field);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelsComeBackWithTheirFlagAndBinders() {
        Binder binder = new Binder();
        FlagBinderParcel flagBinder = roundTrip(new FlagBinderParcel(true, binder), FlagBinderParcel.CREATOR);
        assertTrue(flagBinder.enabled);
        assertSame(binder, flagBinder.binder);

        LocalListener local = new LocalListener();
        Binder receiver = new Binder();
        AppEventParcel withLocal = roundTrip(new AppEventParcel(true, local, receiver), AppEventParcel.CREATOR);
        assertTrue(withLocal.enabled);
        assertSame(local, withLocal.appEventListener);
        assertSame(receiver, withLocal.receiverBinder);

        // A plain Binder has no listener interface attached, so the reader must wrap it in a
        // proxy.
        Binder remote = new Binder();
        AppEventParcel withRemote = roundTrip(new AppEventParcel(false, remote, null), AppEventParcel.CREATOR);
        assertFalse(withRemote.enabled);
        assertTrue(withRemote.appEventListener instanceof AppEventListenerProxy);
        assertSame(remote, withRemote.appEventListener.asBinder());
        assertNull(withRemote.receiverBinder);

        // A null listener is written as nothing and comes back null, while the other fields are
        // still read.
        assertNull(roundTrip(new AppEventParcel(true, null, receiver), AppEventParcel.CREATOR).appEventListener);
    }

    @Test
    public void creatorsSkipUnknownFieldsAndRefuseBadFrames() {
        // field 9, which no creator knows, holds what looks like a field 1 header; then field 1 = true
        Parcel unknownFirst = frame(0xFFFF0000 | 20293, 16, (4 << 16) | 9, 262145, 262145, 1);
        // Size 16 covers four ints: 262145 is 0x00040001, a 4-byte field 1, so the creator has to
        // skip field 9's payload rather than read it.
        assertTrue(AppEventParcel.CREATOR.createFromParcel(unknownFirst).enabled);

        // 20294 is not the object header 20293.
        assertThrows(BadParcelableException.class,
                () -> FlagBinderParcel.CREATOR.createFromParcel(frame(0xFFFF0000 | 20294, 8, 262145, 1)));
        // Size 4 ends the frame inside field 1, whose payload runs past it.
        assertThrows(BadParcelableException.class,
                () -> AppEventParcel.CREATOR.createFromParcel(frame(0xFFFF0000 | 20293, 4, 262145, 1)));
    }
}
