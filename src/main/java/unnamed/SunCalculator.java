package unnamed;

public final class SunCalculator
{
    public static SunCalculator instance;
    public long sunrise;
    public long sunset;
    public boolean polarDay;
    
    public SunCalculator() {
        super();
    }
    
    /**
     * Results go to fields rather than a return value. sunrise and sunset are in epoch
     * milliseconds, or both are -1 when no crossing exists that day.
     */
    public final void computeSunTimes(final long n, final double n2, final double n3) {
        // Days since 2000-01-01 12:00 UTC
        final float n4 = (n - 946728000000L) / 8.64E7f;
        // Mean anomaly
        final float n5 = 0.01720197f * n4 + 6.24006f;
        final double n6 = n5;
        final double n7 = Math.sin(n6) * 0.03341960161924362 + n6;
        final double n8 = Math.sin(2.0f * n5) * 0.00034906598739326 + n7;
        // Ecliptic longitude
        final double n9 = Math.sin(n5 * 3.0f) * 5.236000106378924e-06 + n8 + 1.796593063 + 3.141592653589793;
        final double n11 = -n3 / 360.0;
        final double round = Math.round(n4 - 9.0E-4f - n11) + 9.0E-4f + n11;
        // Solar transit in days
        final double n12 = Math.sin(n6) * 0.0053 + round;
        final double n13 = Math.sin(2.0 * n9) * -0.0069 + n12;
        // Solar declination
        final double asin = Math.asin(Math.sin(0.4092797040939331) * Math.sin(n9));
        final double n14 = 0.01745329238474369 * n2;
        final double sin2 = Math.sin(-0.10471975803375244);
        final double sin3 = Math.sin(n14);
        final double n15 = sin2 - Math.sin(asin) * sin3;
        final double n16 = n15 / (Math.cos(asin) * Math.cos(n14));
        if (n16 >= 1.0) {
            this.polarDay = true;
            // -1 marks both times as absent, so check for it before using them as timestamps.
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        if (n16 <= -1.0) {
            this.polarDay = false;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        // Fraction of a day on each side of transit, narrowed through float. For example, acos(0)
        // / 2π gives 0.25, which is six hours.
        final double n17 = (float)(Math.acos(n16) / 6.283185307179586);
        this.sunrise = Math.round((n13 - n17) * 8.64E7) + 946728000000L;
        // sunrise takes the earlier crossing (transit minus the arc) and sunset the later one.
        final long n18 = Math.round((n13 + n17) * 8.64E7) + 946728000000L;
        this.sunset = n18;
        // polarDay ends false only when n lies strictly between sunrise and sunset.
        if (this.sunrise < n && n18 > n) {
            this.polarDay = false;
        }
        else {
            this.polarDay = true;
        }
    }
}
