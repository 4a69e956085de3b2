/*
 * Describes one sport entry, with id, display name, type codes, image and visibility flags. The
 * type strings are mapped to SporItemType through fromStr, and the name can be cut at its first
 * parenthesis, either alone or in a reduced copy.
 */
package tr.com.misalor.androidsdk.model.init;

import android.text.TextUtils;

import java.io.Serializable;

public class SporItem implements Serializable {

    public String id;

    public String name;

    public String type;

    public String redirectType;

    public String imgUrl;

    public boolean isSelected;

    public boolean isLeagueVisible;

    public boolean isLiveVisible;

    public boolean isOnboardingVisible;

    public String leagueName;

    public String leagueId;

    public SporItemType getTypeEnum() {
        return SporItemType.fromStr(type);
    }

    public SporItemType getRedirectEnum() {
        return SporItemType.fromStr(redirectType);
    }

    /**
     * @return ismi parantez içi kısmı olmadan kopyalanmış SporItem döndürür
     */
    public SporItem getWithoutParentheses() {
        // Only id, the cut name, type, redirectType and imgUrl are copied. The boolean flags and
        // the league fields keep their defaults (false and null).
        SporItem toReturn = new SporItem();

        toReturn.id = id;
        toReturn.name = getNameWithoutParentheses();
        toReturn.type = type;
        toReturn.redirectType = redirectType;
        toReturn.imgUrl = imgUrl;

        return toReturn;
    }

    /**
     * @return ilk parantezden önceki kısmı olan SporItem ismi döndürür
     */
    public String getNameWithoutParentheses() {
        if (TextUtils.isEmpty(name))
            return "";

        int cutStartIndex = name.indexOf("(");
        // An index below 1 covers both cases: no parenthesis (-1) and a name that starts with one
        // (0). Either way the whole name is returned. For "Tennis (ATP)" the result is "Tennis "
        // with its trailing space, since nothing trims it.
        if (cutStartIndex < 1)
            return name;

        return name.substring(0, cutStartIndex);
    }
}
