/*
 * Wraps a response body whose only field is a clients list.
 */
package com.talnonex.blink.api.retrofit

data class GetClientsResponse(val clients: List<Client>)
