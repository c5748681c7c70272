/*
 * An immutable FAQ record, whose title and body FaqFlowPresenter shows in a dialog.
 */
package sdk.core.domain.search;

/** One FAQ: its id, title and body. */
public class Question {
    public final String id;
    public final String title;
    public final String body;

    public Question(String id, String title, String body) {
        this.id = id;
        this.title = title;
        this.body = body;
    }
}
