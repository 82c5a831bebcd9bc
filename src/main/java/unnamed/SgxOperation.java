/*
 * Adapts one SgxClient call on a byte array to the FilterExceptions operation interfaces, so the
 * same object can run as either a value-returning or a void native operation.
 */
package unnamed;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.sgxsession.SgxClient;

public final class SgxOperation implements FilterExceptions.ThrowingNativeOperation,
        FilterExceptions.ThrowingNativeVoidOperation {
    /**
     * Stored as passed, without a copy, so later changes the caller makes to the array are seen by
     * the call.
     */
    public final byte[] input;
    public final SgxClient client;
    public final byte mode;

    @Override
    public void run_2() { SgxClient.m(this.client, this.input); }

    public SgxOperation(SgxClient client, byte[] input, byte mode) {
        this.mode = mode;
        this.client = client;
        this.input = input;
    }

    @Override
    public Object run() {
        byte selected = this.mode;
        byte[] data = this.input;
        SgxClient sgxClient = this.client;
        // The mode picks which client call is made
        switch (selected) {
            case 0: {
                return SgxClient.h(sgxClient, data);
            }
            default: {
                return SgxClient.k(sgxClient, data);
            }
        }
    }
}
