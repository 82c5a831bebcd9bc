/*
 * Three BigInteger coordinates plus Params; equality and hashing use only the coordinates, so
 * points with different params but the same values are equal.
 */
package unnamed;

import java.math.BigInteger;

public final class ProjectivePoint implements Equatable {
    public Params params;
    public BigInteger valueX;
    public BigInteger valueZ;
    public BigInteger valueY;

    public ProjectivePoint(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3, Params params) {
        // The arguments arrive in the order Z, Y, X: the third argument becomes valueX and the
        // first becomes valueZ.
        this.valueX = bigInteger3;
        this.valueZ = bigInteger;
        this.valueY = bigInteger2;
        this.params = params;
    }

    public ProjectivePoint() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ProjectivePoint)) {
            return false;
        }
        ProjectivePoint other = (ProjectivePoint) obj;
        return other.valueZ.equals(this.valueZ) && other.valueY.equals(this.valueY) && other.valueX.equals(this.valueX);
    }

    @Override
    public final int hashCode() {
        return this.valueX.hashCode() ^ (this.valueZ.hashCode() ^ this.valueY.hashCode());
    }
}
