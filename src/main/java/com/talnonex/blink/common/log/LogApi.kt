/*
 * Declares two Retrofit POST calls to the same log upload path, both taking a LogsBody: one
 * returns an RxJava Observable, the other a Call.
 */
package com.talnonex.blink.common.log

import com.talnonex.blink.api.retrofit.LogsBody
import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.models.BlinkData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface LogApi : RestApi {
    @POST("/app/logs/upload")
    fun sendLogs(@Body logs: LogsBody): Observable<BlinkData?>

    @POST("/app/logs/upload")
    fun sendLogsCall(@Body logs: LogsBody): Call<BlinkData?>
}
