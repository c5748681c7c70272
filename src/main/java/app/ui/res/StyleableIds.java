/*
 * Stores thirty-four int arrays, STYLEABLE_1 to STYLEABLE_34, and beside each a set of int
 * constants that are positions within that array: STYLEABLE_n_ATTR_k always equals k, so
 * STYLEABLE_n[STYLEABLE_n_ATTR_k] reads the entry at position k. An array and its constants are
 * linked only by name and position, so adding, removing or reordering a value means renumbering
 * every later constant of that array by hand. Every array keeps its values in ascending numeric
 * order, and several values recur in more than one array at different positions. Some positions
 * have no constant at all.
 */
package app.ui.res;

/**
 * Styleable attribute arrays, each followed by the indexes of its entries.
 */
public final class StyleableIds {
    /**
     * Eight values, all named; for example STYLEABLE_1[STYLEABLE_1_ATTR_3] reads the fourth entry,
     * 2130903343. Like every array here it is one shared instance: final fixes only the reference,
     * so writing to an element would change what every reader of the array sees.
     */
    public static final int[] STYLEABLE_1 = {16842964, 16843919, 16844096, 2130903343, 2130903365, 2130903621, 2130903622, 2130903837};
    /**
     * The ATTR fields are compile-time constants, so callers hold copies of their values and must
     * be recompiled if one changes, while the arrays are read at run time.
     */
    public static final int STYLEABLE_1_ATTR_0 = 0;
    public static final int STYLEABLE_1_ATTR_1 = 1;
    public static final int STYLEABLE_1_ATTR_2 = 2;
    public static final int STYLEABLE_1_ATTR_3 = 3;
    public static final int STYLEABLE_1_ATTR_4 = 4;
    public static final int STYLEABLE_1_ATTR_5 = 5;
    public static final int STYLEABLE_1_ATTR_6 = 6;
    public static final int STYLEABLE_1_ATTR_7 = 7;

    /**
     * Both entries are named, so array and constants stay in step as long as neither value moves.
     */
    public static final int[] STYLEABLE_2 = {2130903619, 2130903620};
    public static final int STYLEABLE_2_ATTR_0 = 0;
    public static final int STYLEABLE_2_ATTR_1 = 1;

    /**
     * Seven values; the last, 2130903980, sits at position 6, the highest index STYLEABLE_3_ATTR_6
     * can reach.
     */
    public static final int[] STYLEABLE_3 = {2130903104, 2130903114, 2130903116, 2130903444, 2130903675, 2130903714, 2130903980};
    public static final int STYLEABLE_3_ATTR_0 = 0;
    public static final int STYLEABLE_3_ATTR_1 = 1;
    public static final int STYLEABLE_3_ATTR_2 = 2;
    public static final int STYLEABLE_3_ATTR_3 = 3;
    public static final int STYLEABLE_3_ATTR_4 = 4;
    public static final int STYLEABLE_3_ATTR_5 = 5;
    public static final int STYLEABLE_3_ATTR_6 = 6;

    /**
     * Thirteen values but constants only for positions 0 to 11; the last entry, 2130903797 at
     * position 12, has no named index, so reaching it takes the literal 12.
     */
    public static final int[] STYLEABLE_4 = {16843840, 2130903112, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903129, 2130903130, 2130903131, 2130903423, 2130903794, 2130903797};
    public static final int STYLEABLE_4_ATTR_0 = 0;
    public static final int STYLEABLE_4_ATTR_1 = 1;
    public static final int STYLEABLE_4_ATTR_2 = 2;
    public static final int STYLEABLE_4_ATTR_3 = 3;
    public static final int STYLEABLE_4_ATTR_4 = 4;
    public static final int STYLEABLE_4_ATTR_5 = 5;
    public static final int STYLEABLE_4_ATTR_6 = 6;
    public static final int STYLEABLE_4_ATTR_7 = 7;
    public static final int STYLEABLE_4_ATTR_8 = 8;
    public static final int STYLEABLE_4_ATTR_9 = 9;
    public static final int STYLEABLE_4_ATTR_10 = 10;
    public static final int STYLEABLE_4_ATTR_11 = 11;

    /**
     * Forty-two values at positions 0 to 41; the first seven are the smaller numbers and the rest
     * the larger ones, which keeps the whole array ascending.
     */
    public static final int[] STYLEABLE_5 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903175, 2130903176, 2130903179, 2130903180, 2130903182, 2130903183, 2130903184, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903197, 2130903198, 2130903199, 2130903201, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903354, 2130903435, 2130903504, 2130903508, 2130903779, 2130903794, 2130903797, 2130903803, 2130903912, 2130903916};
    public static final int STYLEABLE_5_ATTR_0 = 0;
    public static final int STYLEABLE_5_ATTR_1 = 1;
    public static final int STYLEABLE_5_ATTR_2 = 2;
    public static final int STYLEABLE_5_ATTR_3 = 3;
    public static final int STYLEABLE_5_ATTR_4 = 4;
    public static final int STYLEABLE_5_ATTR_5 = 5;
    public static final int STYLEABLE_5_ATTR_6 = 6;
    public static final int STYLEABLE_5_ATTR_7 = 7;
    public static final int STYLEABLE_5_ATTR_8 = 8;
    public static final int STYLEABLE_5_ATTR_9 = 9;
    public static final int STYLEABLE_5_ATTR_10 = 10;
    public static final int STYLEABLE_5_ATTR_11 = 11;
    public static final int STYLEABLE_5_ATTR_12 = 12;
    public static final int STYLEABLE_5_ATTR_13 = 13;
    public static final int STYLEABLE_5_ATTR_14 = 14;
    public static final int STYLEABLE_5_ATTR_15 = 15;
    public static final int STYLEABLE_5_ATTR_16 = 16;
    public static final int STYLEABLE_5_ATTR_17 = 17;
    public static final int STYLEABLE_5_ATTR_18 = 18;
    public static final int STYLEABLE_5_ATTR_19 = 19;
    public static final int STYLEABLE_5_ATTR_20 = 20;
    public static final int STYLEABLE_5_ATTR_21 = 21;
    public static final int STYLEABLE_5_ATTR_22 = 22;
    public static final int STYLEABLE_5_ATTR_23 = 23;
    public static final int STYLEABLE_5_ATTR_24 = 24;
    public static final int STYLEABLE_5_ATTR_25 = 25;
    public static final int STYLEABLE_5_ATTR_26 = 26;
    public static final int STYLEABLE_5_ATTR_27 = 27;
    public static final int STYLEABLE_5_ATTR_28 = 28;
    public static final int STYLEABLE_5_ATTR_29 = 29;
    public static final int STYLEABLE_5_ATTR_30 = 30;
    public static final int STYLEABLE_5_ATTR_31 = 31;
    public static final int STYLEABLE_5_ATTR_32 = 32;
    public static final int STYLEABLE_5_ATTR_33 = 33;
    public static final int STYLEABLE_5_ATTR_34 = 34;
    public static final int STYLEABLE_5_ATTR_35 = 35;
    public static final int STYLEABLE_5_ATTR_36 = 36;
    public static final int STYLEABLE_5_ATTR_37 = 37;
    /**
     * Position 38, holding 2130903797, has no constant, so the numbering jumps from 37 to 39;
     * inserting a value anywhere before it would require raising every constant from 38 onward.
     */
    public static final int STYLEABLE_5_ATTR_39 = 39;
    public static final int STYLEABLE_5_ATTR_40 = 40;
    public static final int STYLEABLE_5_ATTR_41 = 41;

    /**
     * Seven values, all named; its entries at positions 4 and 6, 2130903792 and 2130903810, are
     * also at positions 1 and 2 of STYLEABLE_15.
     */
    public static final int[] STYLEABLE_6 = {2130903174, 2130903193, 2130903194, 2130903195, 2130903792, 2130903809, 2130903810};
    public static final int STYLEABLE_6_ATTR_0 = 0;
    public static final int STYLEABLE_6_ATTR_1 = 1;
    public static final int STYLEABLE_6_ATTR_2 = 2;
    public static final int STYLEABLE_6_ATTR_3 = 3;
    public static final int STYLEABLE_6_ATTR_4 = 4;
    public static final int STYLEABLE_6_ATTR_5 = 5;
    public static final int STYLEABLE_6_ATTR_6 = 6;

    /**
     * Two values, both named, so only indexes 0 and 1 are valid.
     */
    public static final int[] STYLEABLE_7 = {2130903205, 2130903208};
    public static final int STYLEABLE_7_ATTR_0 = 0;
    public static final int STYLEABLE_7_ATTR_1 = 1;

    /**
     * Its middle entry, 2130903667, is also the sole entry of STYLEABLE_24, where it sits at
     * position 0 instead of 1, so an index constant taken from one of these arrays does not fit
     * the other.
     */
    public static final int[] STYLEABLE_8 = {2130903206, 2130903667, 2130903793};
    public static final int STYLEABLE_8_ATTR_0 = 0;
    public static final int STYLEABLE_8_ATTR_1 = 1;
    public static final int STYLEABLE_8_ATTR_2 = 2;

    /**
     * Its first entry is the only entry of STYLEABLE_10, so STYLEABLE_9_ATTR_0 and
     * STYLEABLE_10_ATTR_0, both 0, reach the same value, while index 1 is out of range for
     * STYLEABLE_10 and throws ArrayIndexOutOfBoundsException there.
     */
    public static final int[] STYLEABLE_9 = {2130903121, 2130903122};
    public static final int STYLEABLE_9_ATTR_0 = 0;
    public static final int STYLEABLE_9_ATTR_1 = 1;

    public static final int[] STYLEABLE_10 = {2130903121};
    public static final int STYLEABLE_10_ATTR_0 = 0;

    public static final int[] STYLEABLE_11 = {2130903541, 2130903625};
    public static final int STYLEABLE_11_ATTR_0 = 0;
    public static final int STYLEABLE_11_ATTR_1 = 1;

    /**
     * Two smaller values followed by one larger, still ascending; all three positions are named.
     */
    public static final int[] STYLEABLE_12 = {16843017, 16843264, 2130903420};
    public static final int STYLEABLE_12_ATTR_0 = 0;
    public static final int STYLEABLE_12_ATTR_1 = 1;
    public static final int STYLEABLE_12_ATTR_2 = 2;

    /**
     * A single value, so STYLEABLE_13_ATTR_0 is the only usable index.
     */
    public static final int[] STYLEABLE_13 = {16843296};
    public static final int STYLEABLE_13_ATTR_0 = 0;

    /**
     * Twenty-one values at positions 0 to 20; its first entry, 16842964, is also the first entry
     * of STYLEABLE_1.
     */
    public static final int[] STYLEABLE_14 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903112, 2130903113, 2130903276, 2130903343, 2130903503, 2130903505, 2130903506, 2130903507, 2130903509, 2130903510, 2130903779, 2130903794, 2130903797, 2130903839, 2130903840};
    public static final int STYLEABLE_14_ATTR_0 = 0;
    public static final int STYLEABLE_14_ATTR_1 = 1;
    public static final int STYLEABLE_14_ATTR_2 = 2;
    public static final int STYLEABLE_14_ATTR_3 = 3;
    public static final int STYLEABLE_14_ATTR_4 = 4;
    public static final int STYLEABLE_14_ATTR_5 = 5;
    public static final int STYLEABLE_14_ATTR_6 = 6;
    public static final int STYLEABLE_14_ATTR_7 = 7;
    public static final int STYLEABLE_14_ATTR_8 = 8;
    public static final int STYLEABLE_14_ATTR_9 = 9;
    public static final int STYLEABLE_14_ATTR_10 = 10;
    public static final int STYLEABLE_14_ATTR_11 = 11;
    public static final int STYLEABLE_14_ATTR_12 = 12;
    public static final int STYLEABLE_14_ATTR_13 = 13;
    public static final int STYLEABLE_14_ATTR_14 = 14;
    public static final int STYLEABLE_14_ATTR_15 = 15;
    public static final int STYLEABLE_14_ATTR_16 = 16;
    /**
     * Positions 17 and 18, holding 2130903794 and 2130903797, have no constants, so the numbering
     * jumps from 16 to 19 and those two entries are reachable only by literal index.
     */
    public static final int STYLEABLE_14_ATTR_19 = 19;
    public static final int STYLEABLE_14_ATTR_20 = 20;

    /**
     * Three values, all named; its second and third equal the fifth and seventh entries of
     * STYLEABLE_6.
     */
    public static final int[] STYLEABLE_15 = {2130903173, 2130903792, 2130903810};
    public static final int STYLEABLE_15_ATTR_0 = 0;
    public static final int STYLEABLE_15_ATTR_1 = 1;
    public static final int STYLEABLE_15_ATTR_2 = 2;

    /**
     * Ten values, but position 0 (16843277) and position 5 (2130903712) have no constants; the
     * named indexes are 1 to 4 and 6 to 9.
     */
    public static final int[] STYLEABLE_16 = {16843277, 2130903302, 2130903303, 2130903304, 2130903305, 2130903712, 2130903769, 2130904000, 2130904001, 2130904002};
    public static final int STYLEABLE_16_ATTR_1 = 1;
    public static final int STYLEABLE_16_ATTR_2 = 2;
    public static final int STYLEABLE_16_ATTR_3 = 3;
    public static final int STYLEABLE_16_ATTR_4 = 4;
    /**
     * The jump from 4 to 6 marks the unnamed position 5.
     */
    public static final int STYLEABLE_16_ATTR_6 = 6;
    public static final int STYLEABLE_16_ATTR_7 = 7;
    public static final int STYLEABLE_16_ATTR_8 = 8;
    public static final int STYLEABLE_16_ATTR_9 = 9;

    /**
     * Ten values, all named; its first four entries are the same run that fills positions 1 to 4
     * of STYLEABLE_14.
     */
    public static final int[] STYLEABLE_17 = {16843191, 16843192, 16843193, 16843194, 2130903525, 2130903534, 2130903535, 2130903542, 2130903543, 2130903547};
    public static final int STYLEABLE_17_ATTR_0 = 0;
    public static final int STYLEABLE_17_ATTR_1 = 1;
    public static final int STYLEABLE_17_ATTR_2 = 2;
    public static final int STYLEABLE_17_ATTR_3 = 3;
    public static final int STYLEABLE_17_ATTR_4 = 4;
    public static final int STYLEABLE_17_ATTR_5 = 5;
    public static final int STYLEABLE_17_ATTR_6 = 6;
    public static final int STYLEABLE_17_ATTR_7 = 7;
    public static final int STYLEABLE_17_ATTR_8 = 8;
    public static final int STYLEABLE_17_ATTR_9 = 9;

    /**
     * Same two values in the same order as STYLEABLE_19, so their index constants agree, but an
     * edit to this literal does not carry over to the other array.
     */
    public static final int[] STYLEABLE_18 = {2130903161, 2130903978};
    public static final int STYLEABLE_18_ATTR_0 = 0;
    public static final int STYLEABLE_18_ATTR_1 = 1;

    /**
     * Each initializer builds its own array, so comparing this with STYLEABLE_18 by == gives false
     * while Arrays.equals gives true.
     */
    public static final int[] STYLEABLE_19 = {2130903161, 2130903978};
    public static final int STYLEABLE_19_ATTR_0 = 0;
    public static final int STYLEABLE_19_ATTR_1 = 1;

    /**
     * Only 2130903794 and 2130903797, both named; this adjacent pair also sits inside STYLEABLE_4,
     * STYLEABLE_5, STYLEABLE_14 and STYLEABLE_32, and each of those leaves one or both of its
     * positions without a constant.
     */
    public static final int[] STYLEABLE_20 = {2130903794, 2130903797};
    public static final int STYLEABLE_20_ATTR_0 = 0;
    public static final int STYLEABLE_20_ATTR_1 = 1;

    /**
     * Its last two values, 16844159 and 2130903624, are also the last two of STYLEABLE_22 at the
     * same positions 1 and 2, so the ATTR_1 and ATTR_2 constants of either array pick the same
     * values from both.
     */
    public static final int[] STYLEABLE_21 = {16843958, 16844159, 2130903624};
    public static final int STYLEABLE_21_ATTR_0 = 0;
    public static final int STYLEABLE_21_ATTR_1 = 1;
    public static final int STYLEABLE_21_ATTR_2 = 2;

    /**
     * Differs from STYLEABLE_21 only at position 0, where it holds 16842804 in place of 16843958.
     */
    public static final int[] STYLEABLE_22 = {16842804, 16844159, 2130903624};
    public static final int STYLEABLE_22_ATTR_0 = 0;
    public static final int STYLEABLE_22_ATTR_1 = 1;
    public static final int STYLEABLE_22_ATTR_2 = 2;

    /**
     * Single-entry arrays like this accept only index 0; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_23 = {2130903708};
    public static final int STYLEABLE_23_ATTR_0 = 0;

    /**
     * Holds the value found at position 1 of STYLEABLE_8, but here it is at position 0.
     */
    public static final int[] STYLEABLE_24 = {2130903667};
    public static final int STYLEABLE_24_ATTR_0 = 0;

    public static final int[] STYLEABLE_25 = {2130903128};
    public static final int STYLEABLE_25_ATTR_0 = 0;

    /**
     * Ten values, all named and ascending; the run skips 2130903276, which instead sits at
     * position 8 of STYLEABLE_14.
     */
    public static final int[] STYLEABLE_26 = {2130903271, 2130903272, 2130903273, 2130903274, 2130903275, 2130903277, 2130903278, 2130903279, 2130903280, 2130903281};
    public static final int STYLEABLE_26_ATTR_0 = 0;
    public static final int STYLEABLE_26_ATTR_1 = 1;
    public static final int STYLEABLE_26_ATTR_2 = 2;
    public static final int STYLEABLE_26_ATTR_3 = 3;
    public static final int STYLEABLE_26_ATTR_4 = 4;
    public static final int STYLEABLE_26_ATTR_5 = 5;
    public static final int STYLEABLE_26_ATTR_6 = 6;
    public static final int STYLEABLE_26_ATTR_7 = 7;
    public static final int STYLEABLE_26_ATTR_8 = 8;
    public static final int STYLEABLE_26_ATTR_9 = 9;

    /**
     * Twenty-two values at positions 0 to 21.
     */
    public static final int[] STYLEABLE_27 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903426, 2130903427, 2130903551, 2130903552, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130903928, 2130903929, 2130903930, 2130903934, 2130903959, 2130903960, 2130903961, 2130903963};
    public static final int STYLEABLE_27_ATTR_0 = 0;
    /**
     * Position 1, holding 16842788, has no constant, so the numbering goes from 0 straight to 2.
     */
    public static final int STYLEABLE_27_ATTR_2 = 2;
    public static final int STYLEABLE_27_ATTR_3 = 3;
    public static final int STYLEABLE_27_ATTR_4 = 4;
    public static final int STYLEABLE_27_ATTR_5 = 5;
    public static final int STYLEABLE_27_ATTR_6 = 6;
    public static final int STYLEABLE_27_ATTR_7 = 7;
    public static final int STYLEABLE_27_ATTR_8 = 8;
    public static final int STYLEABLE_27_ATTR_9 = 9;
    public static final int STYLEABLE_27_ATTR_10 = 10;
    public static final int STYLEABLE_27_ATTR_11 = 11;
    public static final int STYLEABLE_27_ATTR_12 = 12;
    public static final int STYLEABLE_27_ATTR_13 = 13;
    public static final int STYLEABLE_27_ATTR_14 = 14;
    public static final int STYLEABLE_27_ATTR_15 = 15;
    public static final int STYLEABLE_27_ATTR_16 = 16;
    public static final int STYLEABLE_27_ATTR_17 = 17;
    public static final int STYLEABLE_27_ATTR_18 = 18;
    public static final int STYLEABLE_27_ATTR_19 = 19;
    public static final int STYLEABLE_27_ATTR_20 = 20;
    public static final int STYLEABLE_27_ATTR_21 = 21;

    /**
     * Eight values, all named; 16843039 here at position 0 is at position 4 of STYLEABLE_5, and
     * 2130903112 and 2130903113 at positions 4 and 5 are at 6 and 7 of STYLEABLE_14, so a shared
     * value does not mean a shared index.
     */
    public static final int[] STYLEABLE_28 = {16843039, 2130903073, 2130903088, 2130903109, 2130903112, 2130903113, 2130903343, 2130903673};
    public static final int STYLEABLE_28_ATTR_0 = 0;
    public static final int STYLEABLE_28_ATTR_1 = 1;
    public static final int STYLEABLE_28_ATTR_2 = 2;
    public static final int STYLEABLE_28_ATTR_3 = 3;
    public static final int STYLEABLE_28_ATTR_4 = 4;
    public static final int STYLEABLE_28_ATTR_5 = 5;
    public static final int STYLEABLE_28_ATTR_6 = 6;
    public static final int STYLEABLE_28_ATTR_7 = 7;

    /**
     * Twenty-six values, all named: 2130903855 to 2130903877 fill positions 0 to 22 without a gap,
     * so position k holds 2130903855 + k there; the run then skips 2130903878, so from position 23
     * to 25 position k holds 2130903856 + k.
     */
    public static final int[] STYLEABLE_29 = {2130903855, 2130903856, 2130903857, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869, 2130903870, 2130903871, 2130903872, 2130903873, 2130903874, 2130903875, 2130903876, 2130903877, 2130903879, 2130903880, 2130903881};
    public static final int STYLEABLE_29_ATTR_0 = 0;
    public static final int STYLEABLE_29_ATTR_1 = 1;
    public static final int STYLEABLE_29_ATTR_2 = 2;
    public static final int STYLEABLE_29_ATTR_3 = 3;
    public static final int STYLEABLE_29_ATTR_4 = 4;
    public static final int STYLEABLE_29_ATTR_5 = 5;
    public static final int STYLEABLE_29_ATTR_6 = 6;
    public static final int STYLEABLE_29_ATTR_7 = 7;
    public static final int STYLEABLE_29_ATTR_8 = 8;
    public static final int STYLEABLE_29_ATTR_9 = 9;
    public static final int STYLEABLE_29_ATTR_10 = 10;
    public static final int STYLEABLE_29_ATTR_11 = 11;
    public static final int STYLEABLE_29_ATTR_12 = 12;
    public static final int STYLEABLE_29_ATTR_13 = 13;
    public static final int STYLEABLE_29_ATTR_14 = 14;
    public static final int STYLEABLE_29_ATTR_15 = 15;
    public static final int STYLEABLE_29_ATTR_16 = 16;
    public static final int STYLEABLE_29_ATTR_17 = 17;
    public static final int STYLEABLE_29_ATTR_18 = 18;
    public static final int STYLEABLE_29_ATTR_19 = 19;
    public static final int STYLEABLE_29_ATTR_20 = 20;
    public static final int STYLEABLE_29_ATTR_21 = 21;
    public static final int STYLEABLE_29_ATTR_22 = 22;
    public static final int STYLEABLE_29_ATTR_23 = 23;
    public static final int STYLEABLE_29_ATTR_24 = 24;
    public static final int STYLEABLE_29_ATTR_25 = 25;

    /**
     * Sixteen values at positions 0 to 15, but only 0 to 10, 12 and 14 are named; positions 11
     * (16844165), 13 (2130903418) and 15 (2130903915) have no constant.
     */
    public static final int[] STYLEABLE_30 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903410, 2130903418, 2130903887, 2130903915};
    public static final int STYLEABLE_30_ATTR_0 = 0;
    public static final int STYLEABLE_30_ATTR_1 = 1;
    public static final int STYLEABLE_30_ATTR_2 = 2;
    public static final int STYLEABLE_30_ATTR_3 = 3;
    public static final int STYLEABLE_30_ATTR_4 = 4;
    public static final int STYLEABLE_30_ATTR_5 = 5;
    public static final int STYLEABLE_30_ATTR_6 = 6;
    public static final int STYLEABLE_30_ATTR_7 = 7;
    public static final int STYLEABLE_30_ATTR_8 = 8;
    public static final int STYLEABLE_30_ATTR_9 = 9;
    public static final int STYLEABLE_30_ATTR_10 = 10;
    /**
     * From here the numbering steps by two, 10, 12, 14, each skip being an unnamed position.
     */
    public static final int STYLEABLE_30_ATTR_12 = 12;
    public static final int STYLEABLE_30_ATTR_14 = 14;

    /**
     * A single-entry array, so STYLEABLE_31_ATTR_0 is its only usable index.
     */
    public static final int[] STYLEABLE_31 = {2130903913};
    public static final int STYLEABLE_31_ATTR_0 = 0;

    /**
     * Sixty-three values at positions 0 to 62, built from runs of consecutive numbers; for example
     * 2130903138 to 2130903148 fill positions 3 to 13, so in that run position k holds 2130903135
     * + k.
     */
    public static final int[] STYLEABLE_32 = {16842766, 16842906, 16843088, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903282, 2130903283, 2130903284, 2130903285, 2130903286, 2130903287, 2130903346, 2130903347, 2130903348, 2130903349, 2130903350, 2130903351, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360, 2130903361, 2130903362, 2130903366, 2130903430, 2130903431, 2130903432, 2130903433, 2130903438, 2130903439, 2130903440, 2130903441, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903747, 2130903748, 2130903749, 2130903759, 2130903760, 2130903761, 2130903794, 2130903797, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903847, 2130903848, 2130903849};
    public static final int STYLEABLE_32_ATTR_0 = 0;
    public static final int STYLEABLE_32_ATTR_1 = 1;
    public static final int STYLEABLE_32_ATTR_2 = 2;
    public static final int STYLEABLE_32_ATTR_3 = 3;
    public static final int STYLEABLE_32_ATTR_4 = 4;
    public static final int STYLEABLE_32_ATTR_5 = 5;
    public static final int STYLEABLE_32_ATTR_6 = 6;
    public static final int STYLEABLE_32_ATTR_7 = 7;
    public static final int STYLEABLE_32_ATTR_8 = 8;
    public static final int STYLEABLE_32_ATTR_9 = 9;
    public static final int STYLEABLE_32_ATTR_10 = 10;
    public static final int STYLEABLE_32_ATTR_11 = 11;
    public static final int STYLEABLE_32_ATTR_12 = 12;
    public static final int STYLEABLE_32_ATTR_13 = 13;
    public static final int STYLEABLE_32_ATTR_14 = 14;
    public static final int STYLEABLE_32_ATTR_15 = 15;
    public static final int STYLEABLE_32_ATTR_16 = 16;
    public static final int STYLEABLE_32_ATTR_17 = 17;
    public static final int STYLEABLE_32_ATTR_18 = 18;
    public static final int STYLEABLE_32_ATTR_19 = 19;
    public static final int STYLEABLE_32_ATTR_20 = 20;
    public static final int STYLEABLE_32_ATTR_21 = 21;
    public static final int STYLEABLE_32_ATTR_22 = 22;
    public static final int STYLEABLE_32_ATTR_23 = 23;
    public static final int STYLEABLE_32_ATTR_24 = 24;
    public static final int STYLEABLE_32_ATTR_25 = 25;
    public static final int STYLEABLE_32_ATTR_26 = 26;
    public static final int STYLEABLE_32_ATTR_27 = 27;
    public static final int STYLEABLE_32_ATTR_28 = 28;
    public static final int STYLEABLE_32_ATTR_29 = 29;
    public static final int STYLEABLE_32_ATTR_30 = 30;
    public static final int STYLEABLE_32_ATTR_31 = 31;
    public static final int STYLEABLE_32_ATTR_32 = 32;
    public static final int STYLEABLE_32_ATTR_33 = 33;
    public static final int STYLEABLE_32_ATTR_34 = 34;
    public static final int STYLEABLE_32_ATTR_35 = 35;
    public static final int STYLEABLE_32_ATTR_36 = 36;
    public static final int STYLEABLE_32_ATTR_37 = 37;
    public static final int STYLEABLE_32_ATTR_38 = 38;
    public static final int STYLEABLE_32_ATTR_39 = 39;
    public static final int STYLEABLE_32_ATTR_40 = 40;
    public static final int STYLEABLE_32_ATTR_41 = 41;
    public static final int STYLEABLE_32_ATTR_42 = 42;
    public static final int STYLEABLE_32_ATTR_43 = 43;
    public static final int STYLEABLE_32_ATTR_44 = 44;
    public static final int STYLEABLE_32_ATTR_45 = 45;
    public static final int STYLEABLE_32_ATTR_46 = 46;
    public static final int STYLEABLE_32_ATTR_47 = 47;
    public static final int STYLEABLE_32_ATTR_48 = 48;
    public static final int STYLEABLE_32_ATTR_49 = 49;
    public static final int STYLEABLE_32_ATTR_50 = 50;
    public static final int STYLEABLE_32_ATTR_51 = 51;
    public static final int STYLEABLE_32_ATTR_52 = 52;
    /**
     * Positions 53 and 54, holding 2130903794 and 2130903797, have no constants, so the numbering
     * jumps from 52 to 55.
     */
    public static final int STYLEABLE_32_ATTR_55 = 55;
    public static final int STYLEABLE_32_ATTR_56 = 56;
    public static final int STYLEABLE_32_ATTR_57 = 57;
    public static final int STYLEABLE_32_ATTR_58 = 58;
    public static final int STYLEABLE_32_ATTR_59 = 59;
    public static final int STYLEABLE_32_ATTR_60 = 60;
    public static final int STYLEABLE_32_ATTR_61 = 61;
    public static final int STYLEABLE_32_ATTR_62 = 62;

    /**
     * Three values, all named; its first, 16842804, also opens STYLEABLE_5, STYLEABLE_22 and
     * STYLEABLE_34.
     */
    public static final int[] STYLEABLE_33 = {16842804, 2130903352, 2130903353};
    public static final int STYLEABLE_33_ATTR_0 = 0;
    public static final int STYLEABLE_33_ATTR_1 = 1;
    public static final int STYLEABLE_33_ATTR_2 = 2;

    /**
     * Seven values, all named; the last, 2130903112, is at position 6 here but at position 1 of
     * STYLEABLE_4, so each index constant must only be used with the array it is named after.
     */
    public static final int[] STYLEABLE_34 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903112};
    public static final int STYLEABLE_34_ATTR_0 = 0;
    public static final int STYLEABLE_34_ATTR_1 = 1;
    public static final int STYLEABLE_34_ATTR_2 = 2;
    public static final int STYLEABLE_34_ATTR_3 = 3;
    public static final int STYLEABLE_34_ATTR_4 = 4;
    public static final int STYLEABLE_34_ATTR_5 = 5;
    public static final int STYLEABLE_34_ATTR_6 = 6;
}
