/*
 * Holds one file entry of a content item: description, file name, photo, data layer and several
 * identifiers. Each sits behind a getter and setter that store and return the reference unchanged.
 * The JSONObject constructor fills only desc and fileName, so every other field stays null until
 * its setter is called.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import org.json.JSONObject;

public class Files implements Serializable {
    private String desc;
    private String fileName;
    private Photo photo;
    private DataLayer dataLayer;
    private String articleid;
    private String ixName;
    private String name;
    private String contentType;
    private String adUnitPath;
    private String queryParam;

    /**
     * Leaves every field null, for callers that fill them through the setters.
     */
    public Files() {
    }

    /**
     * optString returns an empty string instead of null for a missing key, so an empty object {}
     * gives desc and fileName both "". The other keys in the object are ignored, and a null
     * jsonObject throws NullPointerException.
     */
    public Files(JSONObject jsonObject) {
        this.desc = jsonObject.optString("desc");
        this.fileName = jsonObject.optString("fileName");
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public String getIxName() {
        return ixName;
    }

    public void setIxName(String ixName) {
        this.ixName = ixName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getAdUnitPath() {
        return adUnitPath;
    }

    public void setAdUnitPath(String adUnitPath) {
        this.adUnitPath = adUnitPath;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setDataLayer(DataLayer dataLayer) {
        this.dataLayer = dataLayer;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}
