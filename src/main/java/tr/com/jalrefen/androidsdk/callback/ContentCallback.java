/*
 * Abstract listener for content requests: subclasses must handle a loaded feed (its type, main
 * content, feed items, menu and data layer) and a failure, while editor-content results are
 * ignored unless a subclass overrides that method.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.Menu;

public abstract class ContentCallback {

    public abstract void onSuccessFeed(String type, Content data, ArrayList<Feed> listData, ArrayList<Menu> menu, DataLayer dataLayer);
    public abstract void onFailure(ErrorResponse error);

    /**
     * Executed on success of editor content operation
     * @param editorContents ArrayList<Content>
     */
    public void onSuccessEditorContent(ArrayList<Content> editorContents) { }
}
