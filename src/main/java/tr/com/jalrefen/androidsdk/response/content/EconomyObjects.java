/*
 * One economy item: its name and currency, with price and percentage change as doubles.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class EconomyObjects implements Serializable {

    public String name;
    public String currency;
    public double price;
    public double percentageChange;
}
