package app.table;

/**
 * A seed made from two numbers; step derives a value from it.
 */
public final class SeedTable {
    private final long seed;

    private SeedTable(long seed) {
        this.seed = seed;
    }

    public static SeedTable combine(long first, long second, Object context) {
        return new SeedTable(first ^ second);
    }

    public long step(long increment) {
        return this.seed + increment;
    }
}
