package com.talnonex.blink.core.api

object BaseUrls {
    /*
    Braze's main endpoint for logging data.
     */
    const val BRAZE = "sdk.iad-05.braze.com"

    // {env} is replaced in this url
    const val OAUTH = "https://api.{env}oauth.camera-auth.example/"

    /*
    {tier} is replaced in this url
     */
    const val REST = "https://rest-{tier}.camera-cloud.example/api/"

    /*
    {shared_tier} is replaced in this url
     */
    const val SHARED_REST = "https://rest-{shared_tier}.camera-cloud.example/api/"


    const val LOCAL = "http://172.16.97.199/"

    /**
     * Both event stream hosts end in ".camera-cloud.example", so isBlinkHost() accepts them, as it
     * does the REST hosts.
     */
    const val EVENT_STREAM_DEV = "https://dev.eventstream.camera-cloud.example/"
    const val EVENT_STREAM_PROD = "https://prod.eventstream.camera-cloud.example/"
}
