/*
 * Gson target for HTTP error bodies; ErrorUseCase reads only message.
 */
package com.mellevia.fgwallet.domain.error

class Error(var success: String, var message: String, var errorCode: Int) {

}
