/*
 * Describes one feed control from a template: identity and display strings, a list of named
 * properties, several content view lists, and numeric and ad settings. The lookups walk properties
 * by ixName. getPropertyValue returns a property's current value, and isPropertyValueSelected asks
 * that property whether a named select value is chosen. The two getFirst methods read only
 * contentViews.
 */
package tr.com.jalrefen.androidsdk.response.content;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class FeedControl implements Feed {
    public String ixName;
    public String title;
    public String name;
    public String subtitle;
    public String url;

    public ContentProperty props;
    public List<ContentProperty> properties;

    public double percentageChange;
    public double price;
    public String currency;

    public ArrayList<ContentView> contents;
    public ArrayList<ContentView> contentViews;

    public String src;
    public String toolTipText;
    public ArrayList<ContentView> controls;
    public ArrayList<EconomyObjects> data;
    public List<String> nativeStyles;
    public double contentCount;

    public String width;
    public String heigth;
    public String adType;
    public String adUnitPath;
    public String androidAdUnitPrefix;
    public int id;

    public boolean showToolTip;
    /**
     * Only the first non-null property whose ixName matches is consulted; a later duplicate is
     * ignored even if it would answer true. Empty names give false.
     */
    public boolean isPropertyValueSelected(String componentName, String valueName) {

        if (properties == null || properties.isEmpty() || TextUtils.isEmpty(componentName) || TextUtils.isEmpty(valueName)) {
            return false;
        }

        for (ContentProperty property : properties) {

            if (property == null) {
                continue;
            }

            if (componentName.equals(property.ixName)) {
                return property.isValueSelected(valueName);
            }
        }

        return false;
    }

    /**
     * A null first element is returned as is, unlike the scan below, which skips nulls.
     */
    public ContentView getFirstContent() {

        if (contentViews == null || contentViews.isEmpty()) {
            return null;
        }

        return contentViews.get(0);
    }

    public ContentView getFirstContentViewWithSpotNode() {

        if (contentViews == null || contentViews.isEmpty()) {
            return null;
        }

        for (ContentView item : contentViews) {

            if (item == null) {
                continue;
            }

            if (item.hasSpotVideo()) {
                return item;
            }
        }

        return null;
    }

    /**
     * Null can mean empty input, no match, or a matching property whose value is null, and callers
     * cannot tell which.
     */
    public String getPropertyValue(String propertyName) {

        if (properties == null || properties.isEmpty() || TextUtils.isEmpty(propertyName)) {
            return null;
        }

        for (ContentProperty property : properties) {

            if (property == null) {
                continue;
            }

            if (propertyName.equals(property.ixName)) {
                return property.value;
            }
        }

        return null;
    }
}
