package com.google.android.gms.cipher;

import org.junit.Test;

/** Runs one round over a state with a few words set and prints them before and after. */
public class BitsliceRoundExample {

  private static void print(String when, CipherState s) {
    System.out.printf(
        "%s: w2=%s w3=%s w4=%s w99=%s w100=%s w121=%s%n",
        when, bits(s.w2), bits(s.w3), bits(s.w4), bits(s.w99), bits(s.w100), bits(s.w121));
  }

  private static String bits(long word) {
    return String.format("%8s", Long.toBinaryString(word & 0xff)).replace(' ', '0');
  }

  @Test
  public void run() {
    CipherState state = new CipherState();
    state.w2 = 0b11001100;
    state.w3 = 0b10101010;
    state.w99 = 0b11110000;
    state.w100 = 0b00111100;
    BlockTransform round = new BitsliceRound(state);
    print("before", state);
    round.process(null, null);
    print("after ", state);
  }
}
