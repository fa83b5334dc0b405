/*
 * Lists the supported AWS regions; toString joins code and location, so US_EAST_1 prints
 * "us-east-1 - Virginia".
 */
package com.talnonex.blink.core.network

/**
 * AWS regions with their locations.
 */
enum class AwsRegion(val region: String, val location: String) {
    US_EAST_1("us-east-1", "Virginia"),
    US_EAST_2("us-east-2", "Ohio"),
    US_WEST_2("us-west-2", "Oregon"),
    EU_CENTRAL_1("eu-central-1", "Germany"),
    AP_SOUTHEAST_1("ap-southeast-1", "Singapore"),
    AP_SOUTHEAST_2("ap-southeast-2", "Australia");

    override fun toString(): String = "$region - $location"
}
