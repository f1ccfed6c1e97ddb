/*
 * Computes the distance along the WGS-84 ellipsoid between two points. It iterates on the
 * longitude difference on an auxiliary sphere until it settles within 1e-12, then applies the
 * series correction that turns the resulting arc length into metres.
 */
package app.files;

/** Distance on the WGS-84 ellipsoid (Vincenty's inverse formula). */
public class VincentyDistance {
    /**
     * Semi-major axis in metres; F is the flattening, and B is the semi-minor axis derived from
     * them.
     */
    private static final double A = 6378137.0;
    private static final double F = 1 / 298.257223563;
    private static final double B = A * (1 - F);

    /** Metres between two points given in degrees; NaN if the formula does not converge. */
    public static double vincentyDistance(double lat1, double lon1, double lat2, double lon2) {
        double l = Math.toRadians(lon2 - lon1);
        // Reduced latitudes: each latitude is moved onto the auxiliary sphere through the
        // flattening.
        double u1 = Math.atan((1 - F) * Math.tan(Math.toRadians(lat1)));
        double u2 = Math.atan((1 - F) * Math.tan(Math.toRadians(lat2)));
        double sinU1 = Math.sin(u1), cosU1 = Math.cos(u1);
        double sinU2 = Math.sin(u2), cosU2 = Math.cos(u2);
        double lambda = l, lambdaP;
        double sinSigma, cosSigma, sigma, cosSqAlpha, cos2SigmaM;
        // The loop allows at most 100 passes.
        int iterations = 100;
        do {
            double sinLambda = Math.sin(lambda), cosLambda = Math.cos(lambda);
            sinSigma = Math.sqrt((cosU2 * sinLambda) * (cosU2 * sinLambda)
                    + (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda) * (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda));
            if (sinSigma == 0) {
                // Coincident points give sinSigma 0, so 0 is returned before sinSigma is used as a
                // divisor below.
                return 0;
            }
            cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
            sigma = Math.atan2(sinSigma, cosSigma);
            double sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
            cosSqAlpha = 1 - sinAlpha * sinAlpha;
            // cosSqAlpha is 0 on a line along the equator; cos2SigmaM is then set to 0 to avoid
            // dividing by it.
            cos2SigmaM = cosSqAlpha == 0 ? 0 : cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
            double c = F / 16 * cosSqAlpha * (4 + F * (4 - 3 * cosSqAlpha));
            lambdaP = lambda;
            lambda = l + (1 - c) * F * sinAlpha
                    * (sigma + c * sinSigma * (cos2SigmaM + c * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
        } while (Math.abs(lambda - lambdaP) > 1e-12 && --iterations > 0);
        // iterations reaches 0 only when the 100th pass still moved lambda by more than 1e-12; a
        // converged loop exits before the decrement.
        if (iterations == 0) {
            return Double.NaN;
        }
        double uSq = cosSqAlpha * (A * A - B * B) / (B * B);
        double bigA = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        double bigB = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
        double deltaSigma = bigB * sinSigma * (cos2SigmaM + bigB / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)
                - bigB / 6 * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));
        // Example: points on the equator at longitude 0 and 1 give uSq 0, bigA 1 and bigB 0, and
        // lambda settles at l/(1-F); the result is A times 1 degree in radians, about 111319.49 m.
        return B * bigA * (sigma - deltaSigma);
    }
}
