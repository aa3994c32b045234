/*
 * Checks that the dynamite loader proxies marshal each call's arguments in order under the
 * expected transaction code and return the wrapper carried in the reply. A Loader binder in the
 * test's process receives each transaction. The test compares the arguments it recorded with the
 * ones passed in and checks that a refused call throws.
 */
package dynamite.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;

import dynamic.WrappedObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderProxiesTest {
    /** Stands where the loader service would be: records each call and answers with a wrapper. */
    private static final class Loader extends Binder {
        final String descriptor;
        final List<Object> received = new ArrayList<>();
        final WrappedObject answer = new WrappedObject.Stub() {};
        boolean refuse;

        Loader(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the token differs, so a proxy that writes the wrong
            // descriptor fails here.
            data.enforceInterface(descriptor);
            // Stub.asBinder returns the Stub itself, so the binder read back equals the wrapper
            // passed in and the lists compare equal.
            received.addAll(Arrays.asList(code, data.readStrongBinder(), data.readString(), data.readInt()));
            if (code == 7) {
                received.add(data.readLong());
            } else if (data.dataAvail() > 0) {
                received.add(data.readStrongBinder());
            }
            if (refuse) {
                reply.writeException(new IllegalStateException("refused"));
            } else {
                reply.writeNoException();
                reply.writeStrongBinder(answer.asBinder());
            }
            return true;
        }

        List<Object> take() {
            // Copying and then clearing lets each assertion see only the call just made.
            List<Object> calls = new ArrayList<>(received);
            received.clear();
            return calls;
        }
    }

    @Test
    public void proxiesSendTheirArgumentsInOrderAndReturnTheReplyWrapper() throws Exception {
        WrappedObject wrapper = new WrappedObject.Stub() {};
        WrappedObject extra = new WrappedObject.Stub() {};
        Loader v1 = new Loader("com.google.android.gms.dynamite.IDynamiteLoader");
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(v1);

        // The reply binder is the Loader's own Stub in this process, so the proxy returns that
        // very object, as assertSame checks.
        assertSame(v1.answer, proxy.createModuleContext(wrapper, "module", 5));
        assertEquals(Arrays.asList(2, wrapper, "module", 5), v1.take());
        assertSame(v1.answer, proxy.createModuleContextFallback(wrapper, "module", 6));
        assertEquals(Arrays.asList(4, wrapper, "module", 6), v1.take());
        assertSame(v1.answer, proxy.createModuleContextWithFallback(wrapper, "module", 7, extra));
        assertEquals(Arrays.asList(8, wrapper, "module", 7, extra), v1.take());
        assertSame(v1.answer, proxy.loadModule(wrapper, "module", true, 9L));
        // The boolean true travels as the int 1, and code 7 carries the long after it.
        assertEquals(Arrays.asList(7, wrapper, "module", 1, 9L), v1.take());

        Loader v2 = new Loader("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        DynamiteLoaderV2Proxy proxyV2 = new DynamiteLoaderV2Proxy(v2);
        assertSame(v2.answer, proxyV2.createModuleContextV2(wrapper, "module", 1, extra));
        assertEquals(Arrays.asList(2, wrapper, "module", 1, extra), v2.take());
        assertSame(v2.answer, proxyV2.createModuleContextV2Fallback(wrapper, "module", 2, null));
        assertEquals(Arrays.asList(3, wrapper, "module", 2, null), v2.take());

        v2.refuse = true;
        // readException on the reply rethrows the IllegalStateException written into it, so the
        // proxy call throws it.
        assertThrows(IllegalStateException.class, () -> proxyV2.createModuleContextV2(wrapper, "module", 1, extra));
    }
}
