/*
 * Immutable pair of an electronic price and a print price, plus a flag saying whether printing is
 * offered. It compares by value and has a tolerant check for whether the print price is higher.
 */
package app.voice;

public final class DualPrice {
    public final double electronicPrice;
    public final double printPrice;
    public final boolean canPrint;

    public DualPrice(double electronicPrice, double printPrice, boolean canPrint) {
        this.electronicPrice = electronicPrice;
        this.printPrice = printPrice;
        this.canPrint = canPrint;
    }
    
    public final boolean isPrintPricier() {
        // The 1e-9 margin keeps rounding noise from counting as a difference. For example, print
        // 10.0 against electronic 10.0 gives false, while 10.01 against 10.0 gives true.
        return printPrice > electronicPrice + 1e-9;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DualPrice)) {
            return false;
        }
        DualPrice that = (DualPrice) other;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches the Double.hashCode values combined below.
        if (Double.compare(this.electronicPrice, that.electronicPrice) != 0) {
            return false;
        }
        if (Double.compare(this.printPrice, that.printPrice) != 0) {
            return false;
        }
        return this.canPrint == that.canPrint;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Multiplying by 31 between fields makes the hash depend on field order, so swapping the
        // two prices usually changes the hash.
        int result = Double.hashCode(electronicPrice) * 31;
        result = (Double.hashCode(printPrice) + result) * 31;
        return Boolean.hashCode(canPrint) + result;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.String toString() {
        return "DualPrice(electronic=" + electronicPrice + ", print=" + printPrice + ", canPrint=" + canPrint + ")";
    }
}
