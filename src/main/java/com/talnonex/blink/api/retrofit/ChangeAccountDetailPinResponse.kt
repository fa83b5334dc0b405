package com.talnonex.blink.api.retrofit

/**
 * Answer to an account detail change that sends a PIN; its callers read nothing from it.
 */
class ChangeAccountDetailPinResponse
