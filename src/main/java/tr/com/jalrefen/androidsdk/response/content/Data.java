/*
 * Holds one content page's payload: numeric and string identifiers, the main content view, related
 * and editor content lists, menus, and the template whose feed controls describe the page.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.init.Menu;

public class Data {
    public double id;
    public String ixName, title, url, modifiedDate, contentType;
    public ContentView contentView;
    public ArrayList<ContentView> relatedContents, editorContents;
    public ArrayList<Menu> menu;
    public Template template;
}
