/*
 * Retrofit endpoints to create, delete, disable, enable, list and update schedule programs on a
 * network, each returning an RxJava Observable. Every path holds a literal segment with
 * percent-encoded braces, so Retrofit does not bind it as a path parameter; network and program
 * ids fill the real placeholders.
 */
package com.talnonex.blink.device.network.program

import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.scheduling.Program
import com.talnonex.blink.scheduling.UpdateProgramRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface ProgramApi : RestApi {
    /**
     * The Program goes in the request body and only the network id fills the path.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/programs/create")
    fun createProgram(@Body program: Program, @Path("network") network: Long): Observable<BlinkData>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/programs/{program}/delete")
    fun deleteProgram(@Path("network") network: Long, @Path("program") program: Long): Observable<BlinkData>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/programs/{program}/disable")
    fun disableProgram(@Path("network") network: Long, @Path("program") program: Long): Observable<BlinkData>

    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/programs/{program}/enable")
    fun enableProgram(@Path("network") network: Long, @Path("program") program: Long): Observable<BlinkData>

    /**
     * The only call here that returns the program list rather than BlinkData.
     */
    @GET("v1/accounts/%7Binjected_account_id%7D/networks/{network}/programs")
    fun getPrograms(@Path("network") network: Long): Observable<List<Program>>

    /**
     * Sends an UpdateProgramRequest body, not a full Program.
     */
    @POST("v1/accounts/%7Binjected_account_id%7D/networks/{network}/programs/{program}/update")
    fun updateProgram(@Body updateProgramRequest: UpdateProgramRequest,
                      @Path("network") network: Long, @Path("program") program: Long): Observable<BlinkData>
}
