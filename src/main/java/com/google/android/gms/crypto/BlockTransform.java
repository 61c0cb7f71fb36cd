package com.google.android.gms.crypto;

/**
 * One fixed round over the words of the CipherState that the implementing class was built with.
 * The buffers are part of the call's form only: no round reads or writes them.
 */
interface BlockTransform {
    void processBlock(byte[] inBuf, byte[] outBuf);
}
