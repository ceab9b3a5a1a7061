/*
 * Pairs a title and detail text as StringResource values, resolved only when get is called, with
 * three shared presets for network, server and maintenance failures.
 */
package com.mellevia.fgwallet.domain.error

import com.mellevia.fgwallet.R

class ErrorMessage(var title: StringResource, var message: StringResource) {
    /**
     * The presets are single shared instances with var fields, so reassigning title or message on
     * one changes it for every user.
     */
    companion object {
        val ERROR_NETWORK = ErrorMessage(
            StringResource.Creator.by(R.string.error_message_network_problem_title),
            StringResource.Creator.by(R.string.error_message_network_problem_detail)
        )

        val ERROR_DEFAULT = ErrorMessage(
            StringResource.Creator.by(R.string.error_message_server_problem_title),
            StringResource.Creator.by(R.string.error_message_server_problem_detail)
        )

        val ERROR_SERVER_MAINTAINANCE = ErrorMessage(
            StringResource.Creator.by(R.string.error_server_title_internal_maintain),
            StringResource.Creator.by(R.string.error_server_message_internal_maintain)
        )
    }
}
