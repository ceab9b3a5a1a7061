/*
 * Gson-mapped version record whose properties each read the JSON key of the same name; build
 * numbers stay -1 when their key is absent.
 */
package com.mellevia.fgwallet.model

import com.google.gson.annotations.SerializedName

class Version {

    @SerializedName("currentVersion")
    var currentVersion: String? = null

    @SerializedName("currentBuildNumber")
    var currentBuildNumber = -1

    @SerializedName("minBuildNumber")
    var minBuildNumber = -1

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("packageName")
    var packageName: String? = null
}
