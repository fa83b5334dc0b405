package com.talnonex.blink.network

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import net.openid.appauth.AppAuthConfiguration
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The setting that points the app's servers at another machine: the system property `blink.server`
 * (e.g. `http://127.0.0.1:8080/`). When it is set, every request goes there over its scheme and port, the code's URLs
 * stay as written: host names still name the app's hosts (so the host checks and the headers they gate are kept) and
 * resolve to that machine, and a literal address (the device's setup access point) is replaced by the server's.
 * Unset, requests are left as they are.
 */
object ServerOverride {
    private const val PROPERTY = "blink.server"

    private fun server(): HttpUrl? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()

    /** The sign-in library's connections (token requests) go to the same machine. */
    fun apply(configuration: AppAuthConfiguration): AppAuthConfiguration {
        val server = server() ?: return configuration
        return AppAuthConfiguration.Builder().setConnectionBuilder { uri ->
            val target = uri.buildUpon().scheme(server.scheme).encodedAuthority("${server.host}:${server.port}").build()
            URL(target.toString()).openConnection() as HttpURLConnection
        }.build()
    }

    /** A plain connection's URL (the device's setup access point): to the server's scheme, host and port, the path kept. */
    fun apply(url: URL): URL = server()?.let { URL(it.scheme, it.host, it.port, url.file) } ?: url

    /** Read at each request, so a client made before the setting is set (at the application's start) follows it too. */
    fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
        .dns(object : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                val server = server()
                return if (server == null || hostname == server.host) Dns.SYSTEM.lookup(hostname)
                else listOf(InetAddress.getByName(server.host))
            }
        })
        .addInterceptor { chain ->
            val server = server() ?: return@addInterceptor chain.proceed(chain.request())
            val url = chain.request().url
            val target = url.newBuilder().scheme(server.scheme).port(server.port)
            if (url.host.first().isDigit() || url.host.contains(':')) target.host(server.host)
            chain.proceed(chain.request().newBuilder().url(target.build()).build())
        }
}
