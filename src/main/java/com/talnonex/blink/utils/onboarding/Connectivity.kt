package com.talnonex.blink.utils.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.talnonex.blink.prefs.SharedPrefsWrapper

/**
 * Network state of the phone while a device is set up over its own access point ("BLINK-xxxx").
 */
@Suppress("DEPRECATION")
object Connectivity {

    private const val BLINK_SSID_PREFIX = "BLINK-"

    private fun connectivityManager(context: Context) =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = connectivityManager(context)
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }

    private fun unquote(ssid: String?) = ssid?.removeSurrounding("\"").orEmpty()

    /** The SSID of the Wi-Fi network the phone is on, or an empty string. */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun connectedNetworkName(context: Context): String {
        val ssid = unquote(wifiManager(context).connectionInfo?.ssid)
        return if (ssid == WifiManager.UNKNOWN_SSID.removeSurrounding("\"")) "" else ssid
    }

    /** True while the phone is on a device's setup access point. */
    @JvmStatic
    fun isConnectedToBlink(context: Context): Boolean =
        isConnectedWifi(context) && connectedNetworkName(context).startsWith(BLINK_SSID_PREFIX, ignoreCase = true)

    @JvmStatic
    fun isConnected(context: Context): Boolean = capabilities(context) != null

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    private fun isConnectedWifi(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /** True when the active network is a mobile (cellular) one. */
    @JvmStatic
    fun isConnectedMobile(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

    /** True when mobile data is on, whichever network is active. */
    @JvmStatic
    fun isConnectedCellular(context: Context): Boolean =
        connectivityManager(context).allNetworks.any {
            connectivityManager(context).getNetworkCapabilities(it)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        }

    /** Forgets every saved device access point. */
    @JvmStatic
    fun forgetBlinkNetwork(context: Context) {
        forgetNetworks(context) { it.startsWith(BLINK_SSID_PREFIX, ignoreCase = true) }
    }

    /** Forgets the saved network named [ssid]. */
    @JvmStatic
    fun forgetBlinkNetwork(context: Context, ssid: String) {
        forgetNetworks(context) { it == ssid }
    }

    @SuppressLint("MissingPermission")
    private fun forgetNetworks(context: Context, matches: (String) -> Boolean) {
        connectivityManager(context).bindProcessToNetwork(null)
        val wifi = wifiManager(context)
        wifi.configuredNetworks.orEmpty()
            .filter { matches(unquote(it.SSID)) }
            .forEach { wifi.removeNetwork(it.networkId) }
        wifi.saveConfiguration()
    }

    /** Lets the system pick the phone's usual network again. */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun connectToDefaultNetwork(context: Context) {
        connectivityManager(context).bindProcessToNetwork(null)
        val wifi = wifiManager(context)
        wifi.configuredNetworks.orEmpty()
            .filterNot { unquote(it.SSID).startsWith(BLINK_SSID_PREFIX, ignoreCase = true) }
            .forEach { wifi.enableNetwork(it.networkId, false) }
        wifi.reconnect()
    }

    /** Goes back to the network the phone was on before setup ([SharedPrefsWrapper.getLastKnownSsid]). */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun connectToDefaultNetwork(sharedPrefsWrapper: SharedPrefsWrapper, context: Context) {
        val lastSsid = sharedPrefsWrapper.getLastKnownSsid()
        val known = wifiManager(context).configuredNetworks.orEmpty().firstOrNull { unquote(it.SSID) == lastSsid }
        if (known == null) {
            connectToDefaultNetwork(context)
        } else {
            connectivityManager(context).bindProcessToNetwork(null)
            wifiManager(context).enableNetwork(known.networkId, true)
            wifiManager(context).reconnect()
        }
    }
}
