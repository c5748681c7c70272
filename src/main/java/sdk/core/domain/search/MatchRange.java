/*
 * A span within a question title, parcelled as its start followed by its length: start 4 with
 * length 3 covers characters 4 to 6.
 */
package sdk.core.domain.search;

/** A matched span of a title: its first character and its length. */
public class MatchRange {
    public final int start;
    public final int length;

    public MatchRange(int start, int length) {
        this.start = start;
        this.length = length;
    }
}
