/*
 * Holds the app's initialization payload as public fields: menus and special pages, push
 * categories, a message, settings, store and version info, author banners, native ad styles, cache
 * prefix and sports data. It is Serializable so it can go through Java serialization.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.misalor.androidsdk.model.init.SporAllSections;

public class SuperContentInit implements Serializable {
    public String moreContentTitle;

    public ArrayList<Menu> menu;
    public Menu homePage;
    public Menu videoPage;

    public ArrayList<PushCategoryItem> pushCategoryItems;

    public Message message;

    public InitSettings settings;

    public String adUnitPrefix;

    public String appName;
    public String platform;
    public String storeUrl;
    /**
     * Stored as raw text; no version comparison happens here.
     */
    public String minimumVersion;
    public ArrayList<AuthorBanners> authorBanners;
    public ArrayList<NativeStyle> supportedNativeStyles;
    public String cachePrefix;
    public SporAllSections sporData;
}
