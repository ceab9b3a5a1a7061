package com.obterix.cryptowallet.coinkits.hdwallet.bip39

class ACTBIP39Exception(message: String) : Exception(message)
