/*
 * Serves as one Function1 for many callbacks: the kind byte picks which static helper of the
 * libsignal authenticated service classes receives the argument, and that helper's result is
 * returned. Kinds 0 to 10 go to AuthAccountsService, 11 and 12 to AuthBackupsService, 13 to 24 to
 * AuthDevicesService, 25 and 26 to AuthKeysService, and 27, 28 and every other value to
 * AuthMessagesService.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.signal.libsignal.internal.BridgePendingTotpKey;
import org.signal.libsignal.net.AuthAccountsService;
import org.signal.libsignal.net.AuthBackupsService;
import org.signal.libsignal.net.AuthDevicesService;
import org.signal.libsignal.net.AuthKeysService;
import org.signal.libsignal.net.AuthMessagesService;
import org.signal.libsignal.net.PreKeyCounts;

public final class ServiceInvoker implements Function1 {
    public final byte kind;

    public ServiceInvoker(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type its helper takes, so a value of another type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 alone takes a BridgePendingTotpKey.
                return AuthAccountsService.h((BridgePendingTotpKey) obj);
            case 1:
                // Void has no instances, so branches casting to Void accept only null.
                return AuthAccountsService.q((Void) obj);
            case 2:
                return AuthAccountsService.e((Throwable) obj);
            case 3:
                return AuthAccountsService.k((Throwable) obj);
            case 4:
                return AuthAccountsService.f((Void) obj);
            case 5:
                return AuthAccountsService.r((Throwable) obj);
            case 6:
                return AuthAccountsService.d((Void) obj);
            case 7:
                return AuthAccountsService.p((Throwable) obj);
            case 8:
                return AuthAccountsService.j((Void) obj);
            case 9:
                return AuthAccountsService.t((Throwable) obj);
            case 10:
                return AuthAccountsService.g((Void) obj);
            case 11:
                return AuthBackupsService.b((Void) obj);
            case 12:
                return AuthBackupsService.a((Throwable) obj);
            case 13:
                return AuthDevicesService.l((Void) obj);
            case 14:
                return AuthDevicesService.j((Void) obj);
            case 15:
                return AuthDevicesService.f((Throwable) obj);
            case 16:
                return AuthDevicesService.e((Throwable) obj);
            case 17:
                return AuthDevicesService.d((Void) obj);
            case 18:
                return AuthDevicesService.k((Throwable) obj);
            case 19:
                // Expects a List of any element type; the cast checks only the raw List.
                return AuthDevicesService.g((List) obj);
            case 20:
                return AuthDevicesService.i((Throwable) obj);
            case 21:
                return AuthDevicesService.b((Void) obj);
            case 22:
                return AuthDevicesService.c((Throwable) obj);
            case 23:
                return AuthDevicesService.h((Void) obj);
            case 24:
                return AuthDevicesService.a((Throwable) obj);
            case 25:
                // Kind 25 alone takes a PreKeyCounts value.
                return AuthKeysService.a((PreKeyCounts) obj);
            case 26:
                return AuthKeysService.b((Throwable) obj);
            case 27:
                // Passes the argument through without a cast.
                return AuthMessagesService.h(obj);
            case 28:
                return AuthMessagesService.d((Throwable) obj);
            default:
                // Reached by every kind above 28 and by negative bytes, not only 29.
                return AuthMessagesService.b((Void) obj);
        }
    }
}
