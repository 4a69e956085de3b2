/*
 * Response holding one html string in its html field.
 */
package tr.com.misalor.androidsdk.model.widgets;

public class WidgetResponse {

    public String html;
}
