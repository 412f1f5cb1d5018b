package com.google.android.gms.cipher;

/** One step of a block cipher, run by its caller over an input and an output block. */
interface BlockTransform {
  void process(byte[] in, byte[] out);
}
