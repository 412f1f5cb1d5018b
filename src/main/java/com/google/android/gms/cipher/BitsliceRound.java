/*
 * Evaluates a fixed network of AND, OR, XOR and AND-NOT operations over the word fields of one
 * CipherState, overwriting many fields with intermediate values and XOR-folding finished terms
 * into others. The constructor only stores the state reference, and process works entirely on
 * those fields, so whatever the state held before the call is part of the input and every holder
 * of the same object sees the result. No operation moves bits between positions, so bit k of every
 * result depends only on bit k of the operands, and nothing can overflow. Fields are reused as
 * scratch and several are read both before and after they are overwritten, so the statements must
 * run in exactly this order.
 */
package com.google.android.gms.cipher;

/**
 * Updates the words of the shared {@link CipherState} with a fixed sequence of bitwise
 * operations; the byte arrays are not used.
 */
final class BitsliceRound implements BlockTransform {
  /**
   * Every read and write in process goes through this reference rather than a copy, so callers
   * that keep the same CipherState observe all updates.
   */
  final CipherState state;

  /**
   * Only stores the reference; a null state is not rejected here and surfaces as a
   * NullPointerException at the first field access in process.
   */
  BitsliceRound(CipherState state) {
    this.state = state;
  }

  /**
   * Neither array is touched, so any arrays, including null, are accepted. Reordering two
   * statements that touch a common field changes the outcome, because fields are overwritten many
   * times and later statements read whichever value is current.
   */
  @Override
  public void process(byte[] in, byte[] out) {
    // This first w1 value lives for one statement: it is XOR-folded into w4 and then w1 is
    // overwritten. With four-bit words w2 = 1100 and w3 = 1010 it is 1100 & 0101 = 0100.
    state.w1 = state.w2 & ~state.w3;
    // Statements of the form x = t ^ x fold a new term into the value x already held, so results
    // accumulate on the incoming state; here w4 is flipped exactly where w1 has a 1.
    state.w4 = state.w1 ^ state.w4;
    state.w1 = state.w5 | state.w3;
    state.w1 = state.w6 ^ state.w1;
    state.w7 = state.w3 ^ state.w2;
    state.w8 = state.w7 ^ state.w5;
    state.w9 = state.w7 & ~state.w5;
    state.w10 = state.w3 & state.w2;
    // With the next statement this yields w10 & w5, since w10 ^ (w10 & ~w5) clears the bits where
    // w5 is 0; for w10 = 1110, w5 = 0110 the steps give 1000, then 0110.
    state.w11 = state.w10 & ~state.w5;
    state.w11 = state.w10 ^ state.w11;
    // w12 and w13 start from the same expression w5 | w10; w12 is then XORed with w6, while w13
    // keeps the plain OR until it is ORed with w72 further down.
    state.w12 = state.w5 | state.w10;
    state.w12 = state.w6 ^ state.w12;
    state.w13 = state.w5 | state.w10;
    state.w14 = state.w2 & ~state.w10;
    state.w15 = state.w5 | state.w14;
    state.w15 = state.w6 ^ state.w15;
    // w16 and w17 share the term w10 & ~w5 but XOR it into different bases, w3 and w2; both are
    // consumed only after w72 has been formed.
    state.w16 = state.w10 & ~state.w5;
    state.w16 = state.w3 ^ state.w16;
    state.w17 = state.w10 & ~state.w5;
    state.w17 = state.w2 ^ state.w17;
    // w18 is read before any write in this call, so its incoming value takes part; w21 here is
    // also its incoming value, because w21 is updated only much later.
    state.w18 = state.w18 & ~state.w21;
    state.w18 = state.w19 ^ state.w18;
    state.w20 = state.w21 | state.w20;
    state.w20 = state.w22 ^ state.w20;
    // At this point w20 holds (w21 | old w20) ^ w22, and w23 & ~w20 keeps the bits of w23 where
    // that is 0; combined with w18, the result is folded into w24, whose new value serves many
    // statements until its second update.
    state.w20 = state.w23 & ~state.w20;
    state.w20 = state.w18 ^ state.w20;
    state.w24 = state.w20 ^ state.w24;
    // w20 is reused from here with an unrelated value; its previous value has already been folded
    // into w24, so this overwrite must stay after that fold.
    state.w20 = state.w25 & state.w21;
    state.w20 = state.w26 ^ state.w20;
    state.w27 = state.w20 ^ state.w27;
    // Each link takes the freshly updated previous one, so the new w30 equals its old value XOR
    // the old w29, the old w28 and the new w27.
    state.w28 = state.w27 ^ state.w28;
    state.w29 = state.w28 ^ state.w29;
    state.w30 = state.w29 ^ state.w30;
    state.w29 = state.w31 & ~state.w30;
    // w28 and w27 both start as w30 | w31; XOR with w31 then turns w27 into w30 & ~w31. With w30 =
    // 1100, w31 = 1010 that is 1110 ^ 1010 = 0100.
    state.w28 = state.w30 | state.w31;
    state.w27 = state.w30 | state.w31;
    state.w27 = state.w31 ^ state.w27;
    state.w27 = state.w32 & ~state.w27;
    state.w27 = state.w27 & ~state.w33;
    state.w34 = state.w30 | state.w34;
    state.w35 = state.w35 & ~state.w21;
    state.w35 = state.w36 ^ state.w35;
    state.w37 = state.w35 ^ state.w37;
    state.w38 = state.w37 ^ state.w38;
    // w38 was just updated from the new w37 and is read in that form until its second update near
    // the end; w39 and w41 still carry incoming values, since they are first written much later,
    // and w32 is never written here.
    state.w37 = state.w38 & state.w39;
    state.w40 = state.w37 ^ state.w40;
    state.w40 = state.w40 | state.w41;
    state.w40 = state.w38 ^ state.w40;
    // These two statements give w37 & ~w32, because XOR with w32 & w37 removes the bits where w32
    // is 1. For w37 = 0110, w32 = 0011: 0010, then 0100.
    state.w35 = state.w32 & state.w37;
    state.w35 = state.w37 ^ state.w35;
    state.w42 = state.w35 ^ state.w42;
    state.w42 = state.w30 | state.w42;
    // w35 is reused for w39 & ~w37 only after its previous value has gone into w42; w36 and w20
    // both take w32 & ~w35, and only w20 is reduced further against w41.
    state.w35 = state.w39 & ~state.w37;
    state.w36 = state.w32 & ~state.w35;
    state.w20 = state.w32 & ~state.w35;
    state.w20 = state.w41 & ~state.w20;
    state.w18 = state.w35 ^ state.w32;
    // w22 becomes w32 & w39 & ~w38, a term shared by w19 here and by the w45 chain further down.
    state.w22 = state.w39 & ~state.w38;
    state.w22 = state.w32 & state.w22;
    state.w19 = state.w41 & ~state.w22;
    state.w49 = state.w38 ^ state.w49;
    state.w50 = state.w49 | state.w41;
    state.w50 = state.w30 | state.w50;
    state.w50 = state.w49 ^ state.w50;
    state.w50 = state.w43 | state.w50;
    // w49 is recycled as w32 & w38 after its folded value has fed the w50 chain; w44 is that term
    // with the bits of w41 removed.
    state.w49 = state.w32 & state.w38;
    state.w44 = state.w49 & ~state.w41;
    state.w45 = state.w38 & ~state.w39;
    state.w46 = state.w45 ^ state.w46;
    state.w45 = state.w41 & state.w46;
    state.w45 = state.w30 | state.w45;
    state.w47 = state.w38 | state.w39;
    state.w48 = state.w47 ^ state.w48;
    state.w20 = state.w48 ^ state.w20;
    state.w42 = state.w20 ^ state.w42;
    state.w19 = state.w47 ^ state.w19;
    state.w19 = state.w19 & ~state.w30;
    state.w20 = state.w41 & ~state.w38;
    // w48 is reused as w38 ^ w39 once its earlier folded value has gone into w20; this XOR drives
    // the w51, w36 and w45 chains, which end in w52, w34, w54 and w55.
    state.w48 = state.w38 ^ state.w39;
    state.w51 = state.w32 & state.w48;
    state.w51 = state.w35 ^ state.w51;
    state.w51 = state.w41 & ~state.w51;
    state.w51 = state.w49 ^ state.w51;
    // AND with ~w30 clears bits where w30 is 1 and OR with w43 forces bits to 1 where w43 is 1,
    // before the final XOR decides the value.
    state.w51 = state.w51 & ~state.w30;
    state.w51 = state.w44 ^ state.w51;
    state.w51 = state.w43 | state.w51;
    state.w51 = state.w42 ^ state.w51;
    // w52 is next read only after the update of w25, where it gates several terms through & ~w52
    // and | w52.
    state.w52 = state.w51 ^ state.w52;
    state.w53 = state.w48 ^ state.w53;
    // After the previous statement, w53 holds its incoming value XOR w48 XOR w41.
    state.w53 = state.w53 ^ state.w41;
    state.w36 = state.w48 ^ state.w36;
    state.w36 = state.w36 & ~state.w41;
    state.w36 = state.w18 ^ state.w36;
    state.w34 = state.w36 ^ state.w34;
    // w36 is rebuilt several times; each rebuild follows the fold of its previous value (into w34,
    // then w19, then w45), so moving one earlier would lose that value.
    state.w36 = state.w41 & state.w48;
    state.w36 = state.w18 ^ state.w36;
    state.w19 = state.w36 ^ state.w19;
    state.w36 = state.w32 & state.w48;
    state.w36 = state.w37 ^ state.w36;
    state.w36 = state.w36 | state.w41;
    state.w36 = state.w46 ^ state.w36;
    state.w45 = state.w36 ^ state.w45;
    state.w45 = state.w45 & ~state.w43;
    state.w45 = state.w34 ^ state.w45;
    // From here w54 serves as a mask against w87, w109, w114, w123 and others; the fold keeps its
    // incoming bits in play.
    state.w54 = state.w45 ^ state.w54;
    state.w45 = state.w32 & ~state.w48;
    state.w45 = state.w47 ^ state.w45;
    state.w45 = state.w45 | state.w41;
    state.w45 = state.w22 ^ state.w45;
    state.w45 = state.w45 & ~state.w30;
    state.w45 = state.w53 ^ state.w45;
    state.w50 = state.w45 ^ state.w50;
    state.w55 = state.w50 ^ state.w55;
    state.w56 = state.w48 ^ state.w56;
    state.w20 = state.w56 ^ state.w20;
    state.w20 = state.w30 | state.w20;
    state.w20 = state.w40 ^ state.w20;
    state.w20 = state.w20 | state.w43;
    state.w20 = state.w19 ^ state.w20;
    state.w57 = state.w20 ^ state.w57;
    // w58 is never written in this method, so every use, starting with w58 | w57, sees its
    // incoming value.
    state.w20 = state.w58 | state.w57;
    // An independent chain starts here from w59, w60 and w61 and produces w62, which then selects
    // bits of several other words.
    state.w59 = state.w60 | state.w59;
    state.w59 = state.w61 ^ state.w59;
    state.w62 = state.w59 ^ state.w62;
    // w63 is ANDed with w62 using its own incoming value; the w62 & ~x forms that follow likewise
    // use the incoming w65, w68, w70, w94 and w115 to decide which bits of w62 survive.
    state.w63 = state.w63 & state.w62;
    state.w63 = state.w64 ^ state.w63;
    state.w65 = state.w62 & ~state.w65;
    state.w65 = state.w66 ^ state.w65;
    state.w65 = state.w65 & ~state.w67;
    state.w68 = state.w62 & ~state.w68;
    state.w68 = state.w69 ^ state.w68;
    state.w70 = state.w62 & ~state.w70;
    state.w70 = state.w71 ^ state.w70;
    state.w70 = state.w67 | state.w70;
    state.w70 = state.w63 ^ state.w70;
    // w72 is updated here and feeds the next large block; a second update near the end replaces it
    // for the statements after that point.
    state.w72 = state.w70 ^ state.w72;
    // w6 is still its incoming value here; it is replaced only by w72 | w6 further down, which
    // must stay after this read.
    state.w70 = state.w72 | state.w6;
    state.w70 = state.w73 ^ state.w70;
    state.w70 = state.w24 & ~state.w70;
    state.w8 = state.w8 ^ state.w72;
    state.w73 = state.w72 & ~state.w74;
    state.w73 = state.w11 ^ state.w73;
    // The pair w73 & w24 then w73 ^ that gives w73 & ~w24, and the following step keeps the bits
    // of w75 where that value is 0.
    state.w63 = state.w73 & state.w24;
    state.w63 = state.w73 ^ state.w63;
    state.w63 = state.w75 & ~state.w63;
    state.w13 = state.w72 | state.w13;
    state.w13 = state.w9 ^ state.w13;
    state.w13 = state.w24 & state.w13;
    state.w12 = state.w12 & ~state.w72;
    state.w12 = state.w76 ^ state.w12;
    state.w12 = state.w24 & ~state.w12;
    // w1 still holds w6 ^ (w5 | w3) from the top; here it decides which bits of w72 survive, and
    // the result is XORed with w74 and folded into w12.
    state.w1 = state.w72 & ~state.w1;
    state.w1 = state.w74 ^ state.w1;
    state.w12 = state.w1 ^ state.w12;
    state.w77 = state.w77 & ~state.w72;
    state.w77 = state.w5 ^ state.w77;
    state.w70 = state.w77 ^ state.w70;
    state.w70 = state.w75 & state.w70;
    // w11 held w10 & w5; clearing the bits set in w72 and XORing with w10 leaves w10 with bits
    // cleared where w5 is 1 and w72 is 0.
    state.w11 = state.w11 & ~state.w72;
    state.w11 = state.w10 ^ state.w11;
    state.w11 = state.w24 & ~state.w11;
    state.w11 = state.w8 ^ state.w11;
    state.w70 = state.w11 ^ state.w70;
    // After w26 absorbs the w70 chain, the next statements give w70, w11 and w77 the same value
    // w78 | w26, w8 = w78 & ~w26, and w1 = (w26 | w78) ^ w78, which is w26 & ~w78.
    state.w26 = state.w70 ^ state.w26;
    state.w70 = state.w78 | state.w26;
    state.w11 = state.w78 | state.w26;
    state.w8 = state.w78 & ~state.w26;
    state.w77 = state.w78 | state.w26;
    state.w1 = state.w26 | state.w78;
    state.w1 = state.w78 ^ state.w1;
    state.w6 = state.w72 | state.w6;
    state.w6 = state.w4 ^ state.w6;
    state.w15 = state.w72 | state.w15;
    state.w15 = state.w74 ^ state.w15;
    state.w13 = state.w15 ^ state.w13;
    state.w15 = state.w79 & ~state.w72;
    state.w74 = state.w74 & ~state.w72;
    state.w74 = state.w16 ^ state.w74;
    // w16 starts as w72 | w80; w4 and w76 both take w79 & w16, and w16 & ~w80 then reduces to w72
    // & ~w80.
    state.w16 = state.w72 | state.w80;
    state.w4 = state.w79 & state.w16;
    state.w76 = state.w79 & state.w16;
    state.w16 = state.w16 & ~state.w80;
    // Example per bit: w72 = 1, w80 = 0, w79 = 1 gives w4 = 1 ^ 1 = 0, so the next statement
    // copies that bit of w2.
    state.w4 = state.w16 ^ state.w4;
    state.w4 = state.w2 & ~state.w4;
    state.w16 = state.w79 & ~state.w72;
    state.w73 = state.w79 & state.w72;
    state.w71 = state.w80 & ~state.w72;
    state.w76 = state.w71 ^ state.w76;
    state.w81 = state.w76 ^ state.w81;
    // w82 is read with its incoming value until it is folded from the w83 chain much further down;
    // all & w82 and & ~w82 before that use the pre-call word.
    state.w81 = state.w82 & state.w81;
    state.w71 = state.w79 & state.w71;
    state.w71 = state.w80 ^ state.w71;
    state.w76 = state.w72 & state.w80;
    state.w73 = state.w76 ^ state.w73;
    state.w73 = state.w2 & ~state.w73;
    state.w73 = state.w71 ^ state.w73;
    state.w69 = state.w79 & state.w76;
    state.w69 = state.w2 & ~state.w69;
    state.w69 = state.w83 ^ state.w69;
    state.w81 = state.w69 ^ state.w81;
    // w69 and w81 split one value on w84, OR for one and AND for the other; each is then XORed
    // with w66 and folded into a different word, w87 and w86.
    state.w69 = state.w81 | state.w84;
    state.w81 = state.w84 & state.w81;
    state.w83 = state.w79 & ~state.w76;
    state.w83 = state.w2 & ~state.w83;
    state.w66 = state.w79 & ~state.w76;
    state.w66 = state.w72 ^ state.w66;
    state.w85 = state.w66 ^ state.w85;
    state.w85 = state.w82 & ~state.w85;
    state.w16 = state.w76 ^ state.w16;
    state.w66 = state.w2 & state.w16;
    state.w66 = state.w71 ^ state.w66;
    state.w66 = state.w82 & ~state.w66;
    state.w16 = state.w2 & state.w16;
    state.w76 = state.w80 & ~state.w76;
    state.w15 = state.w76 ^ state.w15;
    state.w16 = state.w15 ^ state.w16;
    state.w16 = state.w82 & ~state.w16;
    state.w16 = state.w73 ^ state.w16;
    state.w76 = state.w79 & ~state.w76;
    state.w76 = state.w72 ^ state.w76;
    state.w4 = state.w76 ^ state.w4;
    state.w85 = state.w4 ^ state.w85;
    state.w4 = state.w85 | state.w84;
    state.w4 = state.w16 ^ state.w4;
    // The fold with w62 ties w4 to the chain started at w59; w4 then masks w77, w12 and many terms
    // of the w134 block.
    state.w4 = state.w4 ^ state.w62;
    state.w77 = state.w4 & ~state.w77;
    state.w85 = state.w84 & state.w85;
    state.w85 = state.w16 ^ state.w85;
    // Every read of w21 before this statement used its incoming value and every read after it uses
    // this one, so it cannot move across either group without changing results.
    state.w21 = state.w85 ^ state.w21;
    state.w85 = state.w1 & ~state.w21;
    state.w83 = state.w76 ^ state.w83;
    state.w66 = state.w83 ^ state.w66;
    state.w81 = state.w66 ^ state.w81;
    state.w86 = state.w81 ^ state.w86;
    state.w69 = state.w66 ^ state.w69;
    state.w87 = state.w69 ^ state.w87;
    // These two statements give w54 | w87, since w54 ^ (w87 & ~w54) adds the bits of w87 where w54
    // is 0. With w54 = 1010, w87 = 0110: 0100, then 1110.
    state.w69 = state.w87 & ~state.w54;
    state.w69 = state.w54 ^ state.w69;
    state.w66 = state.w87 & state.w54;
    state.w7 = state.w72 | state.w7;
    state.w7 = state.w17 ^ state.w7;
    state.w7 = state.w24 & ~state.w7;
    state.w7 = state.w74 ^ state.w7;
    state.w63 = state.w7 ^ state.w63;
    state.w88 = state.w63 ^ state.w88;
    state.w89 = state.w72 | state.w89;
    state.w89 = state.w9 ^ state.w89;
    state.w89 = state.w24 & ~state.w89;
    state.w89 = state.w14 ^ state.w89;
    state.w89 = state.w75 & ~state.w89;
    state.w89 = state.w13 ^ state.w89;
    state.w90 = state.w89 ^ state.w90;
    // This group lays out two-input functions of w90 and w91: w89 is the AND, w13 and w63 both
    // equal w91 & ~w90, w14 and w81 both equal w90 & ~w91, w74 is the XOR and w17 the OR. For w90
    // = 1100, w91 = 1010: 1000, 0010, 0100, 0110, 1110.
    state.w89 = state.w90 & state.w91;
    state.w13 = state.w91 & ~state.w89;
    state.w14 = state.w90 & ~state.w91;
    state.w9 = state.w14 & ~state.w57;
    state.w63 = state.w91 & ~state.w90;
    state.w7 = state.w57 & state.w63;
    state.w74 = state.w90 ^ state.w91;
    state.w17 = state.w91 | state.w90;
    state.w81 = state.w17 & ~state.w91;
    state.w10 = state.w72 | state.w10;
    state.w10 = state.w92 ^ state.w10;
    state.w10 = state.w10 & state.w24;
    state.w10 = state.w6 ^ state.w10;
    state.w10 = state.w10 & state.w75;
    state.w10 = state.w12 ^ state.w10;
    state.w93 = state.w10 ^ state.w93;
    state.w94 = state.w62 & ~state.w94;
    state.w94 = state.w95 ^ state.w94;
    state.w94 = state.w67 | state.w94;
    state.w96 = state.w62 & state.w96;
    state.w96 = state.w97 ^ state.w96;
    state.w65 = state.w96 ^ state.w65;
    state.w98 = state.w65 ^ state.w98;
    state.w65 = state.w98 ^ state.w99;
    state.w96 = state.w65 & state.w100;
    state.w96 = state.w101 ^ state.w96;
    state.w102 = state.w96 ^ state.w102;
    // w96 is w98 & ~w75 here, so w75 | w96 restores exactly the removed bits and w101 becomes (w75
    // | w98) & ~w99.
    state.w96 = state.w98 & ~state.w75;
    state.w101 = state.w75 | state.w96;
    state.w101 = state.w101 & ~state.w99;
    // w96 ^ (w96 & ~w99) reduces to w96 & w99 before the mask with w100.
    state.w97 = state.w96 & ~state.w99;
    state.w97 = state.w96 ^ state.w97;
    state.w97 = state.w97 & state.w100;
    state.w95 = state.w96 ^ state.w99;
    state.w95 = state.w100 & state.w95;
    state.w96 = state.w99 | state.w96;
    state.w10 = state.w98 ^ state.w75;
    state.w103 = state.w10 ^ state.w103;
    // w12 takes w98 & ~w99 twice with different continuations; the first copy goes into w104
    // before the second is built.
    state.w12 = state.w98 & ~state.w99;
    state.w104 = state.w12 ^ state.w104;
    state.w104 = state.w104 & ~state.w105;
    state.w12 = state.w98 & ~state.w99;
    state.w12 = state.w10 ^ state.w12;
    state.w12 = state.w12 & state.w100;
    state.w12 = state.w101 ^ state.w12;
    state.w12 = state.w105 | state.w12;
    state.w101 = state.w98 | state.w75;
    state.w6 = state.w100 & ~state.w101;
    state.w6 = state.w65 ^ state.w6;
    state.w106 = state.w6 ^ state.w106;
    state.w101 = state.w99 | state.w101;
    state.w101 = state.w98 ^ state.w101;
    // w6 is w75 & ~w98, so w75 & ~w6 equals w75 & w98; after OR with w99, XOR with w6, the mask by
    // w100 and XOR with w10, the result is folded into w107.
    state.w6 = state.w75 & ~state.w98;
    state.w65 = state.w75 & ~state.w6;
    state.w65 = state.w99 | state.w65;
    state.w65 = state.w6 ^ state.w65;
    state.w65 = state.w100 & state.w65;
    state.w65 = state.w10 ^ state.w65;
    state.w107 = state.w65 ^ state.w107;
    state.w108 = state.w6 ^ state.w108;
    state.w108 = state.w108 & ~state.w105;
    state.w108 = state.w97 ^ state.w108;
    state.w108 = state.w24 & ~state.w108;
    state.w108 = state.w106 ^ state.w108;
    // After w109 is folded, the block derives fixed functions of w109 and w93: w108 = w109 & ~w93,
    // w106 and w65 both equal the AND, w92 and w76 both the OR, w83 = w93 & ~w109 and w16 the XOR;
    // w97, w10 and w73 add w54.
    state.w109 = state.w108 ^ state.w109;
    state.w108 = state.w109 & ~state.w93;
    state.w106 = state.w109 & ~state.w108;
    state.w97 = state.w54 | state.w109;
    state.w65 = state.w109 & state.w93;
    state.w10 = state.w65 & state.w54;
    state.w92 = state.w93 | state.w109;
    state.w83 = state.w93 & ~state.w109;
    state.w76 = state.w83 | state.w109;
    state.w16 = state.w93 ^ state.w109;
    state.w73 = state.w54 | state.w16;
    state.w6 = state.w99 | state.w6;
    state.w95 = state.w6 ^ state.w95;
    state.w110 = state.w95 ^ state.w110;
    state.w110 = state.w24 & state.w110;
    state.w110 = state.w107 ^ state.w110;
    // The earlier read of w23 used its incoming value; the reads in the w25 block use this updated
    // one.
    state.w23 = state.w110 ^ state.w23;
    state.w110 = state.w98 & state.w75;
    state.w96 = state.w110 ^ state.w96;
    state.w96 = state.w100 | state.w96;
    state.w96 = state.w111 ^ state.w96;
    state.w112 = state.w96 ^ state.w112;
    state.w112 = state.w112 & state.w24;
    state.w112 = state.w102 ^ state.w112;
    // w111 and w107 both end as w58 & ~w113 & ~w57, and w95 keeps w58 & ~w113; these masks are
    // read by the w136 and w143 blocks.
    state.w113 = state.w112 ^ state.w113;
    state.w112 = state.w113 | state.w58;
    state.w112 = state.w57 & ~state.w112;
    state.w102 = state.w113 | state.w57;
    state.w96 = state.w113 | state.w58;
    state.w111 = state.w58 & ~state.w113;
    state.w107 = state.w111 & ~state.w57;
    state.w111 = state.w111 & ~state.w57;
    state.w95 = state.w58 & ~state.w113;
    state.w110 = state.w110 & ~state.w99;
    state.w6 = state.w110 & state.w100;
    state.w6 = state.w103 ^ state.w6;
    state.w104 = state.w6 ^ state.w104;
    state.w104 = state.w24 & ~state.w104;
    state.w110 = state.w100 & ~state.w110;
    state.w110 = state.w101 ^ state.w110;
    state.w12 = state.w110 ^ state.w12;
    state.w104 = state.w12 ^ state.w104;
    state.w114 = state.w104 ^ state.w114;
    state.w104 = state.w114 & ~state.w54;
    // The w117 branch starts from w62 masked by the incoming w115; w117 is then paired with w119,
    // w121, w122, w123 and w125, and w38 masks many results through | w38 and & ~w38.
    state.w115 = state.w62 & ~state.w115;
    state.w115 = state.w116 ^ state.w115;
    state.w94 = state.w115 ^ state.w94;
    state.w117 = state.w94 ^ state.w117;
    state.w94 = state.w41 & ~state.w117;
    state.w94 = state.w118 ^ state.w94;
    state.w94 = state.w94 & ~state.w119;
    state.w120 = state.w117 | state.w120;
    state.w120 = state.w121 ^ state.w120;
    state.w120 = state.w120 ^ state.w119;
    state.w115 = state.w122 & ~state.w117;
    state.w115 = state.w123 ^ state.w115;
    state.w116 = state.w117 | state.w121;
    state.w116 = state.w41 ^ state.w116;
    state.w124 = state.w116 ^ state.w124;
    state.w116 = state.w125 & ~state.w117;
    state.w116 = state.w122 ^ state.w116;
    state.w116 = state.w116 & state.w119;
    state.w12 = state.w117 | state.w125;
    state.w12 = state.w121 ^ state.w12;
    state.w12 = state.w119 | state.w12;
    state.w110 = state.w117 | state.w125;
    state.w101 = state.w123 ^ state.w117;
    state.w101 = state.w119 & ~state.w101;
    state.w101 = state.w110 ^ state.w101;
    state.w101 = state.w38 | state.w101;
    state.w110 = state.w41 & ~state.w117;
    state.w110 = state.w119 | state.w110;
    // w118 ^ (w118 & ~w117) equals w118 & w117; this w6 is folded into w126 and w128 and reused
    // for w94 and w116 before w6 is overwritten.
    state.w6 = state.w118 & ~state.w117;
    state.w6 = state.w118 ^ state.w6;
    state.w126 = state.w6 ^ state.w126;
    state.w126 = state.w38 | state.w126;
    state.w94 = state.w6 ^ state.w94;
    state.w94 = state.w38 | state.w94;
    state.w116 = state.w6 ^ state.w116;
    state.w116 = state.w116 & ~state.w38;
    state.w116 = state.w117 ^ state.w116;
    state.w116 = state.w129 & ~state.w116;
    state.w128 = state.w6 ^ state.w128;
    state.w6 = state.w119 | state.w117;
    state.w101 = state.w6 ^ state.w101;
    state.w101 = state.w129 & ~state.w101;
    state.w6 = state.w123 & ~state.w117;
    state.w6 = state.w125 ^ state.w6;
    state.w6 = state.w6 & state.w119;
    state.w6 = state.w125 ^ state.w6;
    state.w6 = state.w38 | state.w6;
    state.w103 = state.w117 | state.w121;
    // w118 is replaced using its own incoming value only after the earlier reads of that value for
    // w94 and w6 are done.
    state.w118 = state.w118 & ~state.w117;
    state.w118 = state.w122 ^ state.w118;
    state.w127 = state.w118 ^ state.w127;
    state.w127 = state.w127 & ~state.w38;
    state.w127 = state.w120 ^ state.w127;
    state.w120 = state.w130 & ~state.w117;
    state.w120 = state.w41 ^ state.w120;
    state.w120 = state.w120 & state.w119;
    state.w120 = state.w103 ^ state.w120;
    state.w126 = state.w120 ^ state.w126;
    state.w123 = state.w123 & ~state.w117;
    state.w123 = state.w121 ^ state.w123;
    state.w121 = state.w119 & ~state.w123;
    state.w121 = state.w115 ^ state.w121;
    state.w6 = state.w121 ^ state.w6;
    state.w101 = state.w6 ^ state.w101;
    // w131 and w132 receive two finished results of this branch; w131 later masks the w152 and w25
    // block and w132 is combined with w143.
    state.w131 = state.w101 ^ state.w131;
    state.w110 = state.w123 ^ state.w110;
    state.w94 = state.w110 ^ state.w94;
    state.w116 = state.w94 ^ state.w116;
    state.w132 = state.w116 ^ state.w132;
    state.w133 = state.w117 | state.w133;
    state.w133 = state.w130 ^ state.w133;
    state.w12 = state.w133 ^ state.w12;
    state.w12 = state.w12 & ~state.w38;
    state.w12 = state.w128 ^ state.w12;
    state.w12 = state.w129 & ~state.w12;
    state.w12 = state.w126 ^ state.w12;
    // The block that follows builds functions of w134 with w26, w78, w4, w109, w54 and w83, often
    // as w134 & ~x, which clears bits where x is 1.
    state.w134 = state.w12 ^ state.w134;
    state.w12 = state.w26 | state.w134;
    state.w70 = state.w12 ^ state.w70;
    state.w77 = state.w70 ^ state.w77;
    state.w77 = state.w109 & ~state.w77;
    state.w12 = state.w78 | state.w12;
    state.w12 = state.w4 | state.w12;
    state.w76 = state.w134 & state.w76;
    state.w76 = state.w109 ^ state.w76;
    state.w126 = state.w78 | state.w134;
    state.w128 = state.w134 & state.w83;
    state.w130 = state.w26 ^ state.w134;
    state.w116 = state.w4 | state.w130;
    state.w94 = state.w130 & ~state.w78;
    state.w94 = state.w26 ^ state.w94;
    state.w110 = state.w130 ^ state.w78;
    state.w123 = state.w130 & ~state.w78;
    state.w101 = state.w134 & state.w109;
    state.w101 = state.w54 | state.w101;
    state.w101 = state.w76 ^ state.w101;
    state.w76 = state.w26 & ~state.w134;
    state.w6 = state.w76 & ~state.w78;
    state.w6 = state.w6 & ~state.w4;
    state.w12 = state.w76 ^ state.w12;
    state.w12 = state.w109 & ~state.w12;
    state.w121 = state.w76 | state.w134;
    state.w115 = state.w121 ^ state.w78;
    state.w6 = state.w115 ^ state.w6;
    state.w76 = state.w76 & ~state.w4;
    state.w76 = state.w70 ^ state.w76;
    state.w76 = state.w109 & state.w76;
    state.w76 = state.w6 ^ state.w76;
    // w6 is w134 & w26 here, and w6 ^ (w6 & ~w78) reduces to w6 & w78.
    state.w6 = state.w134 & state.w26;
    state.w70 = state.w6 & ~state.w4;
    state.w70 = state.w94 ^ state.w70;
    state.w70 = state.w109 & ~state.w70;
    state.w115 = state.w6 & ~state.w78;
    state.w115 = state.w6 ^ state.w115;
    state.w116 = state.w115 ^ state.w116;
    state.w116 = state.w109 & ~state.w116;
    state.w115 = state.w115 & ~state.w4;
    state.w115 = state.w126 ^ state.w115;
    state.w70 = state.w115 ^ state.w70;
    state.w6 = state.w4 | state.w6;
    state.w6 = state.w110 ^ state.w6;
    state.w12 = state.w6 ^ state.w12;
    state.w6 = state.w16 ^ state.w134;
    state.w110 = state.w134 & ~state.w83;
    state.w110 = state.w65 ^ state.w110;
    state.w115 = state.w134 & state.w65;
    state.w73 = state.w115 ^ state.w73;
    state.w115 = state.w134 & ~state.w78;
    state.w11 = state.w134 ^ state.w11;
    state.w126 = state.w4 & ~state.w11;
    state.w126 = state.w94 ^ state.w126;
    state.w116 = state.w126 ^ state.w116;
    state.w126 = state.w134 & ~state.w16;
    state.w126 = state.w16 ^ state.w126;
    state.w92 = state.w134 & ~state.w92;
    state.w92 = state.w83 ^ state.w92;
    // w120 = w134 & ~(w134 & ~w26) is w134 & w26; for w134 = 1100, w26 = 1010 w94 is 0100 and w120
    // is 1000.
    state.w94 = state.w134 & ~state.w26;
    state.w120 = state.w134 & ~state.w94;
    state.w103 = state.w78 | state.w120;
    state.w103 = state.w130 ^ state.w103;
    state.w103 = state.w103 & ~state.w4;
    state.w103 = state.w11 ^ state.w103;
    state.w77 = state.w103 ^ state.w77;
    state.w123 = state.w120 ^ state.w123;
    state.w115 = state.w120 ^ state.w115;
    // w94 ^ (w94 & ~w78) leaves w94 & w78, and (w78 | w94) ^ w94 below leaves w78 & ~w94; both
    // feed w103 and w11.
    state.w120 = state.w94 & ~state.w78;
    state.w120 = state.w94 ^ state.w120;
    state.w103 = state.w109 & ~state.w120;
    state.w11 = state.w78 | state.w94;
    state.w11 = state.w94 ^ state.w11;
    state.w11 = state.w4 & ~state.w11;
    state.w11 = state.w130 ^ state.w11;
    state.w103 = state.w11 ^ state.w103;
    state.w11 = state.w4 | state.w94;
    state.w11 = state.w115 ^ state.w11;
    state.w11 = state.w109 & state.w11;
    state.w11 = state.w120 ^ state.w11;
    state.w94 = state.w78 | state.w94;
    state.w94 = state.w121 ^ state.w94;
    state.w94 = state.w4 | state.w94;
    state.w94 = state.w123 ^ state.w94;
    // w94 is not read again until w153 is folded, where it joins the update of w116.
    state.w94 = state.w94 ^ state.w109;
    // w121 and w123 use the same w54 | w123 operand; w121 is built first so it sees w123 before
    // the second statement replaces it.
    state.w123 = state.w134 & ~state.w108;
    state.w123 = state.w106 ^ state.w123;
    state.w121 = state.w54 | state.w123;
    state.w121 = state.w92 ^ state.w121;
    state.w123 = state.w54 | state.w123;
    state.w123 = state.w108 ^ state.w123;
    state.w92 = state.w134 & ~state.w109;
    state.w92 = state.w83 ^ state.w92;
    state.w92 = state.w54 | state.w92;
    state.w92 = state.w110 ^ state.w92;
    state.w106 = state.w134 & ~state.w106;
    state.w106 = state.w16 ^ state.w106;
    state.w106 = state.w54 | state.w106;
    state.w106 = state.w128 ^ state.w106;
    // w109 ^ (w134 & ~w109) equals w109 | w134; w16 then keeps its bits outside w54 and XORs in
    // w134.
    state.w128 = state.w134 & ~state.w109;
    state.w128 = state.w109 ^ state.w128;
    state.w16 = state.w128 & ~state.w54;
    state.w16 = state.w134 ^ state.w16;
    state.w128 = state.w54 | state.w128;
    state.w108 = state.w134 & state.w108;
    state.w108 = state.w109 ^ state.w108;
    state.w128 = state.w108 ^ state.w128;
    state.w110 = state.w54 | state.w108;
    state.w110 = state.w6 ^ state.w110;
    state.w83 = state.w134 & ~state.w109;
    state.w83 = state.w54 | state.w83;
    state.w83 = state.w126 ^ state.w83;
    state.w65 = state.w134 & state.w65;
    state.w65 = state.w93 ^ state.w65;
    state.w65 = state.w54 & state.w65;
    state.w65 = state.w6 ^ state.w65;
    state.w135 = state.w133 ^ state.w135;
    state.w135 = state.w38 | state.w135;
    state.w135 = state.w124 ^ state.w135;
    state.w135 = state.w135 & state.w129;
    state.w135 = state.w127 ^ state.w135;
    state.w136 = state.w135 ^ state.w136;
    // With w136 folded, w135 = w136 & ~w58, w127 = w58 & ~w136, w6 is the XOR, w120 the AND, and
    // w115 = w58 & ~w120 has the same bits as w127 at this point.
    state.w135 = state.w136 & ~state.w58;
    state.w127 = state.w58 & ~state.w136;
    state.w124 = state.w127 & ~state.w113;
    state.w124 = state.w127 ^ state.w124;
    state.w124 = state.w124 & ~state.w57;
    state.w127 = state.w127 & ~state.w113;
    state.w127 = state.w135 ^ state.w127;
    state.w133 = state.w127 & ~state.w57;
    state.w127 = state.w127 & ~state.w57;
    state.w6 = state.w136 ^ state.w58;
    state.w126 = state.w6 & ~state.w113;
    state.w120 = state.w136 & state.w58;
    state.w115 = state.w58 & ~state.w120;
    state.w102 = state.w115 ^ state.w102;
    state.w130 = state.w113 | state.w115;
    state.w130 = state.w135 ^ state.w130;
    state.w130 = state.w130 ^ state.w57;
    state.w96 = state.w115 ^ state.w96;
    state.w118 = state.w96 & ~state.w57;
    state.w127 = state.w96 ^ state.w127;
    state.w95 = state.w120 ^ state.w95;
    state.w107 = state.w95 ^ state.w107;
    state.w122 = state.w120 & ~state.w113;
    state.w122 = state.w122 & ~state.w57;
    state.w122 = state.w115 ^ state.w122;
    state.w115 = state.w113 | state.w120;
    // w15 is w58 | w136, so (w113 | w15) ^ w15 leaves w113 & ~w15 before the XOR with w57.
    state.w15 = state.w58 | state.w136;
    state.w71 = state.w15 & ~state.w113;
    state.w64 = state.w113 | state.w15;
    state.w64 = state.w15 ^ state.w64;
    state.w64 = state.w64 ^ state.w57;
    state.w59 = state.w113 | state.w15;
    state.w59 = state.w135 ^ state.w59;
    state.w20 = state.w59 ^ state.w20;
    state.w59 = state.w15 & ~state.w113;
    state.w59 = state.w120 ^ state.w59;
    state.w59 = state.w59 & ~state.w57;
    state.w135 = state.w15 & ~state.w58;
    state.w133 = state.w135 ^ state.w133;
    state.w126 = state.w135 ^ state.w126;
    state.w111 = state.w126 ^ state.w111;
    state.w126 = state.w57 & ~state.w126;
    state.w126 = state.w96 ^ state.w126;
    state.w96 = state.w113 | state.w135;
    state.w96 = state.w120 ^ state.w96;
    state.w118 = state.w96 ^ state.w118;
    state.w71 = state.w135 ^ state.w71;
    state.w71 = state.w57 | state.w71;
    state.w71 = state.w95 ^ state.w71;
    state.w15 = state.w113 | state.w15;
    state.w15 = state.w6 ^ state.w15;
    state.w59 = state.w15 ^ state.w59;
    // w137 and w138 are read here with their incoming values; the statements that assign them a
    // little further down must stay after this one.
    state.w62 = state.w137 & state.w62;
    state.w62 = state.w138 ^ state.w62;
    state.w67 = state.w62 | state.w67;
    state.w67 = state.w68 ^ state.w67;
    state.w139 = state.w67 ^ state.w139;
    // w68 = w31 & ~(w31 & w139) is w31 & ~w139; with w31 = 1100, w139 = 1010, w67 is 1000 and w68
    // is 0100.
    state.w67 = state.w31 & state.w139;
    state.w68 = state.w31 & ~state.w67;
    state.w68 = state.w30 | state.w68;
    state.w68 = state.w32 & state.w68;
    state.w28 = state.w67 ^ state.w28;
    state.w28 = state.w32 & ~state.w28;
    state.w27 = state.w28 ^ state.w27;
    state.w27 = state.w140 | state.w27;
    // w67 ^ (w67 & ~w30) reduces to w67 & w30; its AND and AND-NOT with w32 go to w67 and w28.
    state.w28 = state.w67 & ~state.w30;
    state.w28 = state.w67 ^ state.w28;
    state.w67 = state.w32 & state.w28;
    state.w28 = state.w32 & ~state.w28;
    state.w62 = state.w139 ^ state.w31;
    // w62 is w139 ^ w31 here; XOR with w62 turns the shared w30 | w62 into w30 & ~w62 for w137.
    state.w138 = state.w30 | state.w62;
    state.w137 = state.w30 | state.w62;
    state.w137 = state.w62 ^ state.w137;
    state.w137 = state.w32 & ~state.w137;
    state.w15 = state.w62 & ~state.w30;
    state.w15 = state.w62 ^ state.w15;
    state.w67 = state.w15 ^ state.w67;
    state.w68 = state.w15 ^ state.w68;
    state.w29 = state.w62 ^ state.w29;
    state.w137 = state.w29 ^ state.w137;
    state.w137 = state.w33 | state.w137;
    state.w137 = state.w68 ^ state.w137;
    state.w137 = state.w140 | state.w137;
    state.w68 = state.w32 & state.w29;
    state.w29 = state.w29 & ~state.w32;
    state.w62 = state.w30 | state.w62;
    state.w62 = state.w139 ^ state.w62;
    // w15 becomes (w139 & ~w31) ^ w30 and is shared by w29 and w95.
    state.w15 = state.w139 & ~state.w31;
    state.w15 = state.w15 ^ state.w30;
    state.w29 = state.w15 ^ state.w29;
    state.w6 = state.w30 | state.w139;
    state.w6 = state.w32 & ~state.w6;
    state.w6 = state.w62 ^ state.w6;
    state.w6 = state.w6 & ~state.w33;
    state.w62 = state.w139 | state.w31;
    state.w95 = state.w32 & state.w62;
    state.w95 = state.w15 ^ state.w95;
    state.w6 = state.w95 ^ state.w6;
    state.w62 = state.w62 & ~state.w31;
    state.w68 = state.w62 ^ state.w68;
    state.w68 = state.w33 | state.w68;
    state.w68 = state.w67 ^ state.w68;
    state.w68 = state.w140 & state.w68;
    // w141, w144, w147 and w150 each combine their incoming value with w139 and an incoming
    // partner word, then fold into w143, w146, w149 and w152.
    state.w141 = state.w139 | state.w141;
    state.w141 = state.w142 ^ state.w141;
    state.w143 = state.w141 ^ state.w143;
    // Each statement here gates a mask from the w113 and w136 block by w143 or w88, combines it
    // with w86 and folds it into w41, w105 or w80.
    state.w141 = state.w132 | state.w143;
    state.w111 = state.w143 & ~state.w111;
    state.w111 = state.w127 ^ state.w111;
    state.w102 = state.w143 & state.w102;
    state.w102 = state.w124 ^ state.w102;
    state.w102 = state.w102 | state.w86;
    state.w124 = state.w143 & ~state.w88;
    state.w127 = state.w88 | state.w124;
    state.w112 = state.w143 & ~state.w112;
    state.w112 = state.w118 ^ state.w112;
    state.w115 = state.w143 & ~state.w115;
    state.w115 = state.w133 ^ state.w115;
    state.w115 = state.w86 | state.w115;
    state.w133 = state.w88 | state.w143;
    state.w122 = state.w143 & state.w122;
    state.w122 = state.w130 ^ state.w122;
    state.w102 = state.w122 ^ state.w102;
    // w41 changes here: earlier reads used its incoming value, while the reads after the second
    // update of w38 use this one.
    state.w41 = state.w102 ^ state.w41;
    state.w59 = state.w143 & ~state.w59;
    state.w59 = state.w126 ^ state.w59;
    state.w115 = state.w59 ^ state.w115;
    // w115 ends XORed with w31 and is read next with w76 and w118.
    state.w115 = state.w115 ^ state.w31;
    state.w59 = state.w143 & state.w88;
    state.w126 = state.w88 & ~state.w143;
    state.w102 = state.w132 & ~state.w126;
    state.w122 = state.w88 & ~state.w126;
    state.w20 = state.w143 & state.w20;
    state.w20 = state.w64 ^ state.w20;
    state.w20 = state.w86 | state.w20;
    state.w20 = state.w112 ^ state.w20;
    state.w105 = state.w20 ^ state.w105;
    state.w107 = state.w143 & state.w107;
    state.w107 = state.w71 ^ state.w107;
    state.w107 = state.w107 & ~state.w86;
    state.w107 = state.w111 ^ state.w107;
    state.w80 = state.w107 ^ state.w80;
    state.w107 = state.w143 ^ state.w88;
    state.w144 = state.w139 | state.w144;
    state.w144 = state.w145 ^ state.w144;
    state.w146 = state.w144 ^ state.w146;
    state.w144 = state.w139 & ~state.w30;
    state.w144 = state.w31 ^ state.w144;
    state.w28 = state.w144 ^ state.w28;
    state.w144 = state.w30 | state.w139;
    state.w144 = state.w139 ^ state.w144;
    state.w145 = state.w32 & ~state.w144;
    state.w145 = state.w138 ^ state.w145;
    state.w145 = state.w33 | state.w145;
    state.w147 = state.w139 | state.w147;
    state.w147 = state.w148 ^ state.w147;
    state.w149 = state.w147 ^ state.w149;
    // Once w149 is folded, it gates six masks from the w134 block; with w87 they are folded into
    // w39, w129, w100 and w82.
    state.w101 = state.w149 & state.w101;
    state.w101 = state.w123 ^ state.w101;
    state.w101 = state.w87 & state.w101;
    state.w73 = state.w149 & state.w73;
    state.w73 = state.w106 ^ state.w73;
    state.w73 = state.w73 | state.w87;
    state.w108 = state.w149 & state.w108;
    state.w108 = state.w10 ^ state.w108;
    state.w108 = state.w87 | state.w108;
    state.w83 = state.w149 & state.w83;
    state.w83 = state.w121 ^ state.w83;
    state.w83 = state.w83 & ~state.w87;
    state.w128 = state.w149 & state.w128;
    state.w128 = state.w92 ^ state.w128;
    state.w108 = state.w128 ^ state.w108;
    state.w39 = state.w108 ^ state.w39;
    state.w16 = state.w149 & ~state.w16;
    state.w16 = state.w110 ^ state.w16;
    state.w73 = state.w16 ^ state.w73;
    state.w129 = state.w73 ^ state.w129;
    // w80 ^ (w80 & ~w129) gives w80 & w129; with w80 = 1100, w129 = 1010 the AND, OR, XOR and w80
    // & ~w129 are 1000, 1110, 0110 and 0100.
    state.w73 = state.w80 & ~state.w129;
    state.w73 = state.w80 ^ state.w73;
    state.w110 = state.w129 | state.w80;
    state.w108 = state.w80 ^ state.w129;
    state.w128 = state.w80 & ~state.w129;
    state.w101 = state.w16 ^ state.w101;
    state.w100 = state.w101 ^ state.w100;
    state.w97 = state.w149 & state.w97;
    state.w97 = state.w65 ^ state.w97;
    state.w83 = state.w97 ^ state.w83;
    state.w82 = state.w83 ^ state.w82;
    state.w83 = state.w80 | state.w82;
    state.w97 = state.w80 & ~state.w82;
    state.w150 = state.w150 & ~state.w139;
    state.w150 = state.w151 ^ state.w150;
    state.w152 = state.w150 ^ state.w152;
    // w16 and w92 both equal w152 | w21, since w152 | (w21 & ~w152) restores the bits of w21; w10
    // = w152 & ~w121 is w152 & w21, and w151 is the XOR.
    state.w150 = state.w131 & state.w152;
    state.w151 = state.w21 ^ state.w152;
    state.w65 = state.w131 & state.w151;
    state.w101 = state.w21 & ~state.w152;
    state.w16 = state.w152 | state.w101;
    state.w92 = state.w21 | state.w152;
    state.w121 = state.w152 & ~state.w21;
    state.w10 = state.w152 & ~state.w121;
    state.w106 = state.w23 & ~state.w121;
    state.w123 = state.w139 & ~state.w30;
    state.w147 = state.w123 & ~state.w32;
    state.w147 = state.w33 | state.w147;
    state.w147 = state.w29 ^ state.w147;
    state.w27 = state.w147 ^ state.w27;
    // w153 selects parts of w11, w76, w116 and w70, which fold into w98, w72 and w117, while w76
    // is XORed with w139.
    state.w153 = state.w27 ^ state.w153;
    state.w11 = state.w153 & ~state.w11;
    state.w11 = state.w103 ^ state.w11;
    state.w98 = state.w11 ^ state.w98;
    state.w11 = state.w98 & ~state.w105;
    state.w103 = state.w100 | state.w98;
    state.w27 = state.w98 & state.w105;
    state.w76 = state.w153 & ~state.w76;
    state.w76 = state.w77 ^ state.w76;
    state.w76 = state.w76 ^ state.w139;
    state.w77 = state.w76 & state.w115;
    state.w116 = state.w153 & ~state.w116;
    state.w116 = state.w94 ^ state.w116;
    state.w72 = state.w116 ^ state.w72;
    state.w116 = state.w72 & ~state.w80;
    state.w94 = state.w80 | state.w72;
    state.w70 = state.w153 & state.w70;
    state.w70 = state.w12 ^ state.w70;
    state.w117 = state.w70 ^ state.w117;
    state.w70 = state.w117 & ~state.w129;
    state.w12 = state.w129 | state.w117;
    state.w123 = state.w32 & state.w123;
    state.w123 = state.w144 ^ state.w123;
    state.w123 = state.w33 | state.w123;
    state.w123 = state.w28 ^ state.w123;
    state.w68 = state.w123 ^ state.w68;
    // Only this new w25 is read from here on; with w21, w152, w131, w23 and w78 it builds the
    // terms that end in w24, w79, w38, w154 and w99.
    state.w25 = state.w68 ^ state.w25;
    state.w68 = state.w25 & ~state.w92;
    state.w68 = state.w131 & state.w68;
    state.w28 = state.w25 & ~state.w152;
    state.w28 = state.w131 | state.w28;
    state.w92 = state.w92 ^ state.w25;
    state.w68 = state.w92 ^ state.w68;
    state.w144 = state.w25 & state.w21;
    state.w144 = state.w152 ^ state.w144;
    state.w144 = state.w131 & state.w144;
    state.w147 = state.w25 & ~state.w121;
    state.w147 = state.w101 ^ state.w147;
    state.w29 = state.w131 & state.w147;
    state.w29 = state.w10 ^ state.w29;
    state.w148 = state.w25 & state.w16;
    state.w148 = state.w21 ^ state.w148;
    state.w150 = state.w148 ^ state.w150;
    state.w150 = state.w23 & state.w150;
    state.w148 = state.w78 | state.w25;
    state.w138 = state.w26 | state.w148;
    state.w148 = state.w26 | state.w148;
    state.w148 = state.w25 ^ state.w148;
    state.w111 = state.w25 & ~state.w21;
    state.w111 = state.w151 ^ state.w111;
    state.w71 = state.w131 & state.w111;
    state.w111 = state.w111 & ~state.w131;
    state.w20 = state.w25 & ~state.w10;
    state.w20 = state.w152 ^ state.w20;
    state.w112 = state.w25 & state.w78;
    // Several terms here end with & ~w52 or | w52, so bits where w52 is 1 are cleared or forced to
    // 1 before the next combination.
    state.w64 = state.w112 & ~state.w21;
    state.w64 = state.w1 ^ state.w64;
    state.w64 = state.w64 & ~state.w52;
    state.w130 = state.w112 & ~state.w26;
    state.w118 = state.w112 ^ state.w26;
    state.w118 = state.w118 | state.w21;
    state.w118 = state.w112 ^ state.w118;
    state.w118 = state.w52 | state.w118;
    state.w142 = state.w25 & ~state.w121;
    state.w142 = state.w121 ^ state.w142;
    state.w142 = state.w142 & ~state.w131;
    state.w142 = state.w147 ^ state.w142;
    state.w106 = state.w142 ^ state.w106;
    state.w142 = state.w78 ^ state.w25;
    state.w138 = state.w142 ^ state.w138;
    state.w147 = state.w21 & state.w138;
    state.w147 = state.w52 | state.w147;
    state.w138 = state.w21 & ~state.w138;
    state.w67 = state.w26 | state.w142;
    state.w62 = state.w67 | state.w21;
    state.w62 = state.w148 ^ state.w62;
    state.w118 = state.w62 ^ state.w118;
    state.w118 = state.w146 & state.w118;
    state.w67 = state.w67 & ~state.w21;
    state.w62 = state.w25 & ~state.w78;
    state.w85 = state.w62 ^ state.w85;
    state.w85 = state.w85 & ~state.w52;
    state.w148 = state.w62 ^ state.w26;
    // w62 held w25 & ~w78, so w25 & ~w62 is w25 & w78.
    state.w62 = state.w25 & ~state.w62;
    state.w62 = state.w26 | state.w62;
    state.w62 = state.w112 ^ state.w62;
    state.w62 = state.w21 & ~state.w62;
    state.w62 = state.w142 ^ state.w62;
    state.w95 = state.w25 & state.w121;
    state.w95 = state.w121 ^ state.w95;
    state.w95 = state.w131 & ~state.w95;
    state.w95 = state.w92 ^ state.w95;
    state.w150 = state.w95 ^ state.w150;
    state.w95 = state.w25 & ~state.w21;
    state.w95 = state.w152 ^ state.w95;
    state.w111 = state.w95 ^ state.w111;
    state.w111 = state.w23 & ~state.w111;
    state.w92 = state.w131 & ~state.w95;
    state.w92 = state.w20 ^ state.w92;
    state.w92 = state.w23 & state.w92;
    // w151 ^ (w25 & ~w151) equals w151 | w25; it feeds the w65 chain directly and w20 through its
    // complement.
    state.w20 = state.w25 & ~state.w151;
    state.w20 = state.w151 ^ state.w20;
    state.w65 = state.w20 ^ state.w65;
    state.w65 = state.w23 & ~state.w65;
    state.w65 = state.w29 ^ state.w65;
    state.w65 = state.w90 | state.w65;
    state.w20 = state.w131 & ~state.w20;
    state.w29 = state.w25 & ~state.w101;
    state.w29 = state.w151 ^ state.w29;
    state.w29 = state.w131 | state.w29;
    state.w29 = state.w95 ^ state.w29;
    state.w92 = state.w29 ^ state.w92;
    state.w65 = state.w92 ^ state.w65;
    // Second update of w24: reads after this, starting with w24 & w103, see the new value, while
    // reads between the two updates saw the first.
    state.w24 = state.w65 ^ state.w24;
    state.w103 = state.w24 & state.w103;
    state.w65 = state.w25 & ~state.w21;
    state.w65 = state.w10 ^ state.w65;
    state.w10 = state.w131 & ~state.w65;
    state.w10 = state.w65 ^ state.w10;
    state.w65 = state.w25 & state.w152;
    state.w65 = state.w151 ^ state.w65;
    state.w151 = state.w131 & state.w65;
    state.w151 = state.w21 ^ state.w151;
    state.w151 = state.w23 & state.w151;
    state.w151 = state.w144 ^ state.w151;
    state.w151 = state.w90 | state.w151;
    state.w28 = state.w65 ^ state.w28;
    state.w111 = state.w28 ^ state.w111;
    state.w151 = state.w111 ^ state.w151;
    // With w79 folded, w151 = w72 & ~w79 and w111 = w72 & ~w151, which is w72 & w79.
    state.w79 = state.w151 ^ state.w79;
    state.w151 = state.w72 & ~state.w79;
    state.w111 = state.w72 & ~state.w151;
    state.w94 = state.w151 ^ state.w94;
    state.w94 = state.w94 & ~state.w82;
    state.w94 = state.w79 ^ state.w94;
    state.w28 = state.w80 | state.w151;
    state.w28 = state.w72 ^ state.w28;
    state.w28 = state.w82 | state.w28;
    state.w65 = state.w80 | state.w151;
    state.w144 = state.w151 & ~state.w80;
    state.w92 = state.w79 & ~state.w72;
    state.w29 = state.w80 | state.w92;
    state.w95 = state.w80 | state.w92;
    state.w95 = state.w111 ^ state.w95;
    state.w111 = state.w72 | state.w92;
    state.w29 = state.w111 ^ state.w29;
    state.w29 = state.w82 | state.w29;
    state.w111 = state.w111 & ~state.w80;
    state.w111 = state.w79 ^ state.w111;
    state.w29 = state.w111 ^ state.w29;
    state.w92 = state.w92 & ~state.w80;
    state.w92 = state.w151 ^ state.w92;
    state.w97 = state.w92 ^ state.w97;
    state.w92 = state.w72 | state.w79;
    state.w116 = state.w92 ^ state.w116;
    state.w92 = state.w82 & ~state.w116;
    state.w92 = state.w79 ^ state.w92;
    state.w28 = state.w116 ^ state.w28;
    state.w116 = state.w79 ^ state.w80;
    state.w151 = state.w116 | state.w82;
    state.w151 = state.w144 ^ state.w151;
    state.w116 = state.w116 | state.w82;
    state.w116 = state.w95 ^ state.w116;
    state.w95 = state.w79 ^ state.w72;
    state.w65 = state.w95 ^ state.w65;
    state.w83 = state.w65 ^ state.w83;
    state.w65 = state.w25 & state.w16;
    state.w20 = state.w65 ^ state.w20;
    state.w20 = state.w23 & state.w20;
    state.w20 = state.w68 ^ state.w20;
    state.w20 = state.w20 & ~state.w90;
    state.w20 = state.w106 ^ state.w20;
    // Second update of w38; w20 and w106 become w38 & ~w39, w68, w65 and w111 become w38 & w39,
    // w95 is w38 & w41 and w144 is w41 & (w38 ^ w39).
    state.w38 = state.w20 ^ state.w38;
    state.w20 = state.w38 & ~state.w39;
    state.w106 = state.w38 & ~state.w39;
    state.w68 = state.w38 & state.w39;
    state.w65 = state.w38 & state.w39;
    state.w95 = state.w38 & state.w41;
    state.w144 = state.w39 ^ state.w38;
    state.w144 = state.w41 & state.w144;
    state.w111 = state.w38 & state.w39;
    // w16 still holds w152 | w21; AND with w25 and XOR with w101 start the chain folded into w154.
    state.w16 = state.w25 & state.w16;
    state.w16 = state.w101 ^ state.w16;
    state.w71 = state.w16 ^ state.w71;
    state.w71 = state.w23 & ~state.w71;
    state.w71 = state.w10 ^ state.w71;
    state.w71 = state.w71 & ~state.w90;
    state.w71 = state.w150 ^ state.w71;
    state.w154 = state.w71 ^ state.w154;
    // w150 = (w78 & ~w25) | w25 equals w78 | w25; with w78 = 1010, w25 = 0110 these are 1000 and
    // 1110.
    state.w71 = state.w78 & ~state.w25;
    state.w150 = state.w71 | state.w25;
    state.w10 = state.w150 & ~state.w26;
    state.w10 = state.w78 ^ state.w10;
    state.w67 = state.w10 ^ state.w67;
    state.w147 = state.w67 ^ state.w147;
    state.w118 = state.w147 ^ state.w118;
    // After the XOR with w30, w147 and w16 both become w115 | w118, and w67 and w101 both w118 &
    // ~w115.
    state.w118 = state.w118 ^ state.w30;
    state.w147 = state.w115 | state.w118;
    state.w67 = state.w118 & ~state.w115;
    state.w16 = state.w115 | state.w118;
    state.w101 = state.w118 & ~state.w115;
    state.w138 = state.w10 ^ state.w138;
    state.w150 = state.w150 & ~state.w26;
    state.w150 = state.w150 & ~state.w21;
    state.w150 = state.w130 ^ state.w150;
    state.w150 = state.w146 & ~state.w150;
    state.w8 = state.w71 ^ state.w8;
    state.w8 = state.w8 | state.w21;
    state.w8 = state.w26 ^ state.w8;
    state.w8 = state.w52 | state.w8;
    state.w130 = state.w26 | state.w71;
    state.w130 = state.w78 ^ state.w130;
    state.w121 = state.w21 & state.w130;
    state.w121 = state.w148 ^ state.w121;
    state.w121 = state.w121 & ~state.w52;
    state.w121 = state.w62 ^ state.w121;
    state.w130 = state.w130 & ~state.w21;
    state.w130 = state.w142 ^ state.w130;
    state.w8 = state.w130 ^ state.w8;
    // w71 ^ (w71 & ~w26) leaves w71 & w26.
    state.w130 = state.w71 & ~state.w26;
    state.w130 = state.w71 ^ state.w130;
    state.w130 = state.w21 & state.w130;
    state.w130 = state.w1 ^ state.w130;
    state.w64 = state.w130 ^ state.w64;
    state.w64 = state.w146 & ~state.w64;
    state.w64 = state.w121 ^ state.w64;
    // w99 is the last word folded; what follows is not read again here and stays in the state: w64
    // and w130 are w99 & ~w100, w1 and w62 are w99 & w100, and w121 is their XOR.
    state.w99 = state.w64 ^ state.w99;
    state.w64 = state.w99 & ~state.w100;
    state.w121 = state.w100 ^ state.w99;
    state.w130 = state.w99 & ~state.w100;
    state.w1 = state.w99 & state.w100;
    state.w62 = state.w99 & state.w100;
    // w15 ends as w142 ^ (w26 | w71) and also stays in the state for the next reader.
    state.w15 = state.w26 | state.w71;
    state.w15 = state.w142 ^ state.w15;
  }
}
