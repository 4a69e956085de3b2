package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;

/**
 * Header row for a group in flattened match lists, carrying the group's id and title.
 */
public class MatchGroupTitle extends BaseIdTitleModel implements Serializable {

    public MatchGroupTitle(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
