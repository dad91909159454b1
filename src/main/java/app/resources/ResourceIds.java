/*
 * Holds constant tables of integer attribute ids as public static final int arrays, some of them
 * followed by int constants that each name one position in the array just above them. Values
 * fetched for one of these arrays are read back through its position constants, so each constant
 * is tied both to the array it follows and to that array's present order. Many ids recur across
 * arrays at different positions, so a position worked out for one table can't be carried to
 * another. The class has no methods and no instance state and is used only through its static
 * fields.
 */
package app.resources;

/**
 * Attribute id arrays for styled attributes. Each array is followed by the
 * indices into it that are read from the obtained attribute values.
 */
public final class ResourceIds {
    /**
     * Twenty-nine ids in ascending order, with no position constants after them, so any reader of
     * this table must index it by literal number. Five of its ids, 2130968662, 2130968669,
     * 2130969138, 2130969666 and 2130969819, also appear in ATTRS_5, but at positions 0, 1, 13, 26
     * and 28 here against 0, 1, 3, 4 and 5 there.
     */
    public static final int[] ATTRS_1 = {2130968662, 2130968669, 2130968670, 2130968910, 2130968911, 2130968912,
            2130968913, 2130968914, 2130968915, 2130968956, 2130968979, 2130968980, 2130969014, 2130969138,
            2130969146, 2130969152, 2130969153, 2130969157, 2130969176, 2130969199, 2130969325, 2130969461,
            2130969517, 2130969525, 2130969526, 2130969662, 2130969666, 2130969804, 2130969819};
    /**
     * A one-element table whose single id, 16842931, is also the first entry of ATTRS_44, ATTRS_69
     * and ATTRS_102, so position 0 holds the same id in all four arrays.
     */
    public static final int[] ATTRS_2 = {16842931};
    /**
     * Holds only 16843071, the id that also opens ATTRS_27 and sits at position 11 of ATTRS_39.
     */
    public static final int[] ATTRS_3 = {16843071};
    /**
     * An empty table: it has no position to read, and indexing it at 0 throws
     * ArrayIndexOutOfBoundsException. ATTRS_14 is a separate empty array with the same content.
     */
    public static final int[] ATTRS_4 = new int[0];
    /**
     * Six ids in ascending order; all but 2130968824 also occur in ATTRS_1, in the same relative
     * order they have there.
     */
    public static final int[] ATTRS_5 = {2130968662, 2130968669, 2130968824, 2130969138, 2130969666, 2130969819};
    public static final int[] ATTRS_6 = {2130969043, 2130969183};
    /**
     * Eight ids beginning with 16842994, which is also position 1 of both ATTRS_129 and ATTRS_143.
     */
    public static final int[] ATTRS_7 = {16842994, 2130968737, 2130968740, 2130969314, 2130969315, 2130969453,
            2130969597, 2130969605};
    /**
     * The same six ids in the same order as ATTRS_124, but held in a separate array object, so ==
     * between the two is false while Arrays.equals reports them equal.
     */
    public static final int[] ATTRS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Two ids; the second, 16843161, is position 0 of ATTRS_10 and the only id of ATTRS_125, so
     * the same id sits at 1 here and 0 in both of those.
     */
    public static final int[] ATTRS_9 = {16842960, 16843161};
    public static final int[] ATTRS_10 = {16843161, 16843849, 16843850, 16843851};
    /**
     * Nine ids in ascending order, each position named by the constants INDEX_0 to INDEX_8 below.
     * INDEX_8 reads the last id, 2130969651; inserting any id ahead of it would move it to
     * position 9 and leave INDEX_8 reading a different id.
     */
    public static final int[] ATTRS_11 = {16842964, 16843919, 16844096, 2130969014, 2130969044, 2130969303,
            2130969304, 2130969305, 2130969651};
    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_11_INDEX_3 = 3;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_11_INDEX_5 = 5;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_11_INDEX_7 = 7;
    public static final int ATTRS_11_INDEX_8 = 8;
    /**
     * Four ids with no position constants.
     */
    public static final int[] ATTRS_12 = {2130969642, 2130969643, 2130969647, 2130969648};
    /**
     * Three ids with a constant for every position, so 2130969299, 2130969300 and 2130969301 are
     * read at 0, 1 and 2.
     */
    public static final int[] ATTRS_13 = {2130969299, 2130969300, 2130969301};
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_13_INDEX_2 = 2;
    /**
     * Empty like ATTRS_4; no index into it is valid.
     */
    public static final int[] ATTRS_14 = new int[0];
    public static final int[] ATTRS_15 = {16843033, 2130969630, 2130969801, 2130969802};
    public static final int[] ATTRS_16 = {16843074, 2130969795, 2130969796, 2130969797};
    public static final int[] ATTRS_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-two ids with no constants. Four of its last six, 2130969115, 2130969125, 2130969710
     * and 2130969765, also close ATTRS_131, where they sit at positions 12 to 15 rather than 16,
     * 17, 20 and 21 as here.
     */
    public static final int[] ATTRS_18 = {16842804, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659,
            2130968994, 2130968995, 2130968996, 2130968997, 2130968999, 2130969000, 2130969001, 2130969002,
            2130969018, 2130969079, 2130969115, 2130969125, 2130969227, 2130969307, 2130969710, 2130969765};
    /**
     * One hundred twenty-seven ids in ascending order and no position constants; the last,
     * 2130969891, is at position 126.
     */
    public static final int[] ATTRS_19 = {16842839, 16842926, 2130968588, 2130968589, 2130968590, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616,
            2130968617, 2130968618, 2130968619, 2130968620, 2130968626, 2130968629, 2130968630, 2130968631,
            2130968632, 2130968653, 2130968710, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733,
            2130968742, 2130968743, 2130968770, 2130968781, 2130968837, 2130968838, 2130968839, 2130968841,
            2130968842, 2130968843, 2130968844, 2130968869, 2130968871, 2130968893, 2130968925, 2130968976,
            2130968977, 2130968978, 2130968982, 2130968987, 2130969007, 2130969008, 2130969011, 2130969012,
            2130969013, 2130969152, 2130969170, 2130969310, 2130969311, 2130969312, 2130969313, 2130969316,
            2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969489, 2130969490, 2130969491, 2130969516, 2130969518, 2130969533, 2130969535, 2130969536,
            2130969537, 2130969562, 2130969565, 2130969566, 2130969567, 2130969615, 2130969616, 2130969673,
            2130969733, 2130969735, 2130969736, 2130969737, 2130969739, 2130969740, 2130969741, 2130969742,
            2130969753, 2130969754, 2130969822, 2130969823, 2130969825, 2130969826, 2130969865, 2130969882,
            2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890,
            2130969891};
    /**
     * Twenty-seven ids in ascending order with a constant for every position, 0 to 26. INDEX_0
     * reads 2130968651 and INDEX_26 the last id, 2130969864. Because the ids are sorted, adding
     * one such as 2130968678 would land at position 7, between 2130968677 and 2130968679, and
     * INDEX_7 through INDEX_26 would each read the id one slot before the one they read now.
     */
    public static final int[] ATTRS_20 = {2130968651, 2130968663, 2130968673, 2130968674, 2130968675, 2130968676,
            2130968677, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
            2130968686, 2130968687, 2130968688, 2130968689, 2130969154, 2130969155, 2130969226, 2130969383,
            2130969387, 2130969468, 2130969470, 2130969863, 2130969864};
    public static final int ATTRS_20_INDEX_0 = 0;
    public static final int ATTRS_20_INDEX_1 = 1;
    public static final int ATTRS_20_INDEX_2 = 2;
    public static final int ATTRS_20_INDEX_3 = 3;
    public static final int ATTRS_20_INDEX_4 = 4;
    public static final int ATTRS_20_INDEX_5 = 5;
    public static final int ATTRS_20_INDEX_6 = 6;
    public static final int ATTRS_20_INDEX_7 = 7;
    public static final int ATTRS_20_INDEX_8 = 8;
    public static final int ATTRS_20_INDEX_9 = 9;
    public static final int ATTRS_20_INDEX_10 = 10;
    public static final int ATTRS_20_INDEX_11 = 11;
    public static final int ATTRS_20_INDEX_12 = 12;
    public static final int ATTRS_20_INDEX_13 = 13;
    public static final int ATTRS_20_INDEX_14 = 14;
    public static final int ATTRS_20_INDEX_15 = 15;
    public static final int ATTRS_20_INDEX_16 = 16;
    public static final int ATTRS_20_INDEX_17 = 17;
    public static final int ATTRS_20_INDEX_18 = 18;
    public static final int ATTRS_20_INDEX_19 = 19;
    public static final int ATTRS_20_INDEX_20 = 20;
    public static final int ATTRS_20_INDEX_21 = 21;
    public static final int ATTRS_20_INDEX_22 = 22;
    public static final int ATTRS_20_INDEX_23 = 23;
    public static final int ATTRS_20_INDEX_24 = 24;
    public static final int ATTRS_20_INDEX_25 = 25;
    /**
     * The highest valid position: the array holds 27 entries, so position 27 is out of bounds.
     */
    public static final int ATTRS_20_INDEX_26 = 26;
    public static final int[] ATTRS_21 = {16843065, 2130969143, 2130969177, 2130969182, 2130969397, 2130969589,
            2130969591, 2130969834, 2130969837, 2130969844};
    /**
     * Seventeen ids with no constants; 2130968671 sits at position 1 and 2130969014 at position 2.
     */
    public static final int[] ATTRS_22 = {2130968628, 2130968671, 2130969014, 2130969062, 2130969063, 2130969064,
            2130969065, 2130969066, 2130969067, 2130969068, 2130969147, 2130969392, 2130969460, 2130969481,
            2130969483, 2130969484, 2130969547};
    public static final int[] ATTRS_23 = {16843072, 2130968900, 2130969193, 2130969576, 2130969584};
    /**
     * Twenty-four ids. The constants below name positions 0 to 21 and 23; position 22, which holds
     * 2130969584, has none, so reading it needs the literal 22. The first five ids match ATTRS_118
     * slot for slot, which is why ATTRS_24_INDEX_2 and ATTRS_118_INDEX_2 both address 16843840.
     */
    public static final int[] ATTRS_24 = {16843039, 16843040, 16843840, 2130968671, 2130968696, 2130968697,
            2130968698, 2130968699, 2130968700, 2130968702, 2130968703, 2130968704, 2130968705, 2130969132,
            2130969330, 2130969331, 2130969332, 2130969481, 2130969483, 2130969484, 2130969488, 2130969576,
            2130969584, 2130969588};
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_24_INDEX_15 = 15;
    public static final int ATTRS_24_INDEX_16 = 16;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_24_INDEX_18 = 18;
    public static final int ATTRS_24_INDEX_19 = 19;
    public static final int ATTRS_24_INDEX_20 = 20;
    public static final int ATTRS_24_INDEX_21 = 21;
    /**
     * Jumps from 21 to 23: position 23 is the last id, 2130969588, and position 22 has no name.
     */
    public static final int ATTRS_24_INDEX_23 = 23;
    public static final int[] ATTRS_25 = {2130968633};
    public static final int[] ATTRS_26 = {2130969532, 2130969587};
    /**
     * Thirteen ids. Five of them, 2130968916, 2130968917, 2130968919, 2130968920 and 2130968922,
     * also open ATTRS_117, which places 2130968918 and 2130968921 between them; 2130968919 is
     * therefore at position 10 here but 3 there.
     */
    public static final int[] ATTRS_27 = {16843071, 16843072, 2130968746, 2130968747, 2130968748, 2130968750,
            2130968751, 2130968752, 2130968916, 2130968917, 2130968919, 2130968920, 2130968922};
    /**
     * Eleven ids, but only position 0, holding 2130968754, is named below; positions 1 to 10 have
     * no constants.
     */
    public static final int[] ATTRS_28 = {2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759,
            2130968760, 2130968761, 2130968762, 2130968763, 2130968764};
    public static final int ATTRS_28_INDEX_0 = 0;
    public static final int[] ATTRS_29 = {16843016, 2130968767, 2130968768, 2130968769};
    /**
     * Forty-two ids. The constants below cover 0, 1, 3 to 37 and 39 to 41; position 2 (16842904)
     * and position 38 (2130969584) have none. INDEX_41 reads the last id, 2130969770.
     */
    public static final int[] ATTRS_30 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968773, 2130968774, 2130968778, 2130968779, 2130968782, 2130968783, 2130968784, 2130968786,
            2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968797, 2130968798,
            2130968799, 2130968801, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822,
            2130968823, 2130969030, 2130969144, 2130969158, 2130969162, 2130969549, 2130969576, 2130969584,
            2130969594, 2130969755, 2130969770};
    public static final int ATTRS_30_INDEX_0 = 0;
    public static final int ATTRS_30_INDEX_1 = 1;
    /**
     * Passes over position 2: INDEX_1 reads 16842901 and INDEX_3 reads 16842923.
     */
    public static final int ATTRS_30_INDEX_3 = 3;
    public static final int ATTRS_30_INDEX_4 = 4;
    public static final int ATTRS_30_INDEX_5 = 5;
    public static final int ATTRS_30_INDEX_6 = 6;
    public static final int ATTRS_30_INDEX_7 = 7;
    public static final int ATTRS_30_INDEX_8 = 8;
    public static final int ATTRS_30_INDEX_9 = 9;
    public static final int ATTRS_30_INDEX_10 = 10;
    public static final int ATTRS_30_INDEX_11 = 11;
    public static final int ATTRS_30_INDEX_12 = 12;
    public static final int ATTRS_30_INDEX_13 = 13;
    public static final int ATTRS_30_INDEX_14 = 14;
    public static final int ATTRS_30_INDEX_15 = 15;
    public static final int ATTRS_30_INDEX_16 = 16;
    public static final int ATTRS_30_INDEX_17 = 17;
    public static final int ATTRS_30_INDEX_18 = 18;
    public static final int ATTRS_30_INDEX_19 = 19;
    public static final int ATTRS_30_INDEX_20 = 20;
    public static final int ATTRS_30_INDEX_21 = 21;
    public static final int ATTRS_30_INDEX_22 = 22;
    public static final int ATTRS_30_INDEX_23 = 23;
    public static final int ATTRS_30_INDEX_24 = 24;
    public static final int ATTRS_30_INDEX_25 = 25;
    public static final int ATTRS_30_INDEX_26 = 26;
    public static final int ATTRS_30_INDEX_27 = 27;
    public static final int ATTRS_30_INDEX_28 = 28;
    public static final int ATTRS_30_INDEX_29 = 29;
    public static final int ATTRS_30_INDEX_30 = 30;
    public static final int ATTRS_30_INDEX_31 = 31;
    public static final int ATTRS_30_INDEX_32 = 32;
    public static final int ATTRS_30_INDEX_33 = 33;
    public static final int ATTRS_30_INDEX_34 = 34;
    public static final int ATTRS_30_INDEX_35 = 35;
    public static final int ATTRS_30_INDEX_36 = 36;
    public static final int ATTRS_30_INDEX_37 = 37;
    /**
     * Passes over position 38: INDEX_37 reads 2130969576 and INDEX_39 reads 2130969594.
     */
    public static final int ATTRS_30_INDEX_39 = 39;
    public static final int ATTRS_30_INDEX_40 = 40;
    public static final int ATTRS_30_INDEX_41 = 41;
    /**
     * Seven ids with no constants; 2130969568 and 2130969607 sit at positions 4 and 6 here and at
     * 2 and 3 of ATTRS_76.
     */
    public static final int[] ATTRS_31 = {2130968772, 2130968793, 2130968794, 2130968795, 2130969568, 2130969606,
            2130969607};
    public static final int[] ATTRS_32 = {2130969178, 2130969180, 2130969181};
    /**
     * Two ids, both named, read at 0 and 1.
     */
    public static final int[] ATTRS_33 = {2130968813, 2130968816};
    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_33_INDEX_1 = 1;
    /**
     * Three ids, all named. The middle id, 2130969361, is also the only id of ATTRS_108, so
     * ATTRS_34_INDEX_1 and ATTRS_108_INDEX_0 address the same id through different positions, 1
     * and 0.
     */
    public static final int[] ATTRS_34 = {2130968814, 2130969361, 2130969569};
    public static final int ATTRS_34_INDEX_0 = 0;
    public static final int ATTRS_34_INDEX_1 = 1;
    public static final int ATTRS_34_INDEX_2 = 2;
    /**
     * Twenty-four ids with no constants.
     */
    public static final int[] ATTRS_35 = {2130968828, 2130968829, 2130968830, 2130968923, 2130969046, 2130969047,
            2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969061, 2130969127,
            2130969386, 2130969556, 2130969558, 2130969652, 2130969804, 2130969806, 2130969807, 2130969814,
            2130969818, 2130969821};
    public static final int[] ATTRS_36 = {2130969237, 2130969238};
    public static final int[] ATTRS_37 = {16843173, 16843551, 16844359, 2130968634, 2130969222};
    /**
     * Four ids; 2130968744 is at position 2 here, at 5 in ATTRS_80 and at 0 in MaterialCheckBox,
     * which shows why a position never transfers between tables.
     */
    public static final int[] ATTRS_38 = {16843015, 2130968734, 2130968744, 2130968745};
    /**
     * A large table with no constants. It shares the run of ids from 2130969239 onward with
     * ATTRS_40, ATTRS_42 and ATTRS_67, but ATTRS_42 lacks 2130969257 and 2130969280 from that run
     * and ATTRS_67 lacks 2130969273, so the same id falls at different positions in each.
     */
    public static final int[] ATTRS_39 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968638, 2130968641, 2130968691, 2130968692, 2130968693, 2130968766, 2130968905, 2130968906,
            2130968991, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
            2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969109, 2130969110,
            2130969111, 2130969112, 2130969113, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969297, 2130969302, 2130969447, 2130969448, 2130969497, 2130969504,
            2130969510, 2130969527, 2130969528, 2130969529, 2130969847, 2130969849, 2130969851, 2130969873};
    /**
     * Also without constants; unlike ATTRS_39 it holds 2130969231 just before the 2130969239 run
     * and 2130969298 right after 2130969297, both of which shift later positions relative to that
     * table.
     */
    public static final int[] ATTRS_40 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968691,
            2130968692, 2130968693, 2130968766, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809,
            2130968902, 2130968905, 2130968906, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969231, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
            2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
            2130969281, 2130969282, 2130969283, 2130969284, 2130969286, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969297, 2130969298, 2130969302};
    public static final int[] ATTRS_41 = {2130968908, 2130969509};
    /**
     * Close to ATTRS_39 but adds 16843189 and 16843190 after 16843072 and 2130968901 and
     * 2130968974 among its lower ids, while leaving out 2130969257 and 2130969280; offsets counted
     * for ATTRS_39 therefore don't apply here.
     */
    public static final int[] ATTRS_42 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968638, 2130968641, 2130968691, 2130968692, 2130968693, 2130968766,
            2130968901, 2130968905, 2130968906, 2130968974, 2130968991, 2130969095, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
            2130969106, 2130969107, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
            2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969281,
            2130969282, 2130969283, 2130969284, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969297, 2130969302, 2130969447, 2130969448,
            2130969497, 2130969504, 2130969510, 2130969529, 2130969849, 2130969851};
    public static final int[] ATTRS_43 = {2130969221, 2130969650};
    /**
     * Seven ids beginning with 16842931, the single id of ATTRS_2.
     */
    public static final int[] ATTRS_44 = {16842931, 2130969234, 2130969235, 2130969236, 2130969285, 2130969295,
            2130969296};
    public static final int[] ATTRS_45 = {2130968650, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954,
            2130968955, 2130968957, 2130968958, 2130968959, 2130969394};
    public static final int[] ATTRS_46 = {2130968648, 2130968649, 2130968690, 2130968836, 2130968998, 2130969131,
            2130969614, 2130969776};
    /**
     * A single id, 2130969014, which recurs in many other tables, for example at position 12 of
     * ATTRS_1, 3 of ATTRS_11, 2 of ATTRS_22 and 6 of ATTRS_121.
     */
    public static final int[] ATTRS_47 = {2130969014};
    public static final int[] ATTRS_48 = {2130968827, 2130969014, 2130969054, 2130969055, 2130969144, 2130969594,
            2130969598};
    /**
     * Both positions are named. Its first id, 2130968694, is the only id of ATTRS_51, so
     * ATTRS_49_INDEX_0 and ATTRS_51_INDEX_0 are both 0 and address the same id; that agreement
     * holds only because the id is first in both arrays.
     */
    public static final int[] ATTRS_49 = {2130968694, 2130968695};
    public static final int ATTRS_49_INDEX_0 = 0;
    public static final int ATTRS_49_INDEX_1 = 1;
    /**
     * Seventeen ids with no constants; the pair 2130969576 and 2130969584 sits at positions 13 and
     * 14.
     */
    public static final int[] ATTRS_50 = {16842766, 2130968671, 2130968672, 2130968709, 2130969014, 2130969030,
            2130969069, 2130969070, 2130969144, 2130969156, 2130969385, 2130969523, 2130969549, 2130969576,
            2130969584, 2130969594, 2130969859};
    public static final int[] ATTRS_51 = {2130968694};
    public static final int ATTRS_51_INDEX_0 = 0;
    public static final int[] ATTRS_52 = {2130969210, 2130969308};
    public static final int[] ATTRS_53 = {2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
            2130969122, 2130969123};
    public static final int[] ATTRS_54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969114, 2130969124,
            2130969125, 2130969126, 2130969856};
    /**
     * Three ids, all named 0 to 2.
     */
    public static final int[] ATTRS_55 = {16843017, 16843264, 2130969129};
    public static final int ATTRS_55_INDEX_0 = 0;
    public static final int ATTRS_55_INDEX_1 = 1;
    public static final int ATTRS_55_INDEX_2 = 2;
    public static final int[] ATTRS_56 = {16842755, 16842960, 16842961};
    /**
     * Leaves out 16842960, which ATTRS_56 has in the middle, so 16842961 is at position 1 here but
     * 2 there.
     */
    public static final int[] ATTRS_57 = {16842755, 16842961};
    public static final int[] ATTRS_58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_59 = {16843173, 16844052};
    public static final int[] ATTRS_60 = {2130968636, 2130968706, 2130968728, 2130968924, 2130968945, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969479, 2130969551, 2130969552, 2130969553, 2130969875};
    /**
     * Eight ids. Seven of them are also positions 14 to 20 of ATTRS_24, but this table adds
     * 2130969486, so 2130969488 is at position 7 here and 20 there.
     */
    public static final int[] ATTRS_61 = {2130969330, 2130969331, 2130969332, 2130969481, 2130969483, 2130969484,
            2130969486, 2130969488};
    public static final int[] ATTRS_62 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968949, 2130969130, 2130969447, 2130969449,
            2130969847, 2130969849, 2130969851};
    public static final int[] ATTRS_63 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968949, 2130969130, 2130969447, 2130969449, 2130969849, 2130969851,
            2130969877, 2130969878, 2130969879, 2130969880, 2130969881};
    public static final int[] ATTRS_64 = {2130968949, 2130968991, 2130969130, 2130969219, 2130969449, 2130969497,
            2130969499, 2130969500, 2130969501, 2130969502, 2130969608, 2130969849};
    /**
     * Its first sixteen ids match ATTRS_63 exactly, while its last five run from 2130969876 to
     * 2130969880 instead of 2130969877 to 2130969881, so from position 16 on the same id sits one
     * slot later here than in ATTRS_63.
     */
    public static final int[] ATTRS_65 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968949, 2130969130, 2130969447, 2130969449, 2130969849, 2130969851,
            2130969876, 2130969877, 2130969878, 2130969879, 2130969880};
    public static final int[] ATTRS_66 = {2130969130, 2130969449, 2130969450, 2130969451, 2130969471, 2130969473,
            2130969474, 2130969853, 2130969854, 2130969855, 2130969867, 2130969868, 2130969869};
    /**
     * No constants; lacks 2130969273 from the shared 2130969239 run and ends with 2130969384,
     * 2130969389, 2130969396 and 2130969400, which ATTRS_39, ATTRS_40 and ATTRS_42 don't hold.
     */
    public static final int[] ATTRS_67 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968691, 2130968692, 2130968693, 2130968766, 2130968905, 2130968906,
            2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
            2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969297, 2130969302,
            2130969384, 2130969389, 2130969396, 2130969400};
    public static final int[] ATTRS_68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968980, 2130968985,
            2130969390, 2130969592};
    public static final int[] ATTRS_69 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_70 = {2130969175, 2130969179, 2130969843};
    public static final int[] ATTRS_71 = {16843436, 16843437};
    /**
     * Five ids whose position constants below carry descriptive names instead of numbered ones;
     * they are still plain positions 0 to 4 in declaration order, so alertDialogInsetBottom reads
     * 2130968664 and alertDialogBackgroundTint reads 2130968671.
     */
    public static final int[] alertDialogAttrs = {2130968664, 2130968665, 2130968666, 2130968667, 2130968671};
    /**
     * Only the numeric value matters to a lookup: renaming these constants leaves behaviour
     * unchanged, while reordering alertDialogAttrs would make each one read a different id.
     */
    public static final int alertDialogInsetBottom = 0;
    public static final int alertDialogInsetEnd = 1;
    public static final int alertDialogInsetStart = 2;
    public static final int alertDialogInsetTop = 3;
    /**
     * The id read here, 2130968671, also appears in many other tables at other positions, such as
     * 1 in ATTRS_22 and 3 in ATTRS_24.
     */
    public static final int alertDialogBackgroundTint = 4;
    public static final int[] ATTRS_73 = {2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338};
    /**
     * Seven ids, all named 0 to 6.
     */
    public static final int[] ATTRS_74 = {16843296, 16843916, 2130969006, 2130969601, 2130969602, 2130969603,
            2130969604};
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_2 = 2;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_74_INDEX_4 = 4;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_74_INDEX_6 = 6;
    /**
     * Twenty-two ids in ascending order. The constants cover 0 to 16 and 19 to 21; positions 17
     * and 18 hold 2130969576 and 2130969584, the pair that also makes up ATTRS_84, and have none
     * here. ATTRS_75_INDEX_21 reads the last id, 2130969820.
     */
    public static final int[] ATTRS_75 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968671,
            2130968672, 2130968933, 2130969014, 2130969157, 2130969159, 2130969160, 2130969161, 2130969163,
            2130969164, 2130969549, 2130969576, 2130969584, 2130969654, 2130969655, 2130969820};
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_2 = 2;
    public static final int ATTRS_75_INDEX_3 = 3;
    public static final int ATTRS_75_INDEX_4 = 4;
    public static final int ATTRS_75_INDEX_5 = 5;
    public static final int ATTRS_75_INDEX_6 = 6;
    public static final int ATTRS_75_INDEX_7 = 7;
    public static final int ATTRS_75_INDEX_8 = 8;
    public static final int ATTRS_75_INDEX_9 = 9;
    public static final int ATTRS_75_INDEX_10 = 10;
    public static final int ATTRS_75_INDEX_11 = 11;
    public static final int ATTRS_75_INDEX_12 = 12;
    public static final int ATTRS_75_INDEX_13 = 13;
    public static final int ATTRS_75_INDEX_14 = 14;
    public static final int ATTRS_75_INDEX_15 = 15;
    public static final int ATTRS_75_INDEX_16 = 16;
    /**
     * Jumps from 16 to 19, passing over positions 17 and 18.
     */
    public static final int ATTRS_75_INDEX_19 = 19;
    public static final int ATTRS_75_INDEX_20 = 20;
    public static final int ATTRS_75_INDEX_21 = 21;
    /**
     * Four ids, all named; 2130969568 and 2130969607 at 2 and 3 are also in ATTRS_31 at 4 and 6.
     */
    public static final int[] ATTRS_76 = {16842766, 2130968771, 2130969568, 2130969607};
    public static final int ATTRS_76_INDEX_0 = 0;
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_76_INDEX_3 = 3;
    /**
     * Eleven ids; the constants below name 1 to 5 and 7 to 10, so position 0 (16843277) and
     * position 6 (2130969466) have no constant.
     */
    public static final int[] ATTRS_77 = {16843277, 2130968671, 2130968962, 2130968963, 2130968964, 2130968965,
            2130969466, 2130969534, 2130969892, 2130969893, 2130969894};
    public static final int ATTRS_77_INDEX_1 = 1;
    public static final int ATTRS_77_INDEX_2 = 2;
    public static final int ATTRS_77_INDEX_3 = 3;
    public static final int ATTRS_77_INDEX_4 = 4;
    public static final int ATTRS_77_INDEX_5 = 5;
    public static final int ATTRS_77_INDEX_7 = 7;
    public static final int ATTRS_77_INDEX_8 = 8;
    public static final int ATTRS_77_INDEX_9 = 9;
    public static final int ATTRS_77_INDEX_10 = 10;
    /**
     * Ten ids, all named. Its first four ids are also positions 1 to 4 of ATTRS_75, so
     * ATTRS_78_INDEX_0 and ATTRS_75_INDEX_1 address the same id, 16843191, and the two sets of
     * constants can't be swapped.
     */
    public static final int[] ATTRS_78 = {16843191, 16843192, 16843193, 16843194, 2130969191, 2130969203,
            2130969204, 2130969211, 2130969212, 2130969217};
    public static final int ATTRS_78_INDEX_0 = 0;
    public static final int ATTRS_78_INDEX_1 = 1;
    public static final int ATTRS_78_INDEX_2 = 2;
    public static final int ATTRS_78_INDEX_3 = 3;
    public static final int ATTRS_78_INDEX_4 = 4;
    public static final int ATTRS_78_INDEX_5 = 5;
    public static final int ATTRS_78_INDEX_6 = 6;
    public static final int ATTRS_78_INDEX_7 = 7;
    public static final int ATTRS_78_INDEX_8 = 8;
    public static final int ATTRS_78_INDEX_9 = 9;
    public static final int[] ATTRS_79 = {16843237, 2130968749, 2130968773, 2130968775, 2130968776, 2130968777,
            2130968778, 2130969549, 2130969576, 2130969584, 2130969644, 2130969654, 2130969655};
    /**
     * Eleven ids, named except position 5, which holds 2130968744, position 0 of MaterialCheckBox.
     * The last id, 2130969861 at position 10, is position 1 of MaterialCheckBox and the only id of
     * ATTRS_128.
     */
    public static final int[] ATTRS_80 = {16843015, 2130968734, 2130968736, 2130968738, 2130968739, 2130968744,
            2130968765, 2130968780, 2130969032, 2130969039, 2130969861};
    public static final int ATTRS_80_INDEX_0 = 0;
    public static final int ATTRS_80_INDEX_1 = 1;
    public static final int ATTRS_80_INDEX_2 = 2;
    public static final int ATTRS_80_INDEX_3 = 3;
    public static final int ATTRS_80_INDEX_4 = 4;
    /**
     * Passes over 5: INDEX_4 reads 2130968739 and INDEX_6 reads 2130968765.
     */
    public static final int ATTRS_80_INDEX_6 = 6;
    public static final int ATTRS_80_INDEX_7 = 7;
    public static final int ATTRS_80_INDEX_8 = 8;
    public static final int ATTRS_80_INDEX_9 = 9;
    public static final int ATTRS_80_INDEX_10 = 10;
    public static final int[] ATTRS_81 = {2130969645, 2130969646};
    public static final int[] ATTRS_82 = {2130968981, 2130968983, 2130968984, 2130968986, 2130969228};
    /**
     * Two ids whose position constants take the array's own name as prefix:
     * MaterialCheckBox_buttonTint is 0 and reads 2130968744,
     * MaterialCheckBox_useMaterialThemeColors is 1 and reads 2130969861.
     */
    public static final int[] MaterialCheckBox = {2130968744, 2130969861};
    public static final int MaterialCheckBox_buttonTint = 0;
    public static final int MaterialCheckBox_useMaterialThemeColors = 1;
    /**
     * The pair 2130969576 and 2130969584 at 0 and 1. The same two ids stand side by side in many
     * larger tables, for example at 21 and 22 in ATTRS_24, 8 and 9 in ATTRS_121 and 62 and 63 in
     * ATTRS_133, so neither constant below carries over to those.
     */
    public static final int[] ATTRS_84 = {2130969576, 2130969584};
    public static final int ATTRS_84_INDEX_0 = 0;
    public static final int ATTRS_84_INDEX_1 = 1;
    public static final int[] ATTRS_85 = {2130969780, 2130969781, 2130969782, 2130969783, 2130969838, 2130969839,
            2130969840};
    public static final int[] ATTRS_86 = {16843958, 16844159, 2130969307};
    public static final int ATTRS_86_INDEX_0 = 0;
    public static final int ATTRS_86_INDEX_1 = 1;
    public static final int ATTRS_86_INDEX_2 = 2;
    /**
     * Differs from ATTRS_86 only in its first id, 16842804 against 16843958; positions 1 and 2
     * hold the same ids in both arrays, so the two sets of constants agree on those slots.
     */
    public static final int[] ATTRS_87 = {16842804, 16844159, 2130969307};
    public static final int ATTRS_87_INDEX_0 = 0;
    public static final int ATTRS_87_INDEX_1 = 1;
    public static final int ATTRS_87_INDEX_2 = 2;
    public static final int[] ATTRS_88 = {2130968671, 2130968815, 2130969220};
    /**
     * Five ids, all named 0 to 4.
     */
    public static final int[] ATTRS_89 = {2130969326, 2130969328, 2130969460, 2130969663, 2130969805};
    public static final int ATTRS_89_INDEX_0 = 0;
    public static final int ATTRS_89_INDEX_1 = 1;
    public static final int ATTRS_89_INDEX_2 = 2;
    public static final int ATTRS_89_INDEX_3 = 3;
    public static final int ATTRS_89_INDEX_4 = 4;
    public static final int[] ATTRS_90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_91 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968601, 2130968621, 2130968623,
            2130968635, 2130968909, 2130969163, 2130969164, 2130969469, 2130969590, 2130969828};
    public static final int[] ATTRS_92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969522, 2130969656};
    public static final int[] ATTRS_93 = {2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406};
    public static final int[] ATTRS_94 = {2130968638, 2130968641, 2130968991, 2130969446, 2130969448, 2130969497,
            2130969527, 2130969528, 2130969529, 2130969849};
    public static final int[] ATTRS_95 = {2130969472, 2130969475};
    public static final int[] ATTRS_96 = {2130968645, 2130968946, 2130969231, 2130969407, 2130969447, 2130969595};
    public static final int[] ATTRS_97 = {2130968966, 2130969232};
    public static final int[] ATTRS_98 = {2130969707, 2130969708, 2130969709};
    /**
     * Five ids; it holds 2130969576 but not its usual neighbour 2130969584.
     */
    public static final int[] ATTRS_99 = {16843093, 16843097, 16843173, 2130969329, 2130969576};
    public static final int[] ATTRS_100 = {2130968624, 2130968671, 2130969014, 2130969189, 2130969190, 2130969195,
            2130969196, 2130969200, 2130969201, 2130969202, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969225, 2130969391};
    public static final int[] ATTRS_101 = {2130969137, 2130969198, 2130969393, 2130969481, 2130969486, 2130969488,
            2130969576, 2130969584};
    /**
     * Thirty-six ids. The constants cover 1 to 28 and 31 to 35; position 0 (16842931) and
     * positions 29 and 30 (2130969576 and 2130969584) have none. ATTRS_102_INDEX_35 reads the last
     * id, 2130969829.
     */
    public static final int[] ATTRS_102 = {16842931, 16842964, 16842973, 16843039, 2130968712, 2130968983,
            2130968984, 2130969004, 2130969014, 2130969137, 2130969190, 2130969192, 2130969194, 2130969195,
            2130969196, 2130969197, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969213, 2130969215, 2130969217, 2130969218, 2130969391, 2130969576,
            2130969584, 2130969657, 2130969658, 2130969659, 2130969660, 2130969829};
    /**
     * Starts at 1, so position 0 has no constant.
     */
    public static final int ATTRS_102_INDEX_1 = 1;
    public static final int ATTRS_102_INDEX_2 = 2;
    public static final int ATTRS_102_INDEX_3 = 3;
    public static final int ATTRS_102_INDEX_4 = 4;
    public static final int ATTRS_102_INDEX_5 = 5;
    public static final int ATTRS_102_INDEX_6 = 6;
    public static final int ATTRS_102_INDEX_7 = 7;
    public static final int ATTRS_102_INDEX_8 = 8;
    public static final int ATTRS_102_INDEX_9 = 9;
    public static final int ATTRS_102_INDEX_10 = 10;
    public static final int ATTRS_102_INDEX_11 = 11;
    public static final int ATTRS_102_INDEX_12 = 12;
    public static final int ATTRS_102_INDEX_13 = 13;
    public static final int ATTRS_102_INDEX_14 = 14;
    public static final int ATTRS_102_INDEX_15 = 15;
    public static final int ATTRS_102_INDEX_16 = 16;
    public static final int ATTRS_102_INDEX_17 = 17;
    public static final int ATTRS_102_INDEX_18 = 18;
    public static final int ATTRS_102_INDEX_19 = 19;
    public static final int ATTRS_102_INDEX_20 = 20;
    public static final int ATTRS_102_INDEX_21 = 21;
    public static final int ATTRS_102_INDEX_22 = 22;
    public static final int ATTRS_102_INDEX_23 = 23;
    public static final int ATTRS_102_INDEX_24 = 24;
    public static final int ATTRS_102_INDEX_25 = 25;
    public static final int ATTRS_102_INDEX_26 = 26;
    public static final int ATTRS_102_INDEX_27 = 27;
    public static final int ATTRS_102_INDEX_28 = 28;
    /**
     * Jumps from 28 to 31, passing over positions 29 and 30.
     */
    public static final int ATTRS_102_INDEX_31 = 31;
    public static final int ATTRS_102_INDEX_32 = 32;
    public static final int ATTRS_102_INDEX_33 = 33;
    public static final int ATTRS_102_INDEX_34 = 34;
    public static final int ATTRS_102_INDEX_35 = 35;
    public static final int[] ATTRS_103 = {2130968812, 2130969705};
    public static final int[] ATTRS_104 = {2130968652, 2130968988, 2130968989, 2130968990, 2130969306, 2130969380,
            2130969388, 2130969452, 2130969464, 2130969477, 2130969550, 2130969625, 2130969626, 2130969627,
            2130969628, 2130969629, 2130969830, 2130969831, 2130969832};
    public static final int[] ATTRS_105 = {16843126, 16843465, 2130969478};
    public static final int[] ATTRS_106 = {2130969641};
    public static final int[] ATTRS_107 = {16842972, 16843551, 2130969273, 2130969447, 2130969873};
    public static final int[] ATTRS_108 = {2130969361};
    public static final int ATTRS_108_INDEX_0 = 0;
    public static final int[] ATTRS_109 = {2130969398, 2130969862};
    public static final int[] ATTRS_110 = {2130969480, 2130969487};
    /**
     * Twelve ids, but only position 0, holding 16842948, is named; that id is also position 0 of
     * ATTRS_39 and ATTRS_40 and the only id of ATTRS_142.
     */
    public static final int[] ATTRS_111 = {16842948, 16842987, 16842993, 2130969071, 2130969072, 2130969073,
            2130969074, 2130969075, 2130969233, 2130969548, 2130969613, 2130969631};
    public static final int ATTRS_111_INDEX_0 = 0;
    public static final int[] ATTRS_112 = {2130969184};
    public static final int ATTRS_112_INDEX_0 = 0;
    public static final int[] ATTRS_113 = {2130968701};
    public static final int ATTRS_113_INDEX_0 = 0;
    public static final int[] ATTRS_114 = {16842804, 16843087, 16843088, 2130968671, 2130968967, 2130968970,
            2130969014, 2130969128, 2130969145, 2130969460, 2130969654, 2130969655, 2130969803};
    public static final int[] ATTRS_115 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968639, 2130968640, 2130968654, 2130968661, 2130968671, 2130968817, 2130968899, 2130968969,
            2130969133, 2130969137, 2130969145, 2130969165, 2130969230, 2130969530, 2130969531, 2130969559,
            2130969560, 2130969561, 2130969661, 2130969670, 2130969860, 2130969874};
    /**
     * Ten ids, all named 0 to 9. The ids run upward but lack 2130968933, which appears at position
     * 8 of ATTRS_75 instead, so 2130968932 is at position 4 and 2130968934 at position 5.
     */
    public static final int[] ATTRS_116 = {2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968934,
            2130968935, 2130968936, 2130968937, 2130968938};
    public static final int ATTRS_116_INDEX_0 = 0;
    public static final int ATTRS_116_INDEX_1 = 1;
    public static final int ATTRS_116_INDEX_2 = 2;
    public static final int ATTRS_116_INDEX_3 = 3;
    public static final int ATTRS_116_INDEX_4 = 4;
    public static final int ATTRS_116_INDEX_5 = 5;
    public static final int ATTRS_116_INDEX_6 = 6;
    public static final int ATTRS_116_INDEX_7 = 7;
    public static final int ATTRS_116_INDEX_8 = 8;
    public static final int ATTRS_116_INDEX_9 = 9;
    public static final int[] ATTRS_117 = {2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
            2130968922, 2130969576, 2130969584, 2130969654, 2130969655};
    /**
     * Eight ids with constants for 2 to 6 only. Positions 0 to 4 match ATTRS_24 exactly, so
     * ATTRS_118_INDEX_2 to INDEX_4 address the same ids as ATTRS_24_INDEX_2 to INDEX_4; at
     * position 5 the tables diverge, with 2130968927 here against 2130968697 there.
     */
    public static final int[] ATTRS_118 = {16843039, 16843040, 16843840, 2130968671, 2130968696, 2130968927,
            2130969576, 2130969584};
    public static final int ATTRS_118_INDEX_2 = 2;
    public static final int ATTRS_118_INDEX_3 = 3;
    public static final int ATTRS_118_INDEX_4 = 4;
    public static final int ATTRS_118_INDEX_5 = 5;
    /**
     * Reads 2130969576; position 7, the last, holds 2130969584 and has no constant.
     */
    public static final int ATTRS_118_INDEX_6 = 6;
    public static final int[] ATTRS_119 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969135, 2130969136,
            2130969223, 2130969224, 2130969399, 2130969777, 2130969778, 2130969779, 2130969784, 2130969785,
            2130969786, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969798, 2130969799,
            2130969800, 2130969834, 2130969835, 2130969836, 2130969841, 2130969842, 2130969843};
    public static final int[] ATTRS_120 = {2130969610, 2130969611, 2130969612};
    /**
     * Ten ids, all named 0 to 9, including the 2130969576 and 2130969584 pair at 8 and 9.
     */
    public static final int[] ATTRS_121 = {16843039, 2130968622, 2130968643, 2130968668, 2130968671, 2130968672,
            2130969014, 2130969381, 2130969576, 2130969584};
    public static final int ATTRS_121_INDEX_0 = 0;
    public static final int ATTRS_121_INDEX_1 = 1;
    public static final int ATTRS_121_INDEX_2 = 2;
    public static final int ATTRS_121_INDEX_3 = 3;
    public static final int ATTRS_121_INDEX_4 = 4;
    public static final int ATTRS_121_INDEX_5 = 5;
    public static final int ATTRS_121_INDEX_6 = 6;
    public static final int ATTRS_121_INDEX_7 = 7;
    public static final int ATTRS_121_INDEX_8 = 8;
    public static final int ATTRS_121_INDEX_9 = 9;
    public static final int[] ATTRS_122 = {16842930, 16843126, 16843131, 16843362, 2130969517};
    public static final int[] ATTRS_123 = {16842960, 2130968907};
    public static final int[] ATTRS_124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_125 = {16843161};
    public static final int[] ATTRS_126 = {2130968971};
    public static final int[] ATTRS_127 = {16843044, 16843045, 16843074, 2130969596, 2130969624, 2130969671,
            2130969672, 2130969674, 2130969787, 2130969788, 2130969789, 2130969833, 2130969845, 2130969846};
    public static final int[] ATTRS_128 = {2130969861};
    public static final int ATTRS_128_INDEX_0 = 0;
    /**
     * Three ids, all named 0 to 2.
     */
    public static final int[] ATTRS_129 = {16842754, 16842994, 16843087};
    public static final int ATTRS_129_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_1 = 1;
    public static final int ATTRS_129_INDEX_2 = 2;
    /**
     * Twenty-seven ids in ascending order, all named 0 to 26. The run isn't contiguous: 2130969697
     * and 2130969700 are absent, so from 2130969698 onward an id's position is not its distance
     * from the first id. For example 2130969698 is at 22, not 23, and the last id, 2130969703, is
     * at 26.
     */
    public static final int[] ATTRS_130 = {2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680,
            2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688,
            2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696,
            2130969698, 2130969699, 2130969701, 2130969702, 2130969703};
    public static final int ATTRS_130_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_10 = 10;
    public static final int ATTRS_130_INDEX_11 = 11;
    public static final int ATTRS_130_INDEX_12 = 12;
    public static final int ATTRS_130_INDEX_13 = 13;
    public static final int ATTRS_130_INDEX_14 = 14;
    public static final int ATTRS_130_INDEX_15 = 15;
    public static final int ATTRS_130_INDEX_16 = 16;
    public static final int ATTRS_130_INDEX_17 = 17;
    public static final int ATTRS_130_INDEX_18 = 18;
    public static final int ATTRS_130_INDEX_19 = 19;
    public static final int ATTRS_130_INDEX_20 = 20;
    public static final int ATTRS_130_INDEX_21 = 21;
    public static final int ATTRS_130_INDEX_22 = 22;
    public static final int ATTRS_130_INDEX_23 = 23;
    public static final int ATTRS_130_INDEX_24 = 24;
    public static final int ATTRS_130_INDEX_25 = 25;
    public static final int ATTRS_130_INDEX_26 = 26;
    /**
     * Sixteen ids; the constants cover 0 to 10, 12 and 14. Positions 11 (16844165), 13
     * (2130969125) and 15 (2130969765) have none.
     */
    public static final int[] ATTRS_131 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969115, 2130969125, 2130969710, 2130969765};
    public static final int ATTRS_131_INDEX_0 = 0;
    public static final int ATTRS_131_INDEX_1 = 1;
    public static final int ATTRS_131_INDEX_2 = 2;
    public static final int ATTRS_131_INDEX_3 = 3;
    public static final int ATTRS_131_INDEX_4 = 4;
    public static final int ATTRS_131_INDEX_5 = 5;
    public static final int ATTRS_131_INDEX_6 = 6;
    public static final int ATTRS_131_INDEX_7 = 7;
    public static final int ATTRS_131_INDEX_8 = 8;
    public static final int ATTRS_131_INDEX_9 = 9;
    public static final int ATTRS_131_INDEX_10 = 10;
    /**
     * Passes over 11 here and over 13 before INDEX_14; INDEX_12 reads 2130969115 and INDEX_14
     * reads 2130969710.
     */
    public static final int ATTRS_131_INDEX_12 = 12;
    public static final int ATTRS_131_INDEX_14 = 14;
    public static final int[] ATTRS_132 = {2130969760};
    public static final int ATTRS_132_INDEX_0 = 0;
    /**
     * Seventy-four ids, the longest table with position constants. The constants cover 0 to 61 and
     * 64 to 73; positions 62 and 63 hold 2130969576 and 2130969584 and have none. INDEX_73 reads
     * the last id, 2130969669.
     */
    public static final int[] ATTRS_133 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724,
            2130968725, 2130968726, 2130968727, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943,
            2130968944, 2130968947, 2130968948, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024,
            2130969025, 2130969026, 2130969027, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037,
            2130969038, 2130969040, 2130969041, 2130969045, 2130969139, 2130969140, 2130969141, 2130969142,
            2130969148, 2130969149, 2130969150, 2130969151, 2130969492, 2130969493, 2130969494, 2130969495,
            2130969496, 2130969506, 2130969507, 2130969508, 2130969519, 2130969520, 2130969521, 2130969576,
            2130969584, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640,
            2130969667, 2130969668, 2130969669};
    public static final int ATTRS_133_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_4 = 4;
    public static final int ATTRS_133_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_10 = 10;
    public static final int ATTRS_133_INDEX_11 = 11;
    public static final int ATTRS_133_INDEX_12 = 12;
    public static final int ATTRS_133_INDEX_13 = 13;
    public static final int ATTRS_133_INDEX_14 = 14;
    public static final int ATTRS_133_INDEX_15 = 15;
    public static final int ATTRS_133_INDEX_16 = 16;
    public static final int ATTRS_133_INDEX_17 = 17;
    public static final int ATTRS_133_INDEX_18 = 18;
    public static final int ATTRS_133_INDEX_19 = 19;
    public static final int ATTRS_133_INDEX_20 = 20;
    public static final int ATTRS_133_INDEX_21 = 21;
    public static final int ATTRS_133_INDEX_22 = 22;
    public static final int ATTRS_133_INDEX_23 = 23;
    public static final int ATTRS_133_INDEX_24 = 24;
    public static final int ATTRS_133_INDEX_25 = 25;
    public static final int ATTRS_133_INDEX_26 = 26;
    public static final int ATTRS_133_INDEX_27 = 27;
    public static final int ATTRS_133_INDEX_28 = 28;
    public static final int ATTRS_133_INDEX_29 = 29;
    public static final int ATTRS_133_INDEX_30 = 30;
    public static final int ATTRS_133_INDEX_31 = 31;
    public static final int ATTRS_133_INDEX_32 = 32;
    public static final int ATTRS_133_INDEX_33 = 33;
    public static final int ATTRS_133_INDEX_34 = 34;
    public static final int ATTRS_133_INDEX_35 = 35;
    public static final int ATTRS_133_INDEX_36 = 36;
    public static final int ATTRS_133_INDEX_37 = 37;
    public static final int ATTRS_133_INDEX_38 = 38;
    public static final int ATTRS_133_INDEX_39 = 39;
    public static final int ATTRS_133_INDEX_40 = 40;
    public static final int ATTRS_133_INDEX_41 = 41;
    public static final int ATTRS_133_INDEX_42 = 42;
    public static final int ATTRS_133_INDEX_43 = 43;
    public static final int ATTRS_133_INDEX_44 = 44;
    public static final int ATTRS_133_INDEX_45 = 45;
    public static final int ATTRS_133_INDEX_46 = 46;
    public static final int ATTRS_133_INDEX_47 = 47;
    public static final int ATTRS_133_INDEX_48 = 48;
    public static final int ATTRS_133_INDEX_49 = 49;
    public static final int ATTRS_133_INDEX_50 = 50;
    public static final int ATTRS_133_INDEX_51 = 51;
    public static final int ATTRS_133_INDEX_52 = 52;
    public static final int ATTRS_133_INDEX_53 = 53;
    public static final int ATTRS_133_INDEX_54 = 54;
    public static final int ATTRS_133_INDEX_55 = 55;
    public static final int ATTRS_133_INDEX_56 = 56;
    public static final int ATTRS_133_INDEX_57 = 57;
    public static final int ATTRS_133_INDEX_58 = 58;
    public static final int ATTRS_133_INDEX_59 = 59;
    public static final int ATTRS_133_INDEX_60 = 60;
    public static final int ATTRS_133_INDEX_61 = 61;
    /**
     * Jumps from 61 to 64: INDEX_61 reads 2130969521 and INDEX_64 reads 2130969634.
     */
    public static final int ATTRS_133_INDEX_64 = 64;
    public static final int ATTRS_133_INDEX_65 = 65;
    public static final int ATTRS_133_INDEX_66 = 66;
    public static final int ATTRS_133_INDEX_67 = 67;
    public static final int ATTRS_133_INDEX_68 = 68;
    public static final int ATTRS_133_INDEX_69 = 69;
    public static final int ATTRS_133_INDEX_70 = 70;
    public static final int ATTRS_133_INDEX_71 = 71;
    public static final int ATTRS_133_INDEX_72 = 72;
    public static final int ATTRS_133_INDEX_73 = 73;
    /**
     * Three ids, all named 0 to 2.
     */
    public static final int[] ATTRS_134 = {16842804, 2130969028, 2130969029};
    public static final int ATTRS_134_INDEX_0 = 0;
    public static final int ATTRS_134_INDEX_1 = 1;
    public static final int ATTRS_134_INDEX_2 = 2;
    /**
     * Thirty ids with no constants; the run 2130968910 to 2130968915 sits at positions 5 to 10
     * here against 3 to 8 in ATTRS_1.
     */
    public static final int[] ATTRS_135 = {16842927, 16843072, 2130968735, 2130968825, 2130968826, 2130968910,
            2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130969325, 2130969327, 2130969382,
            2130969391, 2130969458, 2130969459, 2130969517, 2130969662, 2130969664, 2130969665, 2130969804,
            2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969816, 2130969817};
    public static final int[] ATTRS_136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968671, 2130969593};
    public static final int[] ATTRS_137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969847};
    public static final int[] ATTRS_138 = {16842960, 2130968660, 2130968903, 2130968904, 2130969009, 2130969232,
            2130969444, 2130969497, 2130969632, 2130969848, 2130969850};
    public static final int[] ATTRS_139 = {2130968907, 2130969543, 2130969544, 2130969545, 2130969546};
    public static final int[] ATTRS_140 = {16842752, 16842970, 2130969482, 2130969485, 2130969775};
    public static final int[] ATTRS_141 = {16842964, 2130968671, 2130968672};
    /**
     * A single id, 16842948, which also opens ATTRS_39, ATTRS_40 and ATTRS_111.
     */
    public static final int[] ATTRS_142 = {16842948};
    /**
     * Three ids; 16842994 in the middle is also position 1 of ATTRS_129.
     */
    public static final int[] ATTRS_143 = {16842960, 16842994, 16842995};

    /**
     * Private and empty so no instance can be created from outside; with the class final, the
     * static fields are the only way to use it.
     */
    private ResourceIds() {
    }
}
