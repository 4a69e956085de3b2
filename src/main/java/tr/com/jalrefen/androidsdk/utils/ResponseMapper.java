/*
 * Turns the server's list of raw layout controls into an ordered list of typed feed items for
 * display. Each control's ixName decides which feed is built, and names that are not matched add
 * nothing. Most cases add a feed only when the fields they need are present. Several cases pass
 * content views through mapContent, which copies them into Content objects and returns null for
 * content types it does not map. The news-detail video case looks ahead one control to decide
 * whether to add a footer.
 */
package tr.com.jalrefen.androidsdk.utils;

import android.text.TextUtils;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.CardsFeed;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeed;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeedType;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentFeed;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.IFrameFeed;
import tr.com.jalrefen.androidsdk.model.content.MiniSliderFeed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeed;
import tr.com.jalrefen.androidsdk.model.content.SportDailyMatchFeed;
import tr.com.jalrefen.androidsdk.model.content.SportLiveScoreFeed;
import tr.com.jalrefen.androidsdk.model.content.SportSummaryFeed;
import tr.com.jalrefen.androidsdk.response.content.ContentView;
import tr.com.jalrefen.androidsdk.response.content.EconomyData;
import tr.com.jalrefen.androidsdk.response.content.EconomyObjects;
import tr.com.jalrefen.androidsdk.response.content.FeedControl;
import tr.com.jalrefen.androidsdk.response.content.LeagueSelectorFeed;
import tr.com.jalrefen.androidsdk.response.content.RedirectFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsCardFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsFooterFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsHeaderFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsVideoFeed;
import tr.com.jalrefen.androidsdk.response.content.TitleFeed;
import tr.com.jalrefen.androidsdk.response.content.VideoFeed;
import tr.com.jalrefen.androidsdk.response.content.VideoRowFeed;

public class ResponseMapper {

    /**
     * Returns null for a null input, but an empty list when no control produces a feed. Output
     * order follows input order, and one control may add zero, one or several feeds.
     */
    public static ArrayList<Feed> mapFeed(ArrayList<FeedControl> responseControlList) {
        if (responseControlList == null) {
            return null;
        }

        ArrayList<Feed> parsedFeedList = new ArrayList<>();

        // The control's position in responseControlList, used only for the look-ahead in the
        // news-detail video case. It must advance on every path, including skipped null controls,
        // or the lookup would read the wrong neighbour.
        int index = 0;

        for (FeedControl rawControl : responseControlList) {
            if (rawControl == null || rawControl.ixName == null) {
                index++;
                continue;
            }
            switch (rawControl.ixName) {
                case "AppManualControl":
                    // Only views whose contentType matches NEWS_VIDEO become feeds, and each
                    // becomes its own VideoFeed. Other views are dropped.
                    if (rawControl.contentViews != null && !rawControl.contentViews.isEmpty()) {
                        for (ContentView content : rawControl.contentViews) {
                            if (content != null && ContentType.NEWS_VIDEO.toString().equals(content.contentType)) {
                                parsedFeedList.add(new VideoFeed(content));
                            }
                        }
                    }
                    break;
                case "AppMansetSlider":
                    // Views that mapContent rejects are filtered out, and the slider is added only
                    // if at least one mapped item remains.
                    if (rawControl.contentViews != null && rawControl.contentViews.size() > 0) {
                        ArrayList<Content> contentList = new ArrayList<>();

                        for (ContentView contentView : rawControl.contentViews) {
                            Content content = mapContent(contentView);
                            if(content!=null) {
                                contentList.add(content);
                            }
                        }

                        if (contentList.size() > 0) {
                            parsedFeedList.add(new SliderFeed(contentList));
                        }
                    }
                    break;
                case "AppRow":
                    // AppRow and AppRowFeed are added unconditionally and pass the whole control
                    // to the feed.
                    parsedFeedList.add(new TitleFeed(rawControl));
                    break;
                case "AppRowFeed":
                    parsedFeedList.add(new VideoRowFeed(rawControl));
                    break;

                case "AppRedirectControl": {
                    // Both WidgetLink and WidgetImage must be non-empty, or the control is
                    // skipped. The WidgetType selection only sets a flag on the feed.
                    boolean isSporArena = rawControl.isPropertyValueSelected("WidgetType","AppRedirectSporArenaControl");
                    String redirectUrl = rawControl.getPropertyValue("WidgetLink");
                    String imageUrl = rawControl.getPropertyValue("WidgetImage");

                    if (TextUtils.isEmpty(redirectUrl) || TextUtils.isEmpty(imageUrl)) {
                        break;
                    }

                    final RedirectFeed redirectFeed = new RedirectFeed(isSporArena, redirectUrl, imageUrl);

                    parsedFeedList.add(redirectFeed);

                    break;
                }

                case "AppHScrollControl":
                    // This case reads contents rather than contentViews. Each item is updated in
                    // place with its resolved contentTypeEnum before it is added, so the original
                    // view objects are changed.
                    if (rawControl.contents != null && rawControl.contents.size() > 0) {
                        ArrayList<ContentView> miniSliderItems = new ArrayList<>();
                        for (ContentView miniSliderItem : rawControl.contents) {
                            if (miniSliderItem != null) {
                                miniSliderItem.contentTypeEnum = ContentType.getType(miniSliderItem.contentType);
                                miniSliderItems.add(miniSliderItem);
                            }
                        }

                        if (miniSliderItems.size() > 0) {
                            parsedFeedList.add(new MiniSliderFeed(miniSliderItems));
                        }
                    }
                    break;

                case "AppBRStoriesNews":
                    if (rawControl.contentViews != null && rawControl.contentViews.size() > 0) {
                        ArrayList<Content> contentList = new ArrayList<>();

                        for (ContentView contentView : rawControl.contentViews) {
                            Content content = mapContent(contentView);
                            if(content!=null) {
                                contentList.add(content);
                            }
                        }

                        if (contentList.size() > 0) {
                            // The stories card uses a fixed title and the brands-and-stories flag,
                            // while MobileDailyNewsCard below takes its title from the control.
                            CardsFeed cardsFeed = new CardsFeed();
                            cardsFeed.setTitle("BUNLARI DA BEGENEBİLİRSİNİZ");
                            cardsFeed.setBrandsAndStories(true);
                            cardsFeed.setContents(contentList);
                            parsedFeedList.add(cardsFeed);
                        }
                    }
                    break;
                case "AppGADInterstitial":
                case "AppGADAdSizeBanner":
                case "AppGADAdSizeMediumRectangle":
                case "AppDFPAdvertorial":
                    // The four ad control names share one path, and ixName records which ad type
                    // it was. A control without adUnitPath produces no feed.
                    if (rawControl.adUnitPath != null) {
                        AdFeed adContent = new AdFeed();
                        adContent.adTypeName = rawControl.ixName;
                        adContent.adUrl = rawControl.adUnitPath;
                        adContent.androidAdUnitPrefix = rawControl.androidAdUnitPrefix;
                        adContent.nativeStyles = rawControl.nativeStyles;

                        parsedFeedList.add(adContent);
                    }
                    break;
                case "AppIframeControl":
                    // An iframe needs a non-empty src; width and height are copied as they are,
                    // even when unset.
                    if (!TextUtils.isEmpty(rawControl.src)) {
                        IFrameFeed iFrameFeed = new IFrameFeed();
                        iFrameFeed.setSrc(rawControl.src);
                        iFrameFeed.setWidht(rawControl.width);
                        iFrameFeed.setHeight(rawControl.heigth);
                        parsedFeedList.add(iFrameFeed);
                    }
                    break;

                case "AppLocationControl":
                case "AppCategoryRedirect":
                    // Location and category-redirect bubbles need a non-empty title, and their
                    // bubble type is derived from ixName.
                    if (!TextUtils.isEmpty(rawControl.title)) {
                        CategoryBubbleFeed bubbleFeed = new CategoryBubbleFeed();
                        bubbleFeed.type = CategoryBubbleFeedType.generateInstance(rawControl.ixName);
                        bubbleFeed.title = rawControl.title;
                        bubbleFeed.subtitle = rawControl.subtitle;
                        bubbleFeed.url = rawControl.url;
                        bubbleFeed.showToolTip = rawControl.showToolTip;
                        bubbleFeed.toolTipText = rawControl.toolTipText;

                        parsedFeedList.add(bubbleFeed);
                    }
                    break;
                case "AppMenuControl":
                    if (rawControl.controls != null && !rawControl.controls.isEmpty()) {
                        parsedFeedList.add(new LeagueSelectorFeed(rawControl.controls));
                    }
                    break;

                case "AppRamadanControl":
                case "AppCreditControl":
                case "AppWeatherControl": {
                    // These bubbles carry only a type derived from ixName and are always added,
                    // with no field checks.
                    CategoryBubbleFeed bubbleFeed = new CategoryBubbleFeed();
                    bubbleFeed.type = CategoryBubbleFeedType.generateInstance(rawControl.ixName);
                    parsedFeedList.add(bubbleFeed);
                    break;
                }

                case "AppAdvertorialNews":
                case "AppFeedNews": {
                    ContentFeed contentfeed = null;
                    Content content = null;

                    // Only the first content view is used; any further views in this control are
                    // ignored. If that view's type is not one mapContent maps, nothing is added.
                    if (rawControl.contentViews != null && rawControl.contentViews.size() > 0 &&
                            rawControl.contentViews.get(0) != null &&
                            rawControl.contentViews.get(0).contentType != null) {
                        content = mapContent(rawControl.contentViews.get(0));
                        if(content!=null) {
                            contentfeed = new ContentFeed();
                            contentfeed.content = content;
                            parsedFeedList.add(contentfeed);
                        }
                    }

                    break;
                }
                case "AppNewsDetailVideoControl":
                    // The header appears only when DisplayStatus is True, the first content has a
                    // spot node with a non-empty sourceUrl, and Title is non-empty. The video
                    // itself needs only the first three.
                    String titleText = rawControl.getPropertyValue("Title");
                    if (rawControl.isPropertyValueSelected("DisplayStatus", "True")) {
                        ContentView contentView = rawControl.getFirstContent();
                        if (contentView != null &&
                                contentView.spotNode != null &&
                                !TextUtils.isEmpty(contentView.spotNode.sourceUrl)) {
                            if (!TextUtils.isEmpty(titleText)) {
                                parsedFeedList.add(new RelatedNewsHeaderFeed(titleText));
                            }
                            parsedFeedList.add(new RelatedNewsVideoFeed(contentView));
                        }

                    }
                    // A following feed control adds its own footer, so only add one here otherwise
                    if (responseControlList.size() > index + 1) {
                        FeedControl nextControl = responseControlList.get(index + 1);
                        if (nextControl == null || !"AppNewsDetailFeedControl".equals(nextControl.ixName)) {
                            parsedFeedList.add(new RelatedNewsFooterFeed(rawControl, ""));
                        }

                    }
                    break;
                case "AppNewsDetailFeedControl":
                    // The header uses OutputTitle, whatever its value, whenever ShowTitle is True.
                    if (rawControl.isPropertyValueSelected("ShowTitle", "True")) {
                        parsedFeedList.add(new RelatedNewsHeaderFeed(rawControl.getPropertyValue("OutputTitle")));
                    }
                    if (rawControl.contentViews != null) {
                        // The default cap of 5 cards is replaced only by an all-digit
                        // OpenContentCount. Signs and decimals fail isNumeric, "0" yields no
                        // cards, and a digit string beyond int range makes Integer.valueOf throw
                        // NumberFormatException.
                        int maxItemCount = 5;

                        String value = rawControl.getPropertyValue("OpenContentCount");
                        if (!TextUtils.isEmpty(value) && StringUtils.isNumeric(value)) {
                            maxItemCount = Integer.valueOf(value);
                        }

                        int countOfItemsAdded = 0;
                        for (ContentView contentView : rawControl.contentViews) {
                            // Only non-null views count toward the cap. For example, with a cap of
                            // 3 and views [a, null, b, c, d], the cards added are a, b and c.
                            if (countOfItemsAdded >= maxItemCount) {
                                break;
                            }
                            if (contentView == null) {
                                continue;
                            }
                            parsedFeedList.add(new RelatedNewsCardFeed(contentView));
                            countOfItemsAdded++;

                        }
                    }
                    // The footer here carries ShowAllContentRedirectUrl, which may be empty or
                    // null. The video case above passes an empty string instead.
                    if (rawControl.isPropertyValueSelected("IsShowAllContentField", "True")) {
                        String redirectUrl = rawControl.getPropertyValue("ShowAllContentRedirectUrl");
                        parsedFeedList.add(new RelatedNewsFooterFeed(rawControl, redirectUrl));
                    }
                    break;
                case "MobileDailyNewsCard":
                    if (rawControl.contentViews != null && rawControl.contentViews.size() > 0) {
                        ArrayList<Content> contentList = new ArrayList<>();

                        for (ContentView cv : rawControl.contentViews) {
                            Content mappedContent = mapContent(cv);
                            if(mappedContent!=null) {
                                contentList.add(mappedContent);
                            }
                        }

                        if (contentList.size() > 0) {
                            CardsFeed cardsFeed = new CardsFeed();
                            // A null title becomes an empty string.
                            cardsFeed.setTitle(rawControl.title == null ? "" : rawControl.title);
                            cardsFeed.setContents(contentList);
                            parsedFeedList.add(cardsFeed);
                        }
                    }
                    break;
                case "AppSummaryControl":
                    // Each sports feed carries only the control's ixName.
                    parsedFeedList.add(new SportSummaryFeed(rawControl.ixName));
                    break;
                case "AppDailyMatchControl":
                    parsedFeedList.add(new SportDailyMatchFeed(rawControl.ixName));
                    break;
                case "AppLiveScoreControl":
                    parsedFeedList.add(new SportLiveScoreFeed(rawControl.ixName));
                    break;
                case "AppEconomyControl":
                    // Only the first element is checked for null; every element, including later
                    // nulls, is copied into the new EconomyData.
                    if (rawControl.data != null && rawControl.data.size() > 0 && rawControl.data.get(0) != null) {
                        EconomyData economyData = new EconomyData();
                        for (EconomyObjects economyObjects : rawControl.data) {
                            economyData.getEconomyObjects().add(economyObjects);
                        }
                        parsedFeedList.add(economyData);
                    }
                    break;
                default:
                    break;
            }
            // This is reached after every switch case, because each case uses break to leave the
            // switch and none of them uses continue.
            index++;
        }

        return parsedFeedList;
    }

    /**
     * Always builds a Content, but returns null unless the switch assigns a type. That happens for
     * a null view, a null contentType, a contentType outside the listed cases, or an AdNews type
     * that ContentType.getType cannot resolve.
     */
    public static Content mapContent(ContentView contentView) {
        Content content = new Content();

        if (contentView != null && contentView.contentType != null) {
            // A missing id becomes an empty string; the other fields are copied as they are, nulls
            // included.
            content.id = contentView.id != null ? contentView.id : "";
            content.name = contentView.name;
            content.adUnitPath = contentView.adUnitPath;
            content.adTypeName = contentView.ixName;
            content.title = contentView.title;
            content.description = contentView.desc;
            content.editor = contentView.editor;
            content.photo = contentView.photo;
            content.date = contentView.date;
            // Without social data the comment count is 0.
            content.commentCount = contentView.social==null?0:contentView.social.getCommentCount();
            content.commentAllowed = contentView.commentEnabled;
            content.isExternal = contentView.isExternal;
            content.categoryName = contentView.categoryName;
            content.detailURL = contentView.url;
            content.shareURL = contentView.shareUrl;
            content.videoURL = contentView.videoUrl;
            content.galleryHeadline = contentView.galleryHeadline;
            content.setDetails(contentView.htmlNodes);
            content.files = contentView.files;
            content.snapshot = contentView.snapshot;
            content.authorId = contentView.authorId;

            // Without sponsor content, showSponsor and sponsorText keep the defaults of a new
            // Content.
            if(contentView.sponsorContent!=null){
                content.showSponsor = contentView.sponsorContent.isShowSponsor();
                content.sponsorText = contentView.sponsorContent.getSponsorText();
            }

            content.trackingName = contentView.trackingName;
            content.notfamilysafe = contentView.notfamilysafe;
            content.dataLayer = contentView.dataLayer;
            content.modifiedDate = contentView.smartModifiedDate;
            content.sizeWithoutAd = contentView.sizeWithoutAd;
            content.spotNode = contentView.spotNode;
            content.spotVideo = contentView.spotVideo;

            switch (contentView.contentType) {
                // The second assignment leaves the type as NEWS, so advertorial status is visible
                // only through isAdvertorial.
                case "Advertorial":
                    content.type = ContentType.ADVERTORIAL;
                    content.isAdvertorial = true;
                    content.type = ContentType.NEWS;
                    break;
                case "Article":
                    content.type = ContentType.NEWS;
                    break;
                case "Author":
                    // For authors, the editor copied above is replaced by the view's fullName.
                    content.type = ContentType.COLUMN;
                    content.editor = contentView.fullName;
                    break;
                case "Gallery":
                    content.type = ContentType.PHOTO_GALLERY;
                    break;

                case "BrandsAndStories":
                    // isBrandAndStories stays true after the fall-through, so it is the only
                    // marker that separates these items from plain external ones.
                    content.type = ContentType.BRANDS_AND_STORIES;
                    content.isBrandAndStories = true;
                    // falls through: the type ends up as EXTERNAL
                case "External":
                    content.type = ContentType.EXTERNAL;
                    break;
                case "AdNews":
                    // Here the type is resolved from the raw string, and a null result makes the
                    // method return null.
                    content.type = ContentType.getType(contentView.contentType);
                    break;
                default:
                    break;
            }
        }
        // Callers such as mapFeed use a null result to drop the item.
        return content.type != null ? content:null;
    }
}
