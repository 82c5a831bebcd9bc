/*
 * Holds one DonationPermit and produces a value from it only when create is called. A kind of 0
 * routes to the permit's static b, and every other kind routes to a.
 */
package unnamed;

import org.signal.libsignal.zkgroup.donation.DonationPermit;

public final class DonationPermitSupplier implements LazyProvider {

    public final DonationPermit permit;

    public final byte kind;



    public DonationPermitSupplier(DonationPermit permit, byte kind) {
        this.kind = kind;
        this.permit = permit;
    }

    /**
     * Each call recomputes the value; nothing is cached here.
     */
    @Override
    public final Object create() {

        byte kind = this.kind;
        DonationPermit permit = this.permit;

        switch(kind) {
            case 0:
                return DonationPermit.b(permit);
            default:
                return DonationPermit.a(permit);
        }

    }

}
