package tr.com.misalor.androidsdk.model.common;

/**
 * Header row for a category in flattened match lists.
 */
public class MatchCategoryTitle extends BaseIdTitleModel {

    public MatchCategoryTitle(String title) {
        this.title = title;
    }
}
