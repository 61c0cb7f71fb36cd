package com.google.android.gms.crypto;

import java.lang.reflect.Field;
import java.util.Random;

/**
 * Fills every word of one CipherState from a Random seeded with the first argument, runs the three
 * rounds on it in turn through BlockTransform, and after each prints, in hex, the words that the
 * round's closing statements set or read.
 */
final class Example {
    public static void main(String[] args) throws IllegalAccessException {
        CipherState state = new CipherState();
        Random random = new Random(Long.parseLong(args[0]));
        // The fields are declared in name order, the order in which they come back here.
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        BlockTransform round = new BlockProcessor(state);
        round.processBlock(null, null);
        System.out.printf("BlockProcessor r08=%08x r186=%08x%n", state.r08, state.r186);
        round = new StateTransform(state);
        round.processBlock(null, null);
        System.out.printf("StateTransform w34=%08x w51=%08x w62=%08x%n",
                state.w34, state.w51, state.w62);
        round = new StateUpdater(state);
        round.processBlock(null, null);
        System.out.printf("StateUpdater r44=%08x r28=%08x r146=%08x r161=%08x%n",
                state.r44, state.r28, state.r146, state.r161);
    }
}
