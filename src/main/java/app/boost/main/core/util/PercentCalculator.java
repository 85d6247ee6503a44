package app.boost.main.core.util;

public class PercentCalculator {
    /**
     * The part's share of the whole in whole percent, for example 3 of 4 gives 75.
     */
    public static int calculate(long part, long whole) {
        return (int) (part * 100.0 / whole);
    }
}
