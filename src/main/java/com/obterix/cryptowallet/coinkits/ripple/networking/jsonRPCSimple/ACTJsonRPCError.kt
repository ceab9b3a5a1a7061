/*
 * Declares an empty internal type with no fields or methods.
 */
package com.obterix.cryptowallet.coinkits.ripple.networking.jsonRPCSimple

internal class ACTJsonRPCError
