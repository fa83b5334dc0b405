package com.talnonex.blink.api.retrofit;

/**
 * Request body of the account update call (BlinkWebService.updateAccount).
 */
public class UpdateAccountBody {
}
