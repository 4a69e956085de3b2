/*
 * Holds a flat set of string values carried alongside content views, files and responses. Every
 * field, including count-like ones, is a String that starts null. Nothing here reads or checks
 * them, so callers must treat any of them as possibly absent.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class DataLayer implements Serializable {

    public String baseUrl,
            clicksLabel,
            advertisement,
            totalImage,
            optimizelyTestSegment,
            previousPagePath,
            appPageReferral,
            clicksArticleID,
            clicksQueryParam,
            clicksAction,
            trackingUrl,
            news_category,
            hcat5,
            hcat6,
            hcookieid,
            hvideo,
            hfotocount,
            hvideocount,
            hvideoauthor,
            cd_hnewstype,
            cd_hpublishdate,
            cd_hpublishtime,
            cd_hcat1,
            cd_hcat2,
            cd_hcat3,
            cd_hcat4,
            cd_htitle,
            cd_hauthor,
            cd_hpagetype,
            cd_hnewsid,
            cd_htag,
            hlogin,
            hfoto,
            infinite;
}
