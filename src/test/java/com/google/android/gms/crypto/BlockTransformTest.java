/*
 * Checks the three rounds against a CipherState whose every word comes from a Random seeded with
 * 1, so each test starts from identical words. The per-round tests assert one relation set by the
 * round's closing statements and a hash of all words. The loop tests run each constructor in
 * ROUNDS and compare word arrays read back by reflection. filled and words both walk
 * getDeclaredFields, so index i of a snapshot holds the i-th value drawn.
 */
package com.google.android.gms.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class BlockTransformTest {
    private static final List<Function<CipherState, BlockTransform>> ROUNDS =
            Arrays.asList(BlockProcessor::new, StateTransform::new, StateUpdater::new);

    // Each known answer hashes all words in name order after one call from the same seed. They
    // were recorded once from the first commit's circuit, so a changed or reordered step fails.
    @Test
    public void blockProcessorRound() {
        CipherState state = filled();
        BlockTransform round = new BlockProcessor(state);
        round.processBlock(null, null);
        // This holds for any seed: if r186 ends as 0x0000000F, r08 ends as 0xFFFFFFF0.
        assertEquals(~state.r186, state.r08);
        // The relation above checks only two words; this hash covers every word, so a change to
        // any other step fails here.
        assertEquals(1731480057, Arrays.hashCode(words(state)));
    }

    @Test
    public void stateTransformRound() {
        CipherState state = filled();
        BlockTransform round = new StateTransform(state);
        round.processBlock(null, null);
        // For example, w51 = 0x5 and w62 = 0x3 give w34 = 0x7.
        assertEquals(state.w51 | state.w62, state.w34);
        assertEquals(2038610918, Arrays.hashCode(words(state)));
    }

    @Test
    public void stateUpdaterRound() {
        CipherState state = filled();
        BlockTransform round = new StateUpdater(state);
        round.processBlock(null, null);
        // For example, r161 = 0xC and r146 = 0x4 give r44 = 0x8.
        assertEquals(state.r161 & ~state.r146, state.r44);
        assertEquals(-1694084203, Arrays.hashCode(words(state)));
    }

    @Test
    public void instancesOnOneStateShareItsWords() {
        for (Function<CipherState, BlockTransform> factory : ROUNDS) {
            CipherState shared = filled();
            BlockTransform first = factory.apply(shared);
            BlockTransform second = factory.apply(shared);
            first.processBlock(null, null);
            second.processBlock(null, null);
            CipherState single = filled();
            BlockTransform round = factory.apply(single);
            round.processBlock(null, null);
            round.processBlock(null, null);
            // Without this check, the next assertion would also pass for a round that changed
            // nothing.
            assertFalse(Arrays.equals(words(filled()), words(shared)));
            // Two instances run once each match one instance run twice, so each call works on the
            // shared CipherState's words.
            assertArrayEquals(words(single), words(shared));
        }
    }

    @Test
    public void buffersAreNeitherReadNorWritten() {
        for (Function<CipherState, BlockTransform> factory : ROUNDS) {
            byte[] in = {1, 2, 3};
            byte[] out = {4, 5, 6};
            CipherState withBuffers = filled();
            factory.apply(withBuffers).processBlock(in, out);
            CipherState withNulls = filled();
            factory.apply(withNulls).processBlock(null, null);
            assertArrayEquals(new byte[] {1, 2, 3}, in);
            assertArrayEquals(new byte[] {4, 5, 6}, out);
            // Matching words show that the buffers do not steer the round either.
            assertArrayEquals(words(withNulls), words(withBuffers));
        }
    }

    @Test
    public void nullStateFailsOnFirstCall() {
        for (Function<CipherState, BlockTransform> factory : ROUNDS) {
            // Construction with a null state sits outside the try, so it must not throw; the
            // failure is expected only once processBlock reaches the state.
            BlockTransform round = factory.apply(null);
            try {
                round.processBlock(null, null);
                fail("expected a NullPointerException");
            } catch (NullPointerException expected) {
            }
        }
    }

    // Every word from one fixed seed, in name order, the order in which the fields are declared.
    private static CipherState filled() {
        CipherState state = new CipherState();
        Random random = new Random(1);
        try {
            for (Field field : CipherState.class.getDeclaredFields()) {
                field.setInt(state, random.nextInt());
            }
        } catch (IllegalAccessException e) {
            // Wrapping the checked reflection error lets filled need no throws clause, and a
            // failure still fails the test.
            throw new AssertionError(e);
        }
        return state;
    }

    private static int[] words(CipherState state) {
        Field[] fields = CipherState.class.getDeclaredFields();
        int[] words = new int[fields.length];
        try {
            for (int i = 0; i < fields.length; i++) {
                words[i] = fields[i].getInt(state);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return words;
    }
}
