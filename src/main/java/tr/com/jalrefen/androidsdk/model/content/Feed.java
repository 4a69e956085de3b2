package tr.com.jalrefen.androidsdk.model.content;

/**
 * Marker for the items of a mapped feed list. Not Serializable itself: see MiniSliderFeed.
 */
public interface Feed {
}
