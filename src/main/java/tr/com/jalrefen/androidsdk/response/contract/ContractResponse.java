/*
 * Contract text reply: a title and its content string.
 */
package tr.com.jalrefen.androidsdk.response.contract;

public class ContractResponse {

    public String title;
    public String content;
}
