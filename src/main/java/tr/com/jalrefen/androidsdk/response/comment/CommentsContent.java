/*
 * Top of the comments reply: a Meta status and a SocialComment whose data holds the comment list.
 */
package tr.com.jalrefen.androidsdk.response.comment;

import tr.com.jalrefen.androidsdk.response.content.Meta;

public class CommentsContent {
    private Meta meta;
    private SocialComment socialComment;

    public Meta getMeta() {
        return meta;
    }

    public SocialComment getSocialComment() {
        return socialComment;
    }
}
