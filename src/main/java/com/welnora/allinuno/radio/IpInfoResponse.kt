/*
 * Parsed IP lookup result; only city and region may be null.
 */
package com.welnora.allinuno.radio

data class IpInfoResponse(
    val ip: String,
    val city: String?,
    val region: String?,
    val country: String
)
