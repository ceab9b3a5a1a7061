package com.mellevia.fgwallet.wallets.ethereum;

import com.mellevia.fgwallet.wallets.BaseWalletManager;

/**
 * A wallet of the Ethereum node: Ether or an ERC-20 token, with the gas price (wei) and gas limit its new
 * transactions use.
 */
public interface BaseEthereumWalletManager extends BaseWalletManager {

    long getDefaultGasPrice();

    void setDefaultGasPrice(long gasPrice);

    long getDefaultGasLimit();

    void setDefaultGasLimit(long gasLimit);
}
