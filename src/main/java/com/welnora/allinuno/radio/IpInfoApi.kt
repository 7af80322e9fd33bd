/*
 * Declares a Retrofit GET to the relative path "json" that returns IP location data.
 */
package com.welnora.allinuno.radio

import retrofit2.Call
import retrofit2.http.GET

interface IpInfoApi {
    @GET("json")
    fun getIpInfo(): Call<IpInfoResponse>
}
