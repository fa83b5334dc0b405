/*
 * Retrofit interface for HTTP calls to a sync module; each call returns an RxJava 1 Observable
 * that performs the request when subscribed. Paths starting with "/" resolve from the host root,
 * while "api/ssids" and "api/logs" resolve relative to the base URL's path.
 */
package com.talnonex.blink.api.retrofit;

import com.talnonex.blink.models.AccessPoints;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.utils.GetFirmwareEndpointResponse;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

public interface SyncModuleService {

    String GET_FW_VERSION = "/api/get_fw_version";

    String KEY ="/api/set/key";

    String TOKEN_COOKIE = "Cookie";

    String VERSION = "/api/version";

    @POST(KEY)
    Observable<Void> setKey(@Body RequestBody key);

    @GET(VERSION)
    Observable<BlinkData> getVersion();

    @GET(GET_FW_VERSION)
    Observable<GetFirmwareEndpointResponse> getFirmwareVersion();

    @GET("api/ssids")
    Observable<AccessPoints> getSsids();

    @POST("/api/set/ssid")
    Observable<BlinkData> setSSid(@HeaderMap Map<String, String> headers, @Body SetSSIDBody setSSIDBody);

    @POST("/api/set/app_fw_update")
    Observable<BlinkData> setFirmwareUpdate(@Header("Content-Type") String content_type_image,
                                            @Header("X-Blink-FW-Signature") String fwVersion,
                                            @Header("Content-Length") long contentLength,
                                            @Body RequestBody image);

    @GET("api/logs")
    Observable<ResponseBody> getLogs();
}
