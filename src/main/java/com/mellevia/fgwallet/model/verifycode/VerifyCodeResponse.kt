/*
 * Mutable holder pairing a success flag and message with an auth token and a UserModel.
 */
package com.mellevia.fgwallet.model.verifycode

import com.mellevia.fgwallet.model.user.UserModel

data class VerifyCodeResponse(
    var success: Boolean,
    var message: String,
    var authToken: String,
    var user: UserModel
)
