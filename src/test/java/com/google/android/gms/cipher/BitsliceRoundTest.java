/*
 * Tests BitsliceRound against a CipherState reached by reflection through its 154 long fields, w1
 * to w154, filled from a seeded Random. Each check runs one round and then reads the fields back,
 * either as an array or one field at a time. The tests check that process leaves its byte arrays
 * untouched, that certain words end as fixed functions of others, and that some words keep their
 * value. They also check that each bit position is computed apart from the others, and that a
 * fixed input gives a recorded output.
 */
package com.google.android.gms.cipher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

public class BitsliceRoundTest {
  private static final Random RANDOM = new Random(7);

  /** The fields w1 … w154, in that order. */
  private static Field[] fields() throws Exception {
    // getDeclaredField throws if any of w1 to w154 is missing from CipherState, which fails every
    // test that calls this.
    Field[] fields = new Field[154];
    for (int i = 0; i < fields.length; i++) {
      fields[i] = CipherState.class.getDeclaredField("w" + (i + 1));
    }
    return fields;
  }

  private static CipherState randomState() throws Exception {
    CipherState state = new CipherState();
    for (Field f : fields()) {
      f.setLong(state, RANDOM.nextLong());
    }
    return state;
  }

  private static long[] words(CipherState state) throws Exception {
    Field[] fields = fields();
    long[] words = new long[fields.length];
    for (int i = 0; i < fields.length; i++) {
      words[i] = fields[i].getLong(state);
    }
    return words;
  }

  private static long[] round(CipherState state) throws Exception {
    new BitsliceRound(state).process(null, null);
    return words(state);
  }

  @Test
  public void roundUpdatesTheSharedStateAndLeavesTheArrays() throws Exception {
    CipherState state = randomState();
    long w99 = state.w99;
    BlockTransform transform = new BitsliceRound(state);
    byte[] in = {1, 2, 3};
    byte[] out = new byte[3];

    transform.process(in, out);

    assertNotEquals(w99, state.w99);
    // w121 is compared with w99 and w100 as they stand after the round, not before it.
    assertEquals(state.w99 ^ state.w100, state.w121);
    assertArrayEquals(new byte[] {1, 2, 3}, in);
    assertArrayEquals(new byte[3], out);
  }

  @Test
  public void finalWordsHoldTheStatedFunctions() throws Exception {
    CipherState state = randomState();
    round(state);

    assertEquals(state.w99 & ~state.w100, state.w64);
    assertEquals(state.w99 & ~state.w100, state.w130);
    assertEquals(state.w99 & state.w100, state.w1);
    assertEquals(state.w99 & state.w100, state.w62);
    assertEquals(state.w99 ^ state.w100, state.w121);
    assertEquals(state.w142 ^ (state.w26 | state.w71), state.w15);
  }

  @Test
  public void wordsNeverWrittenKeepTheirValue() throws Exception {
    CipherState state = randomState();
    long w32 = state.w32;
    long w58 = state.w58;
    round(state);

    // Both words hold random values before the round, so a match shows the round did not write
    // them.
    assertEquals(w32, state.w32);
    assertEquals(w58, state.w58);
  }

  /** Mixing two states bit by bit before the round gives the same mix of their results. */
  @Test
  public void bitPositionsAreIndependent() throws Exception {
    CipherState a = randomState();
    CipherState b = randomState();
    long mask = RANDOM.nextLong();
    CipherState mixed = new CipherState();
    Field[] fields = fields();
    for (Field f : fields) {
      // Each bit of mixed comes from a where mask has a 1 and from b where it has a 0. If the
      // round combines words only bit by bit, with no shifts or carries between positions, its
      // result splits the same way.
      f.setLong(mixed, (f.getLong(a) & mask) | (f.getLong(b) & ~mask));
    }

    long[] ra = round(a);
    long[] rb = round(b);
    long[] rm = round(mixed);

    for (int i = 0; i < fields.length; i++) {
      assertEquals(fields[i].getName(), (ra[i] & mask) | (rb[i] & ~mask), rm[i]);
    }
  }

  /** Pins the order of the statements: moving one that shares a word with another changes this. */
  @Test
  public void fixedInputGivesTheRecordedOutput() throws Exception {
    CipherState state = new CipherState();
    Field[] fields = fields();
    for (int i = 0; i < fields.length; i++) {
      // Fills each word from its index times one constant, with 64-bit wraparound, so the input is
      // the same on every run.
      fields[i].setLong(state, (i + 1) * 0x9E3779B97F4A7C15L);
    }

    // The whole 154-word result is reduced to one hash; a change to what the round computes, or to
    // the order of its statements, will very likely change it.
    assertEquals(1235070038, Arrays.hashCode(round(state)));
  }
}
