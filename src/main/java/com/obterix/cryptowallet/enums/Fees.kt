/*
 * Three fee levels, declared in order from low to high.
 */
package com.obterix.cryptowallet.enums

enum class Fees { low, medium, high }
