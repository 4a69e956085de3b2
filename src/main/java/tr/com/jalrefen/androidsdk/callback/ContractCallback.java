/*
 * Reports a contract request: onSuccess gets the ContractResponse with its title and content,
 * onFailure an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.contract.ContractResponse;

public interface ContractCallback {

    void onSuccess(ContractResponse contractResponse);

    void onFailure(ErrorResponse error);

}
