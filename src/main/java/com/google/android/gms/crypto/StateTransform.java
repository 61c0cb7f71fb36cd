/*
 * Updates a shared CipherState in place by running one fixed, branch-free chain of AND, AND-NOT,
 * OR and XOR steps across its numbered word fields; the byte arrays handed to processBlock are never
 * touched. StateTransform keeps the CipherState it was built with, so each call starts from the
 * words left by earlier code and leaves new values for whatever reads that object next. Many words
 * act only as scratch within a call and are overwritten before their old value matters. Others are
 * folded in by XOR with their previous value and so carry information forward. Because every step
 * reads fields that earlier steps may have just rewritten, the order of the statements is part of
 * the result.
 */
package com.google.android.gms.crypto;

/**
 * Keeps no data of its own beyond the CipherState reference, so two instances built on the same
 * CipherState change the same words and see each other's updates.
 */
final class StateTransform
    implements BlockTransform
{

    /**
     * Stores the reference as given; a null argument is accepted here and only fails, with a
     * NullPointerException, on the first field access inside processBlock.
     */
    StateTransform(CipherState state)
    {
        this.state = state;
    }

    // Mixes the shared state words through a fixed sequence of bitwise steps; the arguments are not read.
    @Override
    public void processBlock(byte[] input, byte[] output)
    {
        // Clears from w1 every bit that is set in w2. For example, w1 = 12 (binary 1100) and w2 =
        // 10 (binary 1010) give ~w2 keeping bits 0 and 2, so w1 becomes 4 (binary 0100). w1 has
        // not been written yet in this call, so this step starts from its incoming value.
        state.w1 = state.w1 & ~state.w2;
        state.w1 = state.w3 ^ state.w1;
        state.w1 = state.w4 | state.w1;
        state.w1 = state.w5 ^ state.w1;
        // w6 is XORed with the freshly built w1 instead of being replaced, so its incoming value
        // survives mixed in. w7 then absorbs this new w6 on the next step, which is why these two
        // steps must stay in this order.
        state.w6 = state.w1 ^ state.w6;
        state.w7 = state.w6 ^ state.w7;
        // The OR and XOR steps building w8 read w9, w10, w2 and w11 before anything in this call
        // rewrites them, so they use the incoming values. w2, w9, w10 and w11 are all changed
        // further down, and readers after those points see different values from the ones used
        // here.
        state.w8 = state.w9 | state.w8;
        state.w8 = state.w10 ^ state.w8;
        state.w8 = state.w8 | state.w2;
        state.w8 = state.w11 ^ state.w8;
        // w12 is only a temporary here: it is built from w8 and w13, its final value is folded
        // into w15, and then it is overwritten again from w20 and w17 a few steps later.
        state.w12 = state.w8 ^ state.w12;
        state.w12 = state.w13 & state.w12;
        state.w12 = state.w14 ^ state.w12;
        state.w15 = state.w12 ^ state.w15;
        // w18 absorbs the XORed w17 before w17 is replaced by w18 & w19. Swapping these steps
        // would feed the new w17 into w18 instead of the accumulated one, changing every later
        // term built from w18.
        state.w17 = state.w16 ^ state.w17;
        state.w18 = state.w17 ^ state.w18;
        state.w17 = state.w18 & state.w19;
        // From here w17 holds w18 & w19 and several masks are cut from it. w12 and w14 start as
        // the same value, w20 & w17, but are then reworked differently, so they are separate words
        // on purpose.
        state.w16 = state.w20 & ~state.w17;
        state.w12 = state.w20 & state.w17;
        state.w14 = state.w20 & state.w17;
        state.w14 = state.w21 & ~state.w14;
        state.w8 = state.w21 & state.w17;
        // w11 first becomes w19 & ~w17, and the steps for w10, w6 and w1 each copy w20 & ~w11 from
        // that value. The step that sets w11 to the same expression must come after them. Example:
        // w19 = 6 and w17 = 2 give w11 = 4; with w20 = 7 each copy is 3.
        state.w11 = state.w19 & ~state.w17;
        state.w10 = state.w20 & ~state.w11;
        state.w6 = state.w20 & ~state.w11;
        state.w6 = state.w18 ^ state.w6;
        state.w1 = state.w20 & ~state.w11;
        state.w1 = state.w17 ^ state.w1;
        state.w1 = state.w1 | state.w21;
        state.w11 = state.w20 & ~state.w11;
        // w18 | w22 is folded with w23 and w24 into w5, and that value is then used only inside
        // w3; w5 itself is rebuilt from w22 and w27 right after w3 is finished.
        state.w5 = state.w18 | state.w22;
        state.w5 = state.w23 ^ state.w5;
        state.w5 = state.w5 ^ state.w24;
        state.w3 = state.w25 & ~state.w18;
        state.w3 = state.w3 & state.w24;
        state.w3 = state.w23 ^ state.w3;
        // Clearing bits where w26 is set before the XOR with w5 means that, at every bit position
        // where w26 is 1, w3 ends up equal to w5's bit; elsewhere the masked term flips w5's bit.
        state.w3 = state.w3 & ~state.w26;
        state.w3 = state.w5 ^ state.w3;
        state.w5 = state.w22 & ~state.w18;
        state.w5 = state.w27 ^ state.w5;
        state.w5 = state.w5 & state.w24;
        // Because w20 & ~w28 shares no set bits with w28, the XOR that follows equals w28 | w20.
        // For example, w28 = 5 and w20 = 3 give w20 & ~w28 = 2, and 5 ^ 2 = 7 = 5 | 3.
        state.w28 = state.w18 | state.w19;
        state.w29 = state.w20 & ~state.w28;
        state.w29 = state.w28 ^ state.w29;
        state.w29 = state.w21 & ~state.w29;
        state.w30 = state.w20 & state.w28;
        state.w30 = state.w18 ^ state.w30;
        state.w8 = state.w30 ^ state.w8;
        state.w8 = state.w24 | state.w8;
        state.w30 = state.w21 & state.w30;
        state.w31 = state.w28 | state.w21;
        state.w16 = state.w28 ^ state.w16;
        // w28 loses its w18 | w19 value here, so every step needing that union, such as the ones
        // for w29, w30, w31 and w16, has to run before this one. w28 is set back to a related
        // value, w18 ^ w19, further down.
        state.w28 = state.w16 ^ state.w21;
        state.w32 = state.w18 & ~state.w19;
        state.w11 = state.w32 ^ state.w11;
        state.w11 = state.w11 & ~state.w21;
        // w33 has not been written yet in this call, so this step and the later one that builds
        // w40 from it both read its incoming value; w33 is first overwritten in the block driven
        // by w46 and w47.
        state.w11 = state.w33 ^ state.w11;
        state.w34 = state.w32 ^ state.w20;
        state.w30 = state.w34 ^ state.w30;
        state.w34 = state.w32 & ~state.w21;
        state.w34 = state.w16 ^ state.w34;
        state.w34 = state.w24 | state.w34;
        state.w12 = state.w32 ^ state.w12;
        state.w16 = state.w20 & state.w32;
        state.w16 = state.w17 ^ state.w16;
        state.w16 = state.w21 & ~state.w16;
        state.w16 = state.w12 ^ state.w16;
        state.w16 = state.w16 & ~state.w24;
        state.w16 = state.w28 ^ state.w16;
        state.w32 = state.w20 & state.w32;
        // w28 is reset to w18 ^ w19, which the steps for w32, w12 and w35 that follow depend on.
        // The value w16 ^ w21 it held before was already used up by the w16 chain above.
        state.w28 = state.w18 ^ state.w19;
        state.w32 = state.w28 ^ state.w32;
        state.w1 = state.w32 ^ state.w1;
        state.w1 = state.w1 & ~state.w24;
        state.w12 = state.w20 & state.w28;
        state.w12 = state.w17 ^ state.w12;
        state.w35 = state.w20 & ~state.w28;
        state.w35 = state.w17 ^ state.w35;
        // w36 ^ (w36 & ~w18) equals w36 & w18. With w36 = 12 and w18 = 10, w36 & ~w18 is 4, and 12
        // ^ 4 = 8, which is 12 & 10.
        state.w17 = state.w36 & ~state.w18;
        state.w17 = state.w36 ^ state.w17;
        state.w17 = state.w17 & state.w24;
        // XORing w18 in, masking with ~w26, then XORing w18 again picks bits per position: where
        // w26 is 1 the result is w18's bit, and where w26 is 0 it is the earlier masked w36 term.
        // The two XORs must stay around the mask for this to hold.
        state.w17 = state.w18 ^ state.w17;
        state.w17 = state.w17 & ~state.w26;
        state.w17 = state.w18 ^ state.w17;
        state.w17 = state.w37 & ~state.w17;
        state.w38 = state.w19 & ~state.w18;
        state.w39 = state.w20 & state.w38;
        state.w40 = state.w21 & ~state.w39;
        state.w40 = state.w6 ^ state.w40;
        state.w40 = state.w24 | state.w40;
        state.w40 = state.w30 ^ state.w40;
        state.w39 = state.w21 & state.w39;
        state.w39 = state.w35 ^ state.w39;
        state.w35 = state.w20 & state.w38;
        state.w35 = state.w28 ^ state.w35;
        state.w14 = state.w35 ^ state.w14;
        state.w14 = state.w24 | state.w14;
        // w20 & w38 is computed for the third time here. XORing it with w38 leaves w38 & ~w20: for
        // w38 = 6 and w20 = 3, w20 & w38 is 2, and 6 ^ 2 = 4 = 6 & ~3.
        state.w35 = state.w20 & state.w38;
        state.w35 = state.w38 ^ state.w35;
        state.w35 = state.w21 & state.w35;
        state.w35 = state.w32 ^ state.w35;
        state.w34 = state.w35 ^ state.w34;
        state.w34 = state.w41 & state.w34;
        state.w34 = state.w40 ^ state.w34;
        // w42 accumulates the combined term, and the next steps use the new w42 at once: w43 gains
        // its bits, w44 loses them, and w34, just consumed, is replaced by w42 | w45. w45 is still
        // the incoming value here; it is rewritten later in the w109 block.
        state.w42 = state.w34 ^ state.w42;
        state.w43 = state.w42 | state.w43;
        state.w44 = state.w44 & ~state.w42;
        state.w34 = state.w42 | state.w45;
        state.w40 = state.w21 & state.w38;
        state.w40 = state.w33 ^ state.w40;
        state.w40 = state.w40 & ~state.w24;
        state.w40 = state.w39 ^ state.w40;
        state.w40 = state.w41 & ~state.w40;
        state.w40 = state.w16 ^ state.w40;
        state.w46 = state.w40 ^ state.w46;
        // w16 and w39 receive the same value, w40 & ~w48, and are then changed along different
        // paths. w40 is reused as a temporary right after the fold into w49.
        state.w40 = state.w46 & state.w47;
        state.w16 = state.w40 & ~state.w48;
        state.w39 = state.w40 & ~state.w48;
        state.w49 = state.w40 ^ state.w49;
        state.w40 = state.w46 & ~state.w47;
        // w40 ^ (w40 & ~w48) equals w40 & w48. With w40 = 7 and w48 = 5, w40 & ~w48 is 2, and 7 ^
        // 2 = 5 = 7 & 5.
        state.w33 = state.w40 & ~state.w48;
        state.w33 = state.w40 ^ state.w33;
        state.w35 = state.w40 ^ state.w48;
        state.w32 = state.w50 & ~state.w35;
        state.w28 = state.w50 & state.w35;
        state.w28 = state.w49 ^ state.w28;
        state.w40 = state.w40 & state.w50;
        state.w40 = state.w33 ^ state.w40;
        state.w33 = state.w47 ^ state.w46;
        state.w49 = state.w33 & ~state.w50;
        state.w51 = state.w33 ^ state.w51;
        state.w30 = state.w50 & state.w51;
        state.w6 = state.w50 & ~state.w51;
        state.w6 = state.w46 ^ state.w6;
        // (w47 | w46) & ~w46 reduces to w47 & ~w46, the same value computed again for w51 a little
        // further down. Both forms appear, and each word is then used in a different combination.
        state.w52 = state.w47 | state.w46;
        state.w53 = state.w52 & ~state.w46;
        state.w54 = state.w50 | state.w53;
        state.w54 = state.w35 ^ state.w54;
        // w53 is rebuilt from the updated w55 and w50, and w55 is then masked by w50 as well.
        // Before their XORs, w53 and w55 therefore hold the same value, w55 & w50.
        state.w55 = state.w53 ^ state.w55;
        state.w53 = state.w55 & state.w50;
        state.w53 = state.w46 ^ state.w53;
        state.w55 = state.w55 & state.w50;
        state.w16 = state.w52 ^ state.w16;
        state.w55 = state.w16 ^ state.w55;
        state.w56 = state.w52 ^ state.w56;
        state.w56 = state.w56 & ~state.w50;
        state.w16 = state.w46 & ~state.w48;
        state.w16 = state.w47 ^ state.w16;
        state.w16 = state.w16 & ~state.w50;
        state.w16 = state.w51 ^ state.w16;
        state.w51 = state.w47 & ~state.w46;
        state.w39 = state.w51 ^ state.w39;
        state.w32 = state.w39 ^ state.w32;
        state.w39 = state.w51 & ~state.w48;
        state.w39 = state.w52 ^ state.w39;
        state.w30 = state.w39 ^ state.w30;
        state.w49 = state.w39 ^ state.w49;
        state.w51 = state.w51 & ~state.w48;
        state.w51 = state.w46 ^ state.w51;
        state.w57 = state.w51 ^ state.w57;
        state.w51 = state.w46 ^ state.w48;
        state.w51 = state.w50 | state.w51;
        state.w51 = state.w33 ^ state.w51;
        state.w10 = state.w38 ^ state.w10;
        state.w10 = state.w21 & state.w10;
        state.w10 = state.w12 ^ state.w10;
        state.w1 = state.w10 ^ state.w1;
        // w58 is still its incoming value here; it is rewritten just below. The XOR, AND-NOT, XOR
        // steps select per bit: where w24 is 1 the result is w58's bit, and where w24 is 0 it is
        // w18's bit. The OR with w26 then forces bits on.
        state.w10 = state.w58 ^ state.w18;
        state.w10 = state.w10 & ~state.w24;
        state.w10 = state.w58 ^ state.w10;
        state.w10 = state.w26 | state.w10;
        state.w58 = state.w36 & ~state.w18;
        state.w59 = state.w58 ^ state.w59;
        state.w59 = state.w26 | state.w59;
        state.w12 = state.w58 & state.w24;
        state.w12 = state.w23 ^ state.w12;
        state.w12 = state.w26 | state.w12;
        state.w12 = state.w58 ^ state.w12;
        state.w12 = state.w37 & state.w12;
        state.w12 = state.w3 ^ state.w12;
        // w60 has not been written yet in this call, so both this XOR and the later step that
        // masks w115 with it use the incoming w60. It is overwritten from w119 and w124 further
        // down.
        state.w12 = state.w12 ^ state.w60;
        state.w55 = state.w55 & ~state.w12;
        state.w55 = state.w49 ^ state.w55;
        // w12, w61, w62 and w64 drive a block of derived terms, including w49, w66, w68, w71, w72
        // and w74. Many of these are not read again until the steps that combine them with w149,
        // so nothing in between may overwrite them.
        state.w49 = state.w12 & ~state.w61;
        state.w3 = state.w62 & state.w49;
        state.w49 = state.w49 ^ state.w62;
        state.w63 = state.w49 ^ state.w63;
        state.w57 = state.w57 | state.w12;
        // w49 is reset to w61 | w12. The step setting w65 then takes (w61 | w12) & ~w12, which
        // equals w61 & ~w12. With w61 = 6 and w12 = 3, that is 7 & ~3 = 4 = 6 & ~3.
        state.w49 = state.w61 | state.w12;
        state.w58 = state.w62 & ~state.w49;
        state.w58 = state.w12 ^ state.w58;
        state.w58 = state.w58 & state.w64;
        state.w23 = state.w62 & state.w49;
        state.w38 = state.w62 & ~state.w49;
        state.w33 = state.w64 & ~state.w38;
        state.w33 = state.w65 ^ state.w33;
        state.w65 = state.w49 & ~state.w12;
        state.w39 = state.w49 ^ state.w62;
        state.w52 = state.w64 | state.w39;
        state.w66 = state.w49 ^ state.w66;
        state.w58 = state.w66 ^ state.w58;
        state.w66 = state.w12 & state.w61;
        state.w35 = state.w64 | state.w66;
        state.w67 = state.w66 ^ state.w62;
        state.w67 = state.w67 ^ state.w64;
        // w66 holds w12 & w61, so w12 & ~w66 equals w12 & ~w61. Both w3 and w69 absorb this value,
        // and w70 absorbs it before it is itself rebuilt.
        state.w68 = state.w12 & ~state.w66;
        state.w3 = state.w68 ^ state.w3;
        state.w69 = state.w68 ^ state.w69;
        state.w69 = state.w64 | state.w69;
        state.w69 = state.w62 ^ state.w69;
        state.w70 = state.w68 ^ state.w70;
        state.w68 = state.w64 & ~state.w70;
        state.w71 = state.w61 ^ state.w12;
        state.w23 = state.w71 ^ state.w23;
        state.w23 = state.w64 | state.w23;
        state.w72 = state.w62 & state.w71;
        state.w72 = state.w66 ^ state.w72;
        state.w72 = state.w72 & ~state.w64;
        state.w72 = state.w70 ^ state.w72;
        state.w70 = state.w62 & state.w71;
        state.w70 = state.w65 ^ state.w70;
        state.w70 = state.w64 & ~state.w70;
        state.w71 = state.w62 & ~state.w71;
        state.w71 = state.w49 ^ state.w71;
        state.w71 = state.w64 | state.w71;
        state.w71 = state.w38 ^ state.w71;
        // w73 accumulates w12 and is then folded into w23 and w74. Those two hold their values
        // until they are combined with w149 far below.
        state.w73 = state.w12 ^ state.w73;
        state.w23 = state.w73 ^ state.w23;
        state.w74 = state.w73 ^ state.w74;
        // w12 now gates several earlier words: w53 is ORed with it, while w32, w6 and w30 have
        // w12's bits cleared before each is XORed with its partner.
        state.w53 = state.w12 | state.w53;
        state.w53 = state.w40 ^ state.w53;
        state.w40 = state.w64 & ~state.w12;
        state.w40 = state.w3 ^ state.w40;
        state.w32 = state.w32 & ~state.w12;
        state.w32 = state.w28 ^ state.w32;
        state.w6 = state.w6 & ~state.w12;
        state.w6 = state.w51 ^ state.w6;
        state.w51 = state.w62 & ~state.w12;
        state.w51 = state.w12 ^ state.w51;
        state.w70 = state.w51 ^ state.w70;
        state.w51 = state.w64 | state.w51;
        state.w30 = state.w30 & ~state.w12;
        state.w30 = state.w16 ^ state.w30;
        state.w56 = state.w12 | state.w56;
        state.w56 = state.w54 ^ state.w56;
        // w75 and w25 still hold their incoming values at this point. w75 is masked here and
        // rewritten a few steps later, while w25 keeps its incoming value until the chain that
        // feeds w106.
        state.w54 = state.w75 & ~state.w18;
        state.w54 = state.w27 ^ state.w54;
        state.w27 = state.w54 & state.w24;
        state.w76 = state.w54 ^ state.w76;
        state.w54 = state.w25 & ~state.w18;
        state.w54 = state.w22 ^ state.w54;
        state.w27 = state.w54 ^ state.w27;
        state.w27 = state.w26 | state.w27;
        state.w75 = state.w75 & ~state.w18;
        state.w75 = state.w25 ^ state.w75;
        state.w75 = state.w75 & state.w24;
        // w22 becomes w18 ^ w20 and is XORed into both w31 and w29. From these, the chain through
        // w14, w8, w41 and w1 produces the value accumulated into w77.
        state.w22 = state.w18 ^ state.w20;
        state.w31 = state.w22 ^ state.w31;
        state.w14 = state.w31 ^ state.w14;
        state.w29 = state.w22 ^ state.w29;
        state.w8 = state.w29 ^ state.w8;
        state.w8 = state.w41 & ~state.w8;
        state.w8 = state.w1 ^ state.w8;
        state.w77 = state.w8 ^ state.w77;
        // w18 | w36 is computed three times in this stretch, once each for w8, for w75 together
        // with w79, and for the w24 mask later. w79 is still its incoming value here and is
        // updated much further down.
        state.w8 = state.w18 | state.w36;
        state.w8 = state.w78 ^ state.w8;
        state.w5 = state.w8 ^ state.w5;
        state.w75 = state.w8 ^ state.w75;
        state.w27 = state.w75 ^ state.w27;
        state.w75 = state.w18 | state.w36;
        state.w75 = state.w79 ^ state.w75;
        state.w75 = state.w75 & ~state.w24;
        state.w75 = state.w26 | state.w75;
        state.w75 = state.w5 ^ state.w75;
        state.w75 = state.w37 & ~state.w75;
        state.w5 = state.w18 | state.w25;
        state.w5 = state.w24 & state.w5;
        state.w5 = state.w54 ^ state.w5;
        state.w10 = state.w5 ^ state.w10;
        state.w17 = state.w10 ^ state.w17;
        // w80 accumulates the w17 chain, and w17 is immediately reused as w7 ^ w80. The w81 to w89
        // steps that follow all key on this new w80.
        state.w80 = state.w17 ^ state.w80;
        state.w17 = state.w7 ^ state.w80;
        state.w81 = state.w80 | state.w81;
        state.w81 = state.w82 ^ state.w81;
        state.w82 = state.w81 & ~state.w42;
        state.w81 = state.w42 & ~state.w81;
        state.w83 = state.w83 & ~state.w80;
        state.w83 = state.w84 ^ state.w83;
        state.w82 = state.w83 ^ state.w82;
        // w2 is changed here. The earlier OR into w8 used the incoming w2, while the later steps
        // building w56, w60, w31 and others from w134 and w4 use this new value.
        state.w2 = state.w82 ^ state.w2;
        state.w81 = state.w83 ^ state.w81;
        state.w85 = state.w81 ^ state.w85;
        state.w86 = state.w86 & ~state.w80;
        state.w86 = state.w87 ^ state.w86;
        state.w87 = state.w86 & ~state.w42;
        state.w86 = state.w42 & ~state.w86;
        // w81, w83 and w82 take w7 & ~w80, or that value with w88's bits cleared, and w84 takes w7
        // & w80. w80 & ~w84 then equals w80 & ~w7, and (w80 | w7) & ~w80 equals w7 & ~w80.
        state.w81 = state.w7 & ~state.w80;
        state.w83 = state.w81 & ~state.w88;
        state.w82 = state.w81 & ~state.w88;
        state.w84 = state.w7 & state.w80;
        state.w10 = state.w80 & ~state.w84;
        state.w5 = state.w88 | state.w10;
        state.w54 = state.w80 | state.w7;
        state.w54 = state.w54 & ~state.w80;
        state.w89 = state.w80 | state.w89;
        state.w89 = state.w90 ^ state.w89;
        state.w87 = state.w89 ^ state.w87;
        // w20 is XORed with the combined w87 term. Every earlier step that read w20 in this call
        // saw its incoming value.
        state.w20 = state.w87 ^ state.w20;
        state.w86 = state.w89 ^ state.w86;
        state.w91 = state.w86 ^ state.w91;
        state.w86 = state.w80 & ~state.w7;
        state.w92 = state.w18 ^ state.w92;
        state.w93 = state.w92 ^ state.w93;
        state.w93 = state.w93 & ~state.w24;
        state.w93 = state.w11 ^ state.w93;
        state.w93 = state.w41 & state.w93;
        state.w93 = state.w14 ^ state.w93;
        state.w94 = state.w93 ^ state.w94;
        // w94, w95, w96, w98, w100 and w101 drive this block. w96 & w94 and w96 & ~w94 are
        // recomputed several times, because each copy is overwritten in a different way soon
        // after.
        state.w93 = state.w95 | state.w94;
        state.w14 = state.w96 & ~state.w94;
        state.w11 = state.w96 & ~state.w94;
        state.w92 = state.w96 & state.w94;
        state.w92 = state.w95 & ~state.w92;
        state.w97 = state.w94 ^ state.w97;
        state.w89 = state.w94 & ~state.w98;
        state.w87 = state.w96 & state.w89;
        // w89 holds w94 & ~w98, so w94 & ~w89 equals w94 & w98, the same value w1 receives a few
        // steps later. For w94 = 6 and w98 = 3, w89 is 4 and w90 is 2.
        state.w90 = state.w94 & ~state.w89;
        state.w8 = state.w95 & ~state.w90;
        state.w78 = state.w96 & ~state.w89;
        state.w78 = state.w89 ^ state.w78;
        state.w1 = state.w94 & state.w98;
        state.w29 = state.w1 ^ state.w96;
        state.w93 = state.w29 ^ state.w93;
        state.w29 = state.w29 & state.w95;
        state.w22 = state.w96 & state.w94;
        state.w31 = state.w96 & ~state.w94;
        state.w31 = state.w31 & state.w95;
        state.w31 = state.w99 ^ state.w31;
        state.w31 = state.w100 & ~state.w31;
        state.w99 = state.w96 & ~state.w94;
        state.w99 = state.w89 ^ state.w99;
        state.w89 = state.w96 & state.w94;
        state.w89 = state.w1 ^ state.w89;
        state.w16 = state.w89 & state.w95;
        state.w28 = state.w89 & ~state.w95;
        state.w28 = state.w89 ^ state.w28;
        state.w28 = state.w100 & state.w28;
        state.w28 = state.w101 | state.w28;
        state.w89 = state.w96 & state.w94;
        state.w3 = state.w96 & ~state.w94;
        state.w3 = state.w1 ^ state.w3;
        state.w3 = state.w3 & state.w95;
        state.w3 = state.w97 ^ state.w3;
        state.w3 = state.w100 & state.w3;
        // w97 is reused: first as w98 ^ w94 for the w89, w1, w14 and w29 terms, and then as w98 &
        // ~w94 for the w93 and w11 terms. Each reader has to come before the reassignment it does
        // not expect.
        state.w97 = state.w98 ^ state.w94;
        state.w89 = state.w97 ^ state.w89;
        state.w89 = state.w89 & ~state.w95;
        state.w89 = state.w99 ^ state.w89;
        state.w1 = state.w96 & ~state.w97;
        state.w1 = state.w1 & state.w95;
        state.w14 = state.w97 ^ state.w14;
        state.w16 = state.w14 ^ state.w16;
        state.w16 = state.w100 & state.w16;
        state.w16 = state.w93 ^ state.w16;
        state.w29 = state.w97 ^ state.w29;
        state.w102 = state.w29 ^ state.w102;
        state.w29 = state.w94 & ~state.w84;
        state.w97 = state.w98 & ~state.w94;
        state.w93 = state.w95 & ~state.w97;
        state.w93 = state.w99 ^ state.w93;
        state.w93 = state.w100 & state.w93;
        state.w11 = state.w97 ^ state.w11;
        state.w99 = state.w95 & ~state.w11;
        state.w99 = state.w90 ^ state.w99;
        state.w93 = state.w99 ^ state.w93;
        state.w93 = state.w93 & ~state.w101;
        state.w93 = state.w16 ^ state.w93;
        // w103 accumulates the result of the w93 chain. The masks later built from w103 against
        // w122 and w134 use this updated value.
        state.w103 = state.w93 ^ state.w103;
        state.w11 = state.w95 & ~state.w11;
        state.w11 = state.w78 ^ state.w11;
        state.w31 = state.w11 ^ state.w31;
        state.w11 = state.w97 | state.w94;
        state.w22 = state.w11 ^ state.w22;
        state.w92 = state.w22 ^ state.w92;
        state.w92 = state.w100 & state.w92;
        state.w92 = state.w8 ^ state.w92;
        state.w92 = state.w92 | state.w101;
        state.w92 = state.w102 ^ state.w92;
        // w104 is read here with its incoming value. w104 is never written in this call, so every
        // step that uses it as a mask or OR term sees the same value.
        state.w92 = state.w92 ^ state.w104;
        state.w87 = state.w11 ^ state.w87;
        state.w1 = state.w87 ^ state.w1;
        state.w3 = state.w1 ^ state.w3;
        state.w3 = state.w3 & ~state.w101;
        state.w3 = state.w31 ^ state.w3;
        // w21 was read by many earlier steps with its incoming value. From here, including the
        // masks built against w19 further down, it holds this XORed value.
        state.w21 = state.w3 ^ state.w21;
        state.w3 = state.w96 & state.w97;
        state.w3 = state.w97 ^ state.w3;
        state.w3 = state.w100 & ~state.w3;
        state.w3 = state.w89 ^ state.w3;
        state.w28 = state.w3 ^ state.w28;
        state.w105 = state.w28 ^ state.w105;
        state.w25 = state.w25 & ~state.w18;
        state.w25 = state.w36 ^ state.w25;
        state.w25 = state.w25 & state.w24;
        state.w25 = state.w26 | state.w25;
        state.w25 = state.w76 ^ state.w25;
        state.w75 = state.w25 ^ state.w75;
        // w106 accumulates the w75 chain, and the next two steps use it at once: w107 loses w106's
        // bits, while w108 becomes w106 with w108's incoming bits cleared.
        state.w106 = state.w75 ^ state.w106;
        state.w107 = state.w107 & ~state.w106;
        state.w108 = state.w106 & ~state.w108;
        state.w75 = state.w18 | state.w36;
        state.w75 = state.w24 & ~state.w75;
        state.w59 = state.w75 ^ state.w59;
        state.w59 = state.w37 & state.w59;
        state.w59 = state.w27 ^ state.w59;
        state.w109 = state.w59 ^ state.w109;
        state.w110 = state.w109 ^ state.w110;
        state.w59 = state.w111 | state.w109;
        state.w27 = state.w112 | state.w59;
        state.w27 = state.w42 | state.w27;
        state.w59 = state.w112 | state.w59;
        // w75 becomes w109 & ~w111, so w109 & ~w75 equals w109 & w111. With w109 = 6 and w111 = 3,
        // w75 is 4 and w3 is 2 = 6 & 3.
        state.w75 = state.w109 & ~state.w111;
        state.w25 = state.w75 & ~state.w112;
        state.w76 = state.w75 & ~state.w42;
        state.w28 = state.w75 ^ state.w112;
        state.w28 = state.w28 ^ state.w42;
        state.w3 = state.w109 & ~state.w75;
        state.w89 = state.w42 | state.w3;
        state.w89 = state.w109 ^ state.w89;
        state.w97 = state.w3 ^ state.w112;
        state.w97 = state.w97 & ~state.w42;
        state.w97 = state.w45 ^ state.w97;
        state.w59 = state.w3 ^ state.w59;
        state.w59 = state.w59 & ~state.w42;
        state.w59 = state.w109 ^ state.w59;
        state.w3 = state.w75 & ~state.w112;
        state.w45 = state.w112 | state.w75;
        state.w44 = state.w45 ^ state.w44;
        state.w45 = state.w109 & ~state.w112;
        state.w31 = state.w109 & state.w111;
        // w1 holds w111 ^ w109. The w87 and w45 terms combine it with w112 and w42, and w43
        // accumulates one of them.
        state.w1 = state.w111 ^ state.w109;
        state.w87 = state.w1 & ~state.w112;
        state.w87 = state.w31 ^ state.w87;
        state.w43 = state.w87 ^ state.w43;
        state.w87 = state.w1 & ~state.w112;
        state.w87 = state.w75 ^ state.w87;
        state.w45 = state.w1 ^ state.w45;
        state.w45 = state.w42 | state.w45;
        // w75 is reset to w111 & ~w109, so w75 | w109 equals w111 | w109. w31 & ~w112 is then
        // recomputed three times, and each copy is finished differently into w34, w27, w11 and
        // w102.
        state.w75 = state.w111 & ~state.w109;
        state.w31 = state.w112 | state.w75;
        state.w31 = state.w1 ^ state.w31;
        state.w45 = state.w31 ^ state.w45;
        state.w31 = state.w112 | state.w75;
        state.w31 = state.w111 ^ state.w31;
        state.w11 = state.w42 | state.w31;
        state.w76 = state.w31 ^ state.w76;
        state.w31 = state.w75 | state.w109;
        state.w102 = state.w31 & ~state.w112;
        state.w34 = state.w102 ^ state.w34;
        state.w27 = state.w102 ^ state.w27;
        state.w102 = state.w31 & ~state.w112;
        state.w102 = state.w109 ^ state.w102;
        state.w11 = state.w102 ^ state.w11;
        state.w102 = state.w31 & ~state.w112;
        state.w102 = state.w1 ^ state.w102;
        state.w102 = state.w42 | state.w102;
        state.w3 = state.w31 ^ state.w3;
        state.w102 = state.w3 ^ state.w102;
        state.w3 = state.w75 & ~state.w112;
        state.w3 = state.w1 ^ state.w3;
        state.w3 = state.w42 | state.w3;
        state.w3 = state.w110 ^ state.w3;
        state.w25 = state.w75 ^ state.w25;
        state.w25 = state.w25 ^ state.w42;
        // w113, w114 and w115 are read with their incoming values and rewritten right away. The
        // masked result, together with w116, w117 and w118, is folded into w119.
        state.w113 = state.w114 & ~state.w113;
        state.w115 = state.w113 & ~state.w115;
        state.w115 = state.w60 & ~state.w115;
        state.w116 = state.w115 ^ state.w116;
        state.w116 = state.w116 | state.w117;
        state.w116 = state.w118 ^ state.w116;
        state.w119 = state.w116 ^ state.w119;
        state.w116 = state.w119 & ~state.w120;
        state.w116 = state.w116 & ~state.w121;
        state.w118 = state.w119 & state.w122;
        state.w118 = state.w123 ^ state.w118;
        state.w115 = state.w122 ^ state.w119;
        // w124 ^ (w119 & ~w124) equals w119 | w124, because the two operands share no set bits.
        // For w119 = 5 and w124 = 3, w119 & ~w124 is 4, and 3 ^ 4 = 7.
        state.w60 = state.w119 & ~state.w124;
        state.w60 = state.w124 ^ state.w60;
        state.w60 = state.w60 | state.w121;
        state.w113 = state.w119 & state.w122;
        state.w113 = state.w125 ^ state.w113;
        state.w125 = state.w119 & ~state.w126;
        state.w125 = state.w124 ^ state.w125;
        state.w114 = state.w125 | state.w121;
        state.w114 = state.w115 ^ state.w114;
        state.w125 = state.w125 | state.w121;
        state.w125 = state.w113 ^ state.w125;
        state.w125 = state.w104 | state.w125;
        state.w113 = state.w119 & ~state.w123;
        state.w113 = state.w127 ^ state.w113;
        state.w60 = state.w113 ^ state.w60;
        state.w128 = state.w119 & state.w128;
        state.w128 = state.w121 | state.w128;
        state.w113 = state.w119 & ~state.w122;
        state.w113 = state.w126 ^ state.w113;
        state.w128 = state.w113 ^ state.w128;
        state.w125 = state.w128 ^ state.w125;
        state.w129 = state.w119 & ~state.w129;
        state.w129 = state.w120 ^ state.w129;
        state.w116 = state.w129 ^ state.w116;
        state.w129 = state.w119 & ~state.w126;
        state.w129 = state.w129 & ~state.w121;
        state.w129 = state.w118 ^ state.w129;
        state.w129 = state.w129 & ~state.w104;
        state.w129 = state.w114 ^ state.w129;
        state.w126 = state.w119 & state.w126;
        state.w126 = state.w124 ^ state.w126;
        state.w130 = state.w126 ^ state.w130;
        state.w130 = state.w104 | state.w130;
        state.w130 = state.w60 ^ state.w130;
        state.w60 = state.w131 & ~state.w130;
        state.w60 = state.w125 ^ state.w60;
        // w117 accumulates the w60 result built from w125, w130 and w131. The block that follows,
        // built with w95, w101, w106 and w132, takes this updated w117 as its main input.
        state.w117 = state.w60 ^ state.w117;
        state.w60 = state.w95 & ~state.w117;
        state.w124 = state.w101 & ~state.w60;
        state.w114 = state.w60 ^ state.w101;
        state.w114 = state.w114 & ~state.w106;
        state.w118 = state.w101 & state.w60;
        state.w118 = state.w118 & ~state.w106;
        state.w118 = state.w60 ^ state.w118;
        state.w120 = state.w95 & ~state.w60;
        state.w128 = state.w101 & ~state.w120;
        state.w128 = state.w120 ^ state.w128;
        state.w120 = state.w101 & ~state.w120;
        state.w120 = state.w106 | state.w120;
        state.w113 = state.w101 & ~state.w60;
        // w127 is a temporary: first w117 ^ w95, then reused for the w101 & ~w127 term that
        // reaches w107, and later rebuilt from w117 & w95.
        state.w127 = state.w117 ^ state.w95;
        state.w115 = state.w101 & state.w127;
        state.w115 = state.w60 ^ state.w115;
        state.w110 = state.w101 & state.w127;
        state.w1 = state.w127 ^ state.w101;
        state.w1 = state.w1 & ~state.w106;
        state.w124 = state.w127 ^ state.w124;
        state.w120 = state.w124 ^ state.w120;
        state.w127 = state.w101 & ~state.w127;
        state.w127 = state.w60 ^ state.w127;
        state.w107 = state.w127 ^ state.w107;
        state.w107 = state.w132 & ~state.w107;
        state.w127 = state.w117 & state.w95;
        state.w127 = state.w101 & state.w127;
        state.w127 = state.w95 ^ state.w127;
        state.w127 = state.w106 | state.w127;
        state.w60 = state.w101 & ~state.w117;
        state.w127 = state.w60 ^ state.w127;
        state.w53 = state.w117 & ~state.w53;
        state.w53 = state.w6 ^ state.w53;
        state.w119 = state.w53 ^ state.w119;
        state.w55 = state.w55 & ~state.w117;
        state.w55 = state.w56 ^ state.w55;
        // w18 is changed here. Earlier steps used its incoming value, and the later combinations
        // with w36 and w79 use this new one.
        state.w18 = state.w55 ^ state.w18;
        state.w55 = state.w117 | state.w95;
        state.w133 = state.w55 ^ state.w133;
        state.w53 = state.w106 & ~state.w133;
        state.w53 = state.w128 ^ state.w53;
        state.w53 = state.w132 & ~state.w53;
        state.w133 = state.w106 | state.w133;
        state.w6 = state.w106 & ~state.w55;
        state.w6 = state.w124 ^ state.w6;
        state.w6 = state.w132 & state.w6;
        state.w124 = state.w101 & state.w117;
        state.w30 = state.w117 & ~state.w30;
        state.w30 = state.w56 ^ state.w30;
        // w134 accumulates w30, and the following steps combine it with the updated w2 into w56,
        // w60, w31, w8, w22 and w78. These are read again in the block driven by w4.
        state.w134 = state.w30 ^ state.w134;
        state.w30 = state.w103 & state.w134;
        state.w56 = state.w2 ^ state.w134;
        state.w60 = state.w2 & state.w134;
        state.w31 = state.w2 & ~state.w134;
        state.w8 = state.w134 | state.w31;
        state.w22 = state.w134 & ~state.w2;
        state.w78 = state.w134 | state.w2;
        state.w93 = state.w101 & ~state.w117;
        state.w93 = state.w117 ^ state.w93;
        state.w16 = state.w93 & ~state.w106;
        state.w57 = state.w117 & state.w57;
        state.w57 = state.w32 ^ state.w57;
        state.w135 = state.w57 ^ state.w135;
        state.w136 = state.w117 ^ state.w136;
        state.w108 = state.w136 ^ state.w108;
        state.w1 = state.w136 ^ state.w1;
        state.w1 = state.w132 & state.w1;
        state.w1 = state.w108 ^ state.w1;
        state.w108 = state.w117 & ~state.w95;
        state.w110 = state.w108 ^ state.w110;
        state.w114 = state.w110 ^ state.w114;
        state.w107 = state.w114 ^ state.w107;
        state.w137 = state.w108 ^ state.w137;
        state.w137 = state.w137 & ~state.w106;
        state.w137 = state.w115 ^ state.w137;
        state.w137 = state.w132 & state.w137;
        state.w137 = state.w118 ^ state.w137;
        state.w137 = state.w50 | state.w137;
        state.w124 = state.w108 ^ state.w124;
        state.w124 = state.w132 & ~state.w124;
        state.w124 = state.w120 ^ state.w124;
        state.w137 = state.w124 ^ state.w137;
        state.w138 = state.w137 ^ state.w138;
        state.w137 = state.w101 & state.w108;
        state.w137 = state.w108 ^ state.w137;
        state.w137 = state.w137 & ~state.w106;
        state.w137 = state.w55 ^ state.w137;
        state.w53 = state.w137 ^ state.w53;
        state.w53 = state.w53 & ~state.w50;
        state.w53 = state.w107 ^ state.w53;
        // w131 is still its incoming value here; it is overwritten only in the step after w148 is
        // built. The result w53 is not read again in this call and is left in the shared state.
        state.w53 = state.w53 ^ state.w131;
        state.w113 = state.w108 ^ state.w113;
        state.w16 = state.w113 ^ state.w16;
        state.w6 = state.w16 ^ state.w6;
        state.w108 = state.w95 | state.w108;
        state.w16 = state.w108 ^ state.w101;
        state.w16 = state.w16 & ~state.w106;
        state.w16 = state.w93 ^ state.w16;
        state.w16 = state.w132 & ~state.w16;
        state.w16 = state.w127 ^ state.w16;
        state.w16 = state.w50 | state.w16;
        state.w16 = state.w1 ^ state.w16;
        // w36 accumulates the w16 chain. (w18 | w36) ^ w36 then equals w18 & ~w36, and w1, w93 and
        // w107 all take w36 & ~w18.
        state.w36 = state.w16 ^ state.w36;
        state.w16 = state.w18 | state.w36;
        state.w16 = state.w36 ^ state.w16;
        state.w1 = state.w36 & ~state.w18;
        state.w127 = state.w36 & ~state.w92;
        state.w93 = state.w36 & ~state.w18;
        state.w113 = state.w18 | state.w36;
        state.w107 = state.w36 & ~state.w18;
        state.w108 = state.w101 & state.w108;
        state.w108 = state.w55 ^ state.w108;
        state.w133 = state.w108 ^ state.w133;
        state.w133 = state.w132 & state.w133;
        state.w108 = state.w106 | state.w108;
        state.w108 = state.w128 ^ state.w108;
        state.w133 = state.w108 ^ state.w133;
        state.w133 = state.w133 & ~state.w50;
        state.w133 = state.w6 ^ state.w133;
        // w13 accumulates the w133 chain. It is then used as a mask in the w9 and w4 blocks, so it
        // must be finished before them.
        state.w13 = state.w133 ^ state.w13;
        state.w130 = state.w130 & ~state.w131;
        state.w130 = state.w125 ^ state.w130;
        // w139 accumulates the w130 value, and the steps that follow derive masks from it against
        // w80, w84, w86, w7 and w88.
        state.w139 = state.w130 ^ state.w139;
        state.w130 = state.w80 ^ state.w139;
        state.w130 = state.w130 & ~state.w88;
        state.w125 = state.w139 & state.w84;
        state.w125 = state.w125 & ~state.w88;
        state.w133 = state.w139 & state.w86;
        state.w133 = state.w17 ^ state.w133;
        state.w133 = state.w133 & ~state.w88;
        state.w6 = state.w139 & state.w17;
        state.w6 = state.w17 ^ state.w6;
        state.w108 = state.w139 & ~state.w80;
        state.w108 = state.w108 & state.w88;
        state.w128 = state.w139 & ~state.w7;
        state.w83 = state.w128 ^ state.w83;
        state.w83 = state.w94 & state.w83;
        state.w128 = state.w139 & ~state.w7;
        state.w128 = state.w10 ^ state.w128;
        state.w133 = state.w128 ^ state.w133;
        state.w83 = state.w133 ^ state.w83;
        state.w83 = state.w83 | state.w100;
        state.w133 = state.w81 ^ state.w139;
        state.w133 = state.w133 ^ state.w88;
        state.w128 = state.w139 & ~state.w80;
        state.w128 = state.w80 ^ state.w128;
        state.w55 = state.w128 & ~state.w88;
        state.w55 = state.w17 ^ state.w55;
        state.w128 = state.w88 | state.w128;
        state.w128 = state.w139 ^ state.w128;
        state.w128 = state.w94 & state.w128;
        state.w128 = state.w55 ^ state.w128;
        state.w83 = state.w128 ^ state.w83;
        // w9 accumulates the w83 chain. The early step that ORed w9 into w8 used its incoming
        // value, while the masks built against w85, w22 and w152 use this one.
        state.w9 = state.w83 ^ state.w9;
        state.w83 = state.w9 & ~state.w85;
        state.w128 = state.w9 & ~state.w85;
        state.w55 = state.w31 & state.w9;
        state.w55 = state.w13 | state.w55;
        state.w137 = state.w9 & ~state.w85;
        state.w137 = state.w9 ^ state.w137;
        state.w124 = state.w56 & ~state.w9;
        state.w120 = state.w9 & ~state.w22;
        state.w120 = state.w120 & ~state.w13;
        state.w118 = state.w139 & ~state.w80;
        state.w118 = state.w84 ^ state.w118;
        state.w82 = state.w118 ^ state.w82;
        state.w82 = state.w94 & state.w82;
        state.w118 = state.w139 & state.w84;
        state.w118 = state.w17 ^ state.w118;
        state.w115 = state.w139 & state.w7;
        state.w108 = state.w115 ^ state.w108;
        state.w108 = state.w94 & state.w108;
        state.w108 = state.w125 ^ state.w108;
        state.w108 = state.w100 | state.w108;
        state.w115 = state.w88 | state.w115;
        state.w115 = state.w6 ^ state.w115;
        state.w82 = state.w115 ^ state.w82;
        state.w81 = state.w139 & state.w81;
        state.w81 = state.w80 ^ state.w81;
        state.w5 = state.w81 ^ state.w5;
        state.w5 = state.w94 & ~state.w5;
        state.w86 = state.w86 ^ state.w139;
        state.w81 = state.w139 & ~state.w84;
        state.w81 = state.w54 ^ state.w81;
        state.w81 = state.w88 & ~state.w81;
        state.w81 = state.w118 ^ state.w81;
        state.w29 = state.w81 ^ state.w29;
        state.w108 = state.w29 ^ state.w108;
        // w122 accumulates the w108 chain, and together with w134 and w103 it drives the derived
        // terms that follow. With w54 = w122 & ~w134, w122 & ~w54 equals w122 & w134, which is
        // also w29.
        state.w122 = state.w108 ^ state.w122;
        state.w108 = state.w119 & state.w122;
        state.w29 = state.w122 & state.w134;
        state.w81 = state.w103 & state.w29;
        state.w30 = state.w29 ^ state.w30;
        state.w54 = state.w122 & ~state.w134;
        state.w115 = state.w122 & ~state.w54;
        state.w6 = state.w103 & ~state.w115;
        state.w125 = state.w103 & ~state.w54;
        state.w114 = state.w103 & state.w54;
        state.w110 = state.w103 & state.w54;
        state.w136 = state.w103 & state.w54;
        state.w136 = state.w134 ^ state.w136;
        state.w81 = state.w54 ^ state.w81;
        state.w57 = state.w103 & state.w54;
        state.w54 = state.w103 & ~state.w54;
        state.w54 = state.w134 ^ state.w54;
        state.w32 = state.w103 & ~state.w122;
        state.w32 = state.w122 ^ state.w32;
        state.w99 = state.w134 ^ state.w122;
        state.w125 = state.w99 ^ state.w125;
        state.w90 = state.w103 & ~state.w99;
        state.w90 = state.w29 ^ state.w90;
        state.w29 = state.w103 & state.w99;
        state.w29 = state.w115 ^ state.w29;
        state.w115 = state.w134 | state.w122;
        state.w57 = state.w115 ^ state.w57;
        state.w6 = state.w115 ^ state.w6;
        state.w14 = state.w103 & ~state.w122;
        state.w14 = state.w99 ^ state.w14;
        state.w73 = state.w103 & ~state.w122;
        state.w73 = state.w115 ^ state.w73;
        state.w115 = state.w134 & ~state.w122;
        state.w38 = state.w103 & state.w115;
        state.w110 = state.w115 ^ state.w110;
        state.w49 = state.w115 | state.w122;
        state.w65 = state.w103 & state.w49;
        state.w65 = state.w99 ^ state.w65;
        state.w66 = state.w103 & state.w49;
        state.w66 = state.w134 ^ state.w66;
        state.w140 = state.w139 & ~state.w10;
        state.w140 = state.w17 ^ state.w140;
        state.w140 = state.w88 | state.w140;
        state.w140 = state.w118 ^ state.w140;
        state.w5 = state.w140 ^ state.w5;
        state.w5 = state.w5 & ~state.w100;
        state.w5 = state.w82 ^ state.w5;
        // w141 accumulates w5. The following steps derive w141 & ~w105, w105 ^ w141 and w141 &
        // w105 from it, and the last of these is read later, masked by w19.
        state.w141 = state.w5 ^ state.w141;
        state.w5 = state.w141 & ~state.w105;
        state.w5 = state.w105 ^ state.w5;
        state.w82 = state.w141 & ~state.w105;
        state.w140 = state.w105 ^ state.w141;
        state.w118 = state.w141 & state.w105;
        state.w10 = state.w139 & ~state.w10;
        state.w10 = state.w84 ^ state.w10;
        state.w130 = state.w10 ^ state.w130;
        state.w10 = state.w94 & ~state.w130;
        state.w10 = state.w133 ^ state.w10;
        state.w130 = state.w94 & state.w130;
        state.w133 = state.w7 ^ state.w139;
        state.w133 = state.w133 & ~state.w88;
        state.w133 = state.w86 ^ state.w133;
        state.w130 = state.w133 ^ state.w130;
        state.w130 = state.w130 & ~state.w100;
        state.w130 = state.w10 ^ state.w130;
        // w79 accumulates the w130 chain. The derived terms that follow use the updated w79 with
        // the updated w36 and w18.
        state.w79 = state.w130 ^ state.w79;
        state.w130 = state.w36 | state.w79;
        state.w107 = state.w130 ^ state.w107;
        state.w10 = state.w130 & ~state.w36;
        state.w10 = state.w18 | state.w10;
        state.w133 = state.w79 & state.w36;
        state.w86 = state.w18 | state.w133;
        state.w86 = state.w130 ^ state.w86;
        state.w84 = state.w18 | state.w133;
        state.w17 = state.w36 & ~state.w133;
        state.w142 = state.w17 ^ state.w18;
        state.w93 = state.w79 ^ state.w93;
        state.w143 = state.w79 ^ state.w36;
        state.w144 = state.w18 | state.w143;
        state.w144 = state.w133 ^ state.w144;
        state.w145 = state.w143 & ~state.w18;
        state.w145 = state.w130 ^ state.w145;
        state.w130 = state.w79 & ~state.w36;
        state.w84 = state.w130 ^ state.w84;
        state.w146 = state.w130 & ~state.w18;
        state.w146 = state.w36 ^ state.w146;
        state.w147 = state.w130 & ~state.w18;
        state.w130 = state.w130 & ~state.w18;
        state.w130 = state.w143 ^ state.w130;
        state.w148 = state.w126 ^ state.w148;
        state.w148 = state.w104 | state.w148;
        state.w148 = state.w116 ^ state.w148;
        state.w116 = state.w131 & ~state.w148;
        state.w116 = state.w129 ^ state.w116;
        // w149 accumulates w116, and the next steps fold the terms built earlier from w12, w61 and
        // w62 with it, ending in updates to w37, w19, w121 and w4.
        state.w149 = state.w116 ^ state.w149;
        state.w68 = state.w149 | state.w68;
        state.w68 = state.w35 ^ state.w68;
        state.w68 = state.w47 | state.w68;
        state.w69 = state.w149 | state.w69;
        state.w69 = state.w74 ^ state.w69;
        state.w70 = state.w149 | state.w70;
        state.w70 = state.w40 ^ state.w70;
        state.w70 = state.w70 & ~state.w47;
        state.w39 = state.w39 & ~state.w149;
        state.w39 = state.w67 ^ state.w39;
        state.w52 = state.w149 | state.w52;
        state.w52 = state.w71 ^ state.w52;
        state.w52 = state.w47 | state.w52;
        state.w52 = state.w39 ^ state.w52;
        state.w37 = state.w52 ^ state.w37;
        state.w52 = state.w37 | state.w18;
        state.w39 = state.w113 & ~state.w37;
        state.w72 = state.w149 | state.w72;
        state.w72 = state.w23 ^ state.w72;
        state.w68 = state.w72 ^ state.w68;
        // w19 accumulates the w68 result. The several copies of w21 & ~w19 and w21 & w19 that
        // follow are then reworked separately, for example the copy that is ANDed with w18 into
        // w74.
        state.w19 = state.w68 ^ state.w19;
        state.w68 = state.w105 & ~state.w19;
        state.w68 = state.w138 & ~state.w68;
        state.w72 = state.w21 & ~state.w19;
        state.w23 = state.w21 & ~state.w19;
        state.w71 = state.w21 & state.w19;
        state.w67 = state.w21 & state.w19;
        state.w67 = state.w18 & ~state.w67;
        state.w40 = state.w21 & ~state.w19;
        state.w82 = state.w19 & state.w82;
        state.w140 = state.w140 & ~state.w19;
        state.w74 = state.w21 & ~state.w19;
        state.w74 = state.w74 & state.w18;
        state.w35 = state.w21 & ~state.w19;
        state.w63 = state.w63 & ~state.w149;
        state.w63 = state.w33 ^ state.w63;
        state.w63 = state.w47 | state.w63;
        state.w63 = state.w69 ^ state.w63;
        state.w121 = state.w63 ^ state.w121;
        state.w51 = state.w51 & ~state.w149;
        state.w51 = state.w58 ^ state.w51;
        state.w70 = state.w51 ^ state.w70;
        // w4 accumulates w70. The block that follows pairs w4 with w2, w9, w22, w56, w78, w8 and
        // w134, using w13 as a mask, to build w124, w31, w51, w120, w33 and w55.
        state.w4 = state.w70 ^ state.w4;
        state.w70 = state.w4 & state.w22;
        state.w70 = state.w70 & ~state.w9;
        state.w51 = state.w22 ^ state.w4;
        state.w51 = state.w9 | state.w51;
        state.w58 = state.w4 & state.w2;
        state.w58 = state.w60 ^ state.w58;
        state.w60 = state.w58 & ~state.w9;
        state.w63 = state.w4 & state.w8;
        state.w63 = state.w9 | state.w63;
        state.w69 = state.w4 & ~state.w78;
        state.w69 = state.w56 ^ state.w69;
        state.w124 = state.w69 ^ state.w124;
        state.w124 = state.w124 & ~state.w13;
        state.w124 = state.w70 ^ state.w124;
        state.w70 = state.w4 & ~state.w2;
        state.w70 = state.w56 ^ state.w70;
        state.w63 = state.w70 ^ state.w63;
        state.w70 = state.w4 & state.w2;
        state.w70 = state.w2 ^ state.w70;
        state.w70 = state.w9 | state.w70;
        state.w31 = state.w4 & state.w31;
        state.w51 = state.w31 ^ state.w51;
        state.w51 = state.w51 | state.w13;
        state.w31 = state.w4 & state.w2;
        state.w31 = state.w22 ^ state.w31;
        state.w31 = state.w31 & ~state.w9;
        state.w31 = state.w58 ^ state.w31;
        state.w31 = state.w31 & ~state.w13;
        state.w31 = state.w63 ^ state.w31;
        state.w63 = state.w9 | state.w4;
        state.w63 = state.w13 & state.w63;
        state.w58 = state.w4 & ~state.w56;
        state.w58 = state.w2 ^ state.w58;
        state.w33 = state.w9 | state.w58;
        state.w116 = state.w4 & ~state.w2;
        state.w116 = state.w9 | state.w116;
        state.w116 = state.w58 ^ state.w116;
        state.w78 = state.w4 & ~state.w78;
        state.w78 = state.w22 ^ state.w78;
        state.w58 = state.w4 & state.w22;
        state.w58 = state.w134 ^ state.w58;
        state.w58 = state.w9 | state.w58;
        state.w58 = state.w69 ^ state.w58;
        state.w120 = state.w58 ^ state.w120;
        state.w58 = state.w4 & ~state.w134;
        state.w58 = state.w56 ^ state.w58;
        state.w70 = state.w58 ^ state.w70;
        state.w63 = state.w70 ^ state.w63;
        state.w70 = state.w13 | state.w70;
        state.w70 = state.w116 ^ state.w70;
        state.w60 = state.w58 ^ state.w60;
        state.w60 = state.w60 | state.w13;
        state.w60 = state.w78 ^ state.w60;
        state.w78 = state.w4 & ~state.w22;
        state.w78 = state.w2 ^ state.w78;
        state.w78 = state.w78 & ~state.w9;
        state.w51 = state.w78 ^ state.w51;
        state.w8 = state.w4 & state.w8;
        state.w8 = state.w22 ^ state.w8;
        state.w33 = state.w8 ^ state.w33;
        state.w55 = state.w33 ^ state.w55;
        state.w131 = state.w148 & ~state.w131;
        state.w131 = state.w129 ^ state.w131;
        // w150 accumulates w131. The updated w150 then drives the w43, w59, w75, w28 and w45
        // terms, and later the w8, w22, w34, w44 and w89 terms.
        state.w150 = state.w131 ^ state.w150;
        state.w43 = state.w150 | state.w43;
        state.w43 = state.w97 ^ state.w43;
        state.w43 = state.w43 & state.w15;
        state.w59 = state.w59 & ~state.w150;
        state.w59 = state.w25 ^ state.w59;
        state.w75 = state.w150 | state.w75;
        state.w75 = state.w28 ^ state.w75;
        // w28 becomes w151 & ~w150, so w151 & ~w28 equals w151 & w150. With w151 = 6 and w150 = 3,
        // w28 is 4 and w25 is 2 = 6 & 3.
        state.w28 = state.w151 & ~state.w150;
        state.w25 = state.w151 & ~state.w28;
        state.w97 = state.w64 | state.w25;
        state.w131 = state.w112 | state.w25;
        state.w25 = state.w112 | state.w25;
        state.w25 = state.w62 & state.w25;
        state.w129 = state.w28 & ~state.w112;
        state.w129 = state.w28 ^ state.w129;
        state.w129 = state.w62 & state.w129;
        state.w45 = state.w45 & ~state.w150;
        state.w45 = state.w11 ^ state.w45;
        state.w43 = state.w45 ^ state.w43;
        // w26 accumulates the w43 result. (w26 | w92) ^ w92 then equals w26 & ~w92, and w45 and
        // w43 both take that value ANDed with w36.
        state.w26 = state.w43 ^ state.w26;
        state.w43 = state.w26 | state.w92;
        state.w43 = state.w92 ^ state.w43;
        state.w45 = state.w43 & state.w36;
        state.w43 = state.w43 & state.w36;
        state.w11 = state.w36 & ~state.w26;
        state.w11 = state.w91 & ~state.w11;
        state.w148 = state.w26 | state.w92;
        state.w33 = state.w148 & ~state.w36;
        state.w148 = state.w36 | state.w148;
        state.w8 = state.w150 ^ state.w112;
        state.w8 = state.w62 & state.w8;
        state.w22 = state.w150 & ~state.w112;
        state.w22 = state.w151 ^ state.w22;
        state.w22 = state.w62 & ~state.w22;
        state.w22 = state.w151 ^ state.w22;
        state.w22 = state.w64 | state.w22;
        state.w22 = state.w129 ^ state.w22;
        state.w22 = state.w22 & ~state.w77;
        state.w34 = state.w150 | state.w34;
        state.w34 = state.w27 ^ state.w34;
        state.w34 = state.w15 & ~state.w34;
        state.w34 = state.w59 ^ state.w34;
        // w152 accumulates w34. The masks built against it finish the words w101, w7, w47 and w60,
        // each updated by XOR with its previous value.
        state.w152 = state.w34 ^ state.w152;
        state.w51 = state.w51 & ~state.w152;
        state.w51 = state.w63 ^ state.w51;
        state.w101 = state.w51 ^ state.w101;
        state.w120 = state.w120 & ~state.w152;
        state.w120 = state.w55 ^ state.w120;
        state.w7 = state.w120 ^ state.w7;
        state.w120 = state.w9 & ~state.w152;
        state.w124 = state.w152 | state.w124;
        state.w124 = state.w31 ^ state.w124;
        state.w47 = state.w124 ^ state.w47;
        state.w60 = state.w152 | state.w60;
        state.w60 = state.w70 ^ state.w60;
        state.w60 = state.w60 ^ state.w15;
        state.w137 = state.w137 & ~state.w152;
        state.w44 = state.w150 | state.w44;
        state.w44 = state.w89 ^ state.w44;
        state.w44 = state.w44 & state.w15;
        // w150 ^ w151 is folded into w153, and w150 & ~w151 feeds w31, w154 and the w51, w131 and
        // w63 terms that follow.
        state.w89 = state.w150 ^ state.w151;
        state.w153 = state.w89 ^ state.w153;
        state.w70 = state.w153 ^ state.w62;
        state.w153 = state.w62 | state.w153;
        state.w124 = state.w150 & ~state.w151;
        state.w31 = state.w124 ^ state.w112;
        state.w31 = state.w31 ^ state.w62;
        state.w154 = state.w124 ^ state.w154;
        state.w25 = state.w154 ^ state.w25;
        state.w25 = state.w25 & ~state.w64;
        state.w55 = state.w124 & ~state.w112;
        state.w51 = state.w124 & ~state.w112;
        state.w51 = state.w28 ^ state.w51;
        state.w131 = state.w124 ^ state.w131;
        state.w63 = state.w62 & ~state.w131;
        state.w63 = state.w51 ^ state.w63;
        state.w25 = state.w63 ^ state.w25;
        state.w131 = state.w62 & state.w131;
        state.w63 = state.w150 & ~state.w112;
        state.w63 = state.w28 ^ state.w63;
        state.w8 = state.w63 ^ state.w8;
        state.w8 = state.w8 & ~state.w64;
        state.w63 = state.w150 & ~state.w112;
        state.w63 = state.w62 & ~state.w63;
        // These are the last writes of the call. The values left in w34, w51, w63, w8, w25 and the
        // other words set here are what the next reader of the shared CipherState will see.
        state.w51 = state.w112 | state.w150;
        state.w51 = state.w28 ^ state.w51;
        state.w34 = state.w51 | state.w62;
    }

    /**
     * Holds the reference passed to the constructor. Because it is final and never copied, every
     * processBlock call reads and writes the caller's CipherState itself.
     */
    final CipherState state;
}
