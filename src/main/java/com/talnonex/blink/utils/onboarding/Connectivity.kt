package com.talnonex.blink.utils.onboarding

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import com.talnonex.blink.prefs.SharedPrefsWrapper

/**
 * The phone's network state during onboarding: whether it is joined to the access point a Blink device broadcasts
 * (named "<sync module name>-<last four of its serial>"), and leaving it for the network the user was on before.
 */
@Suppress("DEPRECATION")
object Connectivity {

    private fun connectivityManager(context: Context) =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** The access point of the device being onboarded: "<sync module name>-<last four of its serial>". */
    private fun blinkSsid(context: Context): String = SharedPrefsWrapper(context.applicationContext).let {
        "${it.getOnboardingSyncModuleName()}-${it.getOnboardingSyncModuleNumber()?.takeLast(4) ?: ""}"
    }

    private fun capabilities(context: Context): NetworkCapabilities? = connectivityManager(context).let {
        it.getNetworkCapabilities(it.activeNetwork)
    }

    /** The SSID of the Wi-Fi network the phone is joined to, without quotes; empty when there is none. */
    @JvmStatic
    fun connectedNetworkName(context: Context): String {
        val ssid = wifiManager(context).connectionInfo?.ssid ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.removeSurrounding("\"")
    }

    @JvmStatic
    fun isConnectedToBlink(context: Context): Boolean {
        val name = connectedNetworkName(context)
        return name.isNotEmpty() && name == blinkSsid(context)
    }

    /** Leaves the device's access point and removes it from the saved networks. */
    @JvmStatic
    @JvmOverloads
    fun forgetBlinkNetwork(
        context: Context,
        ssid: String = blinkSsid(context)
    ) {
        connectivityManager(context).bindProcessToNetwork(null)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val wifiManager = wifiManager(context)
            wifiManager.configuredNetworks?.filter { it.SSID?.removeSurrounding("\"") == ssid }?.forEach {
                wifiManager.removeNetwork(it.networkId)
            }
            wifiManager.saveConfiguration()
        }
    }

    /** Rejoins the network the phone was on before onboarding (the last known SSID). */
    @JvmStatic
    fun connectToDefaultNetwork(sharedPrefsWrapper: SharedPrefsWrapper, context: Context) {
        connectivityManager(context).bindProcessToNetwork(null)
        val lastKnownSsid = sharedPrefsWrapper.getLastKnownSsid() ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val wifiManager = wifiManager(context)
            wifiManager.configuredNetworks?.firstOrNull { it.SSID?.removeSurrounding("\"") == lastKnownSsid }?.let {
                wifiManager.enableNetwork(it.networkId, true)
                wifiManager.reconnect()
            }
        }
    }

    @JvmStatic
    fun connectToDefaultNetwork(context: Context) =
        connectToDefaultNetwork(SharedPrefsWrapper(context.applicationContext), context)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun isConnected(context: Context): Boolean = connectivityManager(context).activeNetworkInfo?.isConnected == true

    @JvmStatic
    fun isConnectedMobile(context: Context): Boolean =
        connectivityManager(context).activeNetworkInfo?.let { it.isConnected && it.type == ConnectivityManager.TYPE_MOBILE } == true

    @JvmStatic
    fun isConnectedCellular(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}
