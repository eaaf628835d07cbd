package com.welvevia.flingswipe;

/**
 * The straight line y = slope * x + intercept fitted to the given points by least squares (through
 * both points when there are two). Points that all share one x give a flat line at their mean y.
 */
public class LinearEquation {
    private final double slope;
    private final double intercept;

    public LinearEquation(float[] xs, float[] ys) {
        int n = xs.length;
        double sumX = 0;
        double sumY = 0;
        for (int i = 0; i < n; i++) {
            sumX += xs[i];
            sumY += ys[i];
        }
        double meanX = sumX / n;
        double meanY = sumY / n;
        double sxx = 0;
        double sxy = 0;
        for (int i = 0; i < n; i++) {
            sxx += (xs[i] - meanX) * (xs[i] - meanX);
            sxy += (xs[i] - meanX) * (ys[i] - meanY);
        }
        slope = sxx == 0 ? 0 : sxy / sxx;
        intercept = meanY - slope * meanX;
    }

    public double getSlope() {
        return slope;
    }

    public double getIntercept() {
        return intercept;
    }
}
