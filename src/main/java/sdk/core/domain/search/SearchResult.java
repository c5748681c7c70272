/*
 * A parcelable search hit. writeToParcel writes the id, title, body, tags, the match count and
 * then each range's start and length, and createFromParcel reads them back in exactly that order,
 * so the two must change together.
 */
package sdk.core.domain.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A FAQ that matched a search, with its tags and the matched spans of its title. Its id is the
 * question's id.
 */
public class SearchResult implements Parcelable {
    public final Question question;
    public final ArrayList<String> tags;
    public final List<MatchRange> matches;

    public SearchResult(Question question, ArrayList<String> tags, List<MatchRange> matches) {
        this.question = question;
        this.tags = tags;
        this.matches = matches;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(question.id);
        out.writeString(question.title);
        out.writeString(question.body);
        out.writeStringList(tags);
        // The count goes first so the reader knows how many pairs follow, and matches must not be
        // null here.
        out.writeInt(matches.size());
        for (MatchRange range : matches) {
            out.writeInt(range.start);
            out.writeInt(range.length);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads yield id, title and body
            // in write order.
            Question question = new Question(in.readString(), in.readString(), in.readString());
            ArrayList<String> tags = in.createStringArrayList();
            List<MatchRange> matches = new ArrayList<>();
            // A count of 2, for example, reads two pairs, which is four ints.
            for (int i = in.readInt(); i > 0; i--) {
                // The same left-to-right order reads start and then length.
                matches.add(new MatchRange(in.readInt(), in.readInt()));
            }
            return new SearchResult(question, tags, matches);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
