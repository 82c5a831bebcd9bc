/*
 * Turns a native handle into a provisioning connection. apply passes the stored connection id,
 * async context and listener, together with the handle it receives, to ProvisioningConnection.c
 * and returns its result.
 */
package unnamed;

import java.util.function.LongFunction;

import org.signal.libsignal.internal.TokioAsyncContext;
import org.signal.libsignal.net.ProvisioningConnection;
import org.signal.libsignal.net.ProvisioningConnectionListener;

public final class ProvisioningConnectionFunction implements LongFunction {
  public final long connectionId;
  public final TokioAsyncContext asyncContext;
  public final ProvisioningConnectionListener listener;

  public ProvisioningConnectionFunction(TokioAsyncContext asyncContext, long connectionId, ProvisioningConnectionListener listener) {
    this.connectionId = connectionId;
    this.asyncContext = asyncContext;
    this.listener = listener;
  }

  @Override
  public final Object apply(long nativeHandle) {
    // The three fields are fixed at construction; only the handle changes from call to call.
    return ProvisioningConnection.c(connectionId, asyncContext, listener, nativeHandle);
  }
}
