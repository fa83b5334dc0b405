package com.amazon.auth

/**
 * getCustomerAttribute maps each value to a MAP key. An empty or missing value is reported as
 * CustomerAttributeUnavailableException.
 */
enum class CustomerAttribute {

    /**
     * The current customer's country of residence
     */
    CountryOfResidence,

    /**
     * The current customer's preferred marketplace ID
     */
    Marketplace,

    /**
     * The customer's full name
     */
    FullName,

    /**
     * The customer's first name
     */
    FirstName,

    /**
     * Attribute returned by MAP that indicates the account pool
     * the current customer's account belongs to
     */
    AccountPool
}
