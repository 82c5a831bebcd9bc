/*
 * Creates a libsignal enclave client as a throwing native operation. run passes data, proof and
 * the timestamp in epoch milliseconds to the CDS2 constructor for variant 0, and to the SVR2
 * constructor for any other variant. It returns the native result.
 */
package unnamed;

import java.time.Instant;

import org.signal.libsignal.cds2.Cds2Client;
import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.Native;
import org.signal.libsignal.svr2.Svr2Client;

/** Native operation that builds a CDS2 client (variant 0) or an SVR2 client (any other variant). */
public final class EnclaveQueryOperation implements FilterExceptions.ThrowingNativeOperation {
  /**
   * Only 0 is special; every other value selects SVR2.
   */
  public final byte variant;
  public final byte[] data;
  public final byte[] proof;
  public final Instant timestamp;

  public EnclaveQueryOperation(byte[] data, byte[] proof, Instant timestamp, byte variant) {
    this.variant = variant;
    this.data = data;
    this.proof = proof;
    this.timestamp = timestamp;
  }

  @Override
  public final Object run() throws Exception {
    switch (this.variant) {
      case 0: {
        return Native.Cds2ClientState_New(data, proof,
                timestamp.toEpochMilli());
      }
      default: {
        return Native.Svr2Client_New(data, proof,
                timestamp.toEpochMilli());
      }
    }
  }
}
