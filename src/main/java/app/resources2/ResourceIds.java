/*
 * Holds a fixed table of public static final data: several hundred small int constants, all
 * between 0 and 73, and many int arrays of hexadecimal values, with no methods and no instance
 * state. Readers get a value by naming a field. Nothing here reads, checks or links one field to
 * another, so any pairing of a constant with an array exists only in the code that uses them. The
 * int constants are compile-time constants, copied into every class compiled against them. The
 * arrays are built once, in field order, when the class is first initialized, and every reader of
 * an array field shares that one array object.
 */
package app.resources2;

/**
 * Declared abstract, so it cannot be created with new; it declares no constructor and no instance
 * members, and every field is reached through the class name. A subclass would inherit all of
 * these static fields, so the same values would also be reachable through the subclass's name.
 */
public abstract class ResourceIds {
	/**
	 * The unsuffixed uppercase constants climb by one from ATTR_A = 6 to ATTR_U = 26, and ATTR_W
	 * through ATTR_Z then run from 1 to 4. Each is a constant variable, so editing a value here
	 * reaches only classes recompiled against this one; a class file built earlier keeps the old
	 * number inlined. Reading a constant also does not trigger initialization of this class, while
	 * reading an array field does.
	 */
	public static final int ATTR_A = 6;
	/**
	 * ATTR_A0 through ATTR_G0 step from 15 to 21 and ATTR_H0 jumps to 23, so 22 is unused in that
	 * run. ATTR_M0 and ATTR_P0 are both 0, and ATTR_Q0 = 1 is followed by ATTR_R0 = 3, from which
	 * the count rises by one to ATTR_Z0 = 11.
	 */
	public static final int ATTR_A0 = 15;
	/**
	 * ATTR_A1, ATTR_B1 and ATTR_C1 hold 39, 40 and 41, while ATTR_F1 to ATTR_H1 and ATTR_J1 to
	 * ATTR_O1 stay between 0 and 2. The suffix digit therefore says nothing about how large a
	 * value is.
	 */
	public static final int ATTR_A1 = 39;
	/**
	 * ATTR_A5 equals ATTR_A, both being 6, and ATTR_B5, ATTR_C5 and ATTR_D5 likewise equal ATTR_B,
	 * ATTR_C and ATTR_D. A number read back at run time therefore cannot be mapped to a single
	 * name. A switch statement using two such names as case labels fails to compile, because the
	 * labels would be duplicates.
	 */
	public static final int ATTR_A5 = 6;
	public static final int ATTR_A6 = 9;
	/**
	 * ATTR_A7 through ATTR_Z7 form one unbroken run from 25 to 50, one step per letter.
	 * ATTR_LOWER_A8 continues that run at 51.
	 */
	public static final int ATTR_A7 = 25;
	public static final int ATTR_B = 7;
	public static final int ATTR_B0 = 16;
	public static final int ATTR_B1 = 40;
	/**
	 * The 3-suffixed uppercase constants count from ATTR_B3 = 0 to ATTR_K3 = 9. ATTR_N3 restarts
	 * at 0 and the count climbs to ATTR_W3 = 10, skipping 5 between ATTR_R3 = 4 and ATTR_S3 = 6.
	 * As a result 0 to 4 and 6 to 9 each belong to two names in this group.
	 */
	public static final int ATTR_B3 = 0;
	public static final int ATTR_B5 = 7;
	public static final int ATTR_B7 = 26;
	/**
	 * ATTR_B8 through ATTR_J8 run from 0 to 8, unrelated to the 51 to 73 held by the 8-suffixed
	 * lowercase names, which in turn restart at 0 with ATTR_LOWER_W8.
	 */
	public static final int ATTR_B8 = 0;
	public static final int ATTR_C = 8;
	public static final int ATTR_C0 = 17;
	public static final int ATTR_C1 = 41;
	public static final int ATTR_C3 = 1;
	public static final int ATTR_C5 = 8;
	public static final int ATTR_C7 = 27;
	public static final int ATTR_C8 = 1;
	public static final int ATTR_D = 9;
	public static final int ATTR_D0 = 18;
	public static final int ATTR_D3 = 2;
	public static final int ATTR_D5 = 9;
	public static final int ATTR_D7 = 28;
	public static final int ATTR_D8 = 2;
	public static final int ATTR_E = 10;
	public static final int ATTR_E0 = 19;
	public static final int ATTR_E3 = 3;
	public static final int ATTR_E7 = 29;
	public static final int ATTR_E8 = 3;
	public static final int ATTR_F = 11;
	public static final int ATTR_F0 = 20;
	public static final int ATTR_F1 = 0;
	public static final int ATTR_F3 = 4;
	/**
	 * ATTR_F4 through ATTR_J4 count from 0 to 4, then ATTR_L4 starts over at 0 and climbs to
	 * ATTR_Z4 = 14. One suffix can therefore give the same number to two names, as with ATTR_F4
	 * and ATTR_L4, which are both 0.
	 */
	public static final int ATTR_F4 = 0;
	public static final int ATTR_F7 = 30;
	public static final int ATTR_F8 = 4;
	public static final int ATTR_G = 12;
	public static final int ATTR_G0 = 21;
	public static final int ATTR_G1 = 1;
	public static final int ATTR_G3 = 5;
	public static final int ATTR_G4 = 1;
	/**
	 * ATTR_G5 through ATTR_K5 hold 2 to 6, so ATTR_K5 repeats ATTR_A5's 6. ATTR_M5 = 0 is followed
	 * by ATTR_N5 = 2, leaving out 1, and the count then runs on to ATTR_Z5 = 14.
	 */
	public static final int ATTR_G5 = 2;
	public static final int ATTR_G7 = 31;
	public static final int ATTR_G8 = 5;
	public static final int ATTR_H = 13;
	public static final int ATTR_H0 = 23;
	public static final int ATTR_H1 = 2;
	public static final int ATTR_H3 = 6;
	public static final int ATTR_H4 = 2;
	public static final int ATTR_H5 = 3;
	public static final int ATTR_H7 = 32;
	public static final int ATTR_H8 = 6;
	public static final int ATTR_I = 14;
	public static final int ATTR_I3 = 7;
	public static final int ATTR_I4 = 3;
	public static final int ATTR_I5 = 4;
	public static final int ATTR_I7 = 33;
	public static final int ATTR_I8 = 7;
	public static final int ATTR_J = 15;
	public static final int ATTR_J1 = 0;
	/**
	 * ATTR_J2 through ATTR_P2 count from 0 to 6, and ATTR_R2 restarts at 0 and ends at ATTR_Z2 =
	 * 8.
	 */
	public static final int ATTR_J2 = 0;
	public static final int ATTR_J3 = 8;
	public static final int ATTR_J4 = 4;
	public static final int ATTR_J5 = 5;
	public static final int ATTR_J7 = 34;
	public static final int ATTR_J8 = 8;
	public static final int ATTR_K = 16;
	public static final int ATTR_K1 = 1;
	public static final int ATTR_K2 = 1;
	public static final int ATTR_K3 = 9;
	public static final int ATTR_K5 = 6;
	public static final int ATTR_K7 = 35;
	public static final int ATTR_L = 17;
	public static final int ATTR_L2 = 2;
	public static final int ATTR_L4 = 0;
	/**
	 * The 6-suffixed uppercase names rise from ATTR_L6 = 0 to ATTR_V6 = 10. ATTR_W6 = 12 and
	 * ATTR_X6 = 14 each skip one value, and ATTR_Z6 returns to 0, matching ATTR_L6.
	 */
	public static final int ATTR_L6 = 0;
	public static final int ATTR_L7 = 36;
	public static final int ATTR_M = 18;
	public static final int ATTR_M0 = 0;
	public static final int ATTR_M1 = 0;
	public static final int ATTR_M2 = 3;
	public static final int ATTR_M4 = 1;
	public static final int ATTR_M5 = 0;
	public static final int ATTR_M6 = 1;
	public static final int ATTR_M7 = 37;
	public static final int ATTR_N = 19;
	public static final int ATTR_N1 = 1;
	public static final int ATTR_N2 = 4;
	public static final int ATTR_N3 = 0;
	public static final int ATTR_N4 = 2;
	public static final int ATTR_N5 = 2;
	public static final int ATTR_N6 = 2;
	public static final int ATTR_N7 = 38;
	public static final int ATTR_O = 20;
	public static final int ATTR_O1 = 2;
	public static final int ATTR_O2 = 5;
	public static final int ATTR_O3 = 1;
	public static final int ATTR_O4 = 3;
	public static final int ATTR_O5 = 3;
	public static final int ATTR_O6 = 3;
	public static final int ATTR_O7 = 39;
	public static final int ATTR_P = 21;
	public static final int ATTR_P0 = 0;
	public static final int ATTR_P2 = 6;
	public static final int ATTR_P3 = 2;
	public static final int ATTR_P4 = 4;
	public static final int ATTR_P5 = 4;
	public static final int ATTR_P6 = 4;
	public static final int ATTR_P7 = 40;
	public static final int ATTR_Q = 22;
	public static final int ATTR_Q0 = 1;
	public static final int ATTR_Q3 = 3;
	public static final int ATTR_Q4 = 5;
	public static final int ATTR_Q5 = 5;
	public static final int ATTR_Q6 = 5;
	public static final int ATTR_Q7 = 41;
	public static final int ATTR_R = 23;
	public static final int ATTR_R0 = 3;
	public static final int ATTR_R2 = 0;
	public static final int ATTR_R3 = 4;
	public static final int ATTR_R4 = 6;
	public static final int ATTR_R5 = 6;
	public static final int ATTR_R6 = 6;
	public static final int ATTR_R7 = 42;
	public static final int ATTR_S = 24;
	public static final int ATTR_S0 = 4;
	public static final int ATTR_S2 = 1;
	public static final int ATTR_S3 = 6;
	public static final int ATTR_S4 = 7;
	public static final int ATTR_S5 = 7;
	public static final int ATTR_S6 = 7;
	public static final int ATTR_S7 = 43;
	public static final int ATTR_T = 25;
	public static final int ATTR_T0 = 5;
	public static final int ATTR_T2 = 2;
	public static final int ATTR_T3 = 7;
	public static final int ATTR_T4 = 8;
	public static final int ATTR_T5 = 8;
	public static final int ATTR_T6 = 8;
	public static final int ATTR_T7 = 44;
	public static final int ATTR_U = 26;
	public static final int ATTR_U0 = 6;
	public static final int ATTR_U2 = 3;
	public static final int ATTR_U3 = 8;
	public static final int ATTR_U4 = 9;
	public static final int ATTR_U5 = 9;
	public static final int ATTR_U6 = 9;
	public static final int ATTR_U7 = 45;
	public static final int ATTR_V0 = 7;
	public static final int ATTR_V2 = 4;
	public static final int ATTR_V3 = 9;
	public static final int ATTR_V4 = 10;
	public static final int ATTR_V5 = 10;
	public static final int ATTR_V6 = 10;
	public static final int ATTR_V7 = 46;
	/**
	 * ATTR_W = 1 starts a second unsuffixed count that ends at ATTR_Z = 4, below the 6 to 26 range
	 * of ATTR_A through ATTR_U.
	 */
	public static final int ATTR_W = 1;
	public static final int ATTR_W0 = 8;
	public static final int ATTR_W2 = 5;
	public static final int ATTR_W3 = 10;
	public static final int ATTR_W4 = 11;
	public static final int ATTR_W5 = 11;
	public static final int ATTR_W6 = 12;
	public static final int ATTR_W7 = 47;
	public static final int ATTR_X = 2;
	public static final int ATTR_X0 = 9;
	public static final int ATTR_X2 = 6;
	public static final int ATTR_X4 = 12;
	public static final int ATTR_X5 = 12;
	public static final int ATTR_X6 = 14;
	public static final int ATTR_X7 = 48;
	public static final int ATTR_Y = 3;
	public static final int ATTR_Y0 = 10;
	public static final int ATTR_Y2 = 7;
	public static final int ATTR_Y4 = 13;
	public static final int ATTR_Y5 = 13;
	public static final int ATTR_Y7 = 49;
	public static final int ATTR_Z = 4;
	public static final int ATTR_Z0 = 11;
	public static final int ATTR_Z2 = 8;
	public static final int ATTR_Z4 = 14;
	public static final int ATTR_Z5 = 14;
	public static final int ATTR_Z6 = 0;
	public static final int ATTR_Z7 = 50;
	/**
	 * The ATTR_LOWER_ names use the same suffix digits, but their values overlap the uppercase
	 * ones freely. For example, ATTR_LOWER_A0 = 5 equals ATTR_T0 = 5. Only the name prefix tells
	 * the two sets apart.
	 */
	public static final int ATTR_LOWER_A0 = 5;
	/**
	 * ATTR_LOWER_A1 through ATTR_LOWER_Z1 form one unbroken run from 12 to 37, one step per
	 * letter.
	 */
	public static final int ATTR_LOWER_A1 = 12;
	/**
	 * ATTR_LOWER_A3 to ATTR_LOWER_H3 step from 9 to 16, and ATTR_LOWER_I3 jumps to 19. From
	 * ATTR_LOWER_M3 the values restart at 0, and ATTR_LOWER_R3 restarts again at 1, so 1, 2 and 3
	 * each belong both to one of ATTR_LOWER_N3 to P3 and to one of ATTR_LOWER_R3 to T3.
	 */
	public static final int ATTR_LOWER_A3 = 9;
	/**
	 * The 4-suffixed lowercase values are short runs that each begin at 0: ATTR_LOWER_A4 to B4, D4
	 * to E4, H4 to J4, L4 to N4, and Q4 to U4, the last of which reaches 4.
	 */
	public static final int ATTR_LOWER_A4 = 0;
	/**
	 * ATTR_LOWER_A5 shares the value 15 with ATTR_LOWER_A6. Every other 5-suffixed lowercase name,
	 * from ATTR_LOWER_J5 = 0 onward, stays between 0 and 5.
	 */
	public static final int ATTR_LOWER_A5 = 15;
	/**
	 * ATTR_LOWER_A6 through ATTR_LOWER_O6 climb from 15 to 29, one step per letter. ATTR_LOWER_R6
	 * then restarts at 0 and ends at ATTR_LOWER_Z6 = 8.
	 */
	public static final int ATTR_LOWER_A6 = 15;
	/**
	 * ATTR_LOWER_A8 to ATTR_LOWER_K8 run from 51 to 61, and ATTR_LOWER_L8 jumps to 64, so 62 and
	 * 63 are never used. The run ends at ATTR_LOWER_U8 = 73, the largest constant in the class.
	 */
	public static final int ATTR_LOWER_A8 = 51;
	public static final int ATTR_LOWER_B0 = 6;
	public static final int ATTR_LOWER_B1 = 13;
	public static final int ATTR_LOWER_B3 = 10;
	public static final int ATTR_LOWER_B4 = 1;
	public static final int ATTR_LOWER_B6 = 16;
	/**
	 * ATTR_LOWER_B7 through ATTR_LOWER_Z7 run from 0 to 24 without a gap, one step per letter.
	 */
	public static final int ATTR_LOWER_B7 = 0;
	public static final int ATTR_LOWER_B8 = 52;
	public static final int ATTR_LOWER_C0 = 7;
	public static final int ATTR_LOWER_C1 = 14;
	public static final int ATTR_LOWER_C3 = 11;
	public static final int ATTR_LOWER_C6 = 17;
	public static final int ATTR_LOWER_C7 = 1;
	public static final int ATTR_LOWER_C8 = 53;
	public static final int ATTR_LOWER_D0 = 8;
	public static final int ATTR_LOWER_D1 = 15;
	public static final int ATTR_LOWER_D3 = 12;
	public static final int ATTR_LOWER_D4 = 0;
	public static final int ATTR_LOWER_D6 = 18;
	public static final int ATTR_LOWER_D7 = 2;
	public static final int ATTR_LOWER_D8 = 54;
	public static final int ATTR_LOWER_E0 = 9;
	public static final int ATTR_LOWER_E1 = 16;
	/**
	 * ATTR_LOWER_E2 and ATTR_LOWER_F2 hold 0 and 1, ATTR_LOWER_I2 is 0 again, and ATTR_LOWER_N2 to
	 * P2 count 0 to 2. The 2-suffixed lowercase values never exceed 2.
	 */
	public static final int ATTR_LOWER_E2 = 0;
	public static final int ATTR_LOWER_E3 = 13;
	public static final int ATTR_LOWER_E4 = 1;
	public static final int ATTR_LOWER_E6 = 19;
	public static final int ATTR_LOWER_E7 = 3;
	public static final int ATTR_LOWER_E8 = 55;
	public static final int ATTR_LOWER_F1 = 17;
	public static final int ATTR_LOWER_F2 = 1;
	public static final int ATTR_LOWER_F3 = 14;
	public static final int ATTR_LOWER_F6 = 20;
	public static final int ATTR_LOWER_F7 = 4;
	public static final int ATTR_LOWER_F8 = 56;
	public static final int ATTR_LOWER_G1 = 18;
	public static final int ATTR_LOWER_G3 = 15;
	public static final int ATTR_LOWER_G6 = 21;
	public static final int ATTR_LOWER_G7 = 5;
	public static final int ATTR_LOWER_G8 = 57;
	/**
	 * ATTR_LOWER_H0 restarts the 0-suffixed lowercase count at 0, after ATTR_LOWER_A0 to E0 held 5
	 * to 9. ATTR_LOWER_L0 restarts it once more and rises to ATTR_LOWER_Z0 = 14. As a result 5
	 * through 9 each occur under two names, such as ATTR_LOWER_A0 and ATTR_LOWER_Q0.
	 */
	public static final int ATTR_LOWER_H0 = 0;
	public static final int ATTR_LOWER_H1 = 19;
	public static final int ATTR_LOWER_H3 = 16;
	public static final int ATTR_LOWER_H4 = 0;
	public static final int ATTR_LOWER_H6 = 22;
	public static final int ATTR_LOWER_H7 = 6;
	public static final int ATTR_LOWER_H8 = 58;
	public static final int ATTR_LOWER_I0 = 1;
	public static final int ATTR_LOWER_I1 = 20;
	public static final int ATTR_LOWER_I2 = 0;
	public static final int ATTR_LOWER_I3 = 19;
	public static final int ATTR_LOWER_I4 = 1;
	public static final int ATTR_LOWER_I6 = 23;
	public static final int ATTR_LOWER_I7 = 7;
	public static final int ATTR_LOWER_I8 = 59;
	public static final int ATTR_LOWER_J0 = 2;
	public static final int ATTR_LOWER_J1 = 21;
	public static final int ATTR_LOWER_J3 = 20;
	public static final int ATTR_LOWER_J4 = 2;
	public static final int ATTR_LOWER_J5 = 0;
	public static final int ATTR_LOWER_J6 = 24;
	public static final int ATTR_LOWER_J7 = 8;
	public static final int ATTR_LOWER_J8 = 60;
	public static final int ATTR_LOWER_K1 = 22;
	public static final int ATTR_LOWER_K3 = 21;
	public static final int ATTR_LOWER_K6 = 25;
	public static final int ATTR_LOWER_K7 = 9;
	public static final int ATTR_LOWER_K8 = 61;
	public static final int ATTR_LOWER_L0 = 0;
	public static final int ATTR_LOWER_L1 = 23;
	public static final int ATTR_LOWER_L4 = 0;
	public static final int ATTR_LOWER_L6 = 26;
	public static final int ATTR_LOWER_L7 = 10;
	public static final int ATTR_LOWER_L8 = 64;
	public static final int ATTR_LOWER_M0 = 1;
	public static final int ATTR_LOWER_M1 = 24;
	public static final int ATTR_LOWER_M3 = 0;
	public static final int ATTR_LOWER_M4 = 1;
	public static final int ATTR_LOWER_M6 = 27;
	public static final int ATTR_LOWER_M7 = 11;
	public static final int ATTR_LOWER_M8 = 65;
	public static final int ATTR_LOWER_N0 = 2;
	public static final int ATTR_LOWER_N1 = 25;
	public static final int ATTR_LOWER_N2 = 0;
	public static final int ATTR_LOWER_N3 = 1;
	public static final int ATTR_LOWER_N4 = 2;
	public static final int ATTR_LOWER_N5 = 0;
	public static final int ATTR_LOWER_N6 = 28;
	public static final int ATTR_LOWER_N7 = 12;
	public static final int ATTR_LOWER_N8 = 66;
	public static final int ATTR_LOWER_O0 = 3;
	public static final int ATTR_LOWER_O1 = 26;
	public static final int ATTR_LOWER_O2 = 1;
	public static final int ATTR_LOWER_O3 = 2;
	public static final int ATTR_LOWER_O6 = 29;
	public static final int ATTR_LOWER_O7 = 13;
	public static final int ATTR_LOWER_O8 = 67;
	public static final int ATTR_LOWER_P0 = 4;
	public static final int ATTR_LOWER_P1 = 27;
	public static final int ATTR_LOWER_P2 = 2;
	public static final int ATTR_LOWER_P3 = 3;
	public static final int ATTR_LOWER_P7 = 14;
	public static final int ATTR_LOWER_P8 = 68;
	public static final int ATTR_LOWER_Q0 = 5;
	public static final int ATTR_LOWER_Q1 = 28;
	public static final int ATTR_LOWER_Q4 = 0;
	public static final int ATTR_LOWER_Q5 = 0;
	public static final int ATTR_LOWER_Q7 = 15;
	public static final int ATTR_LOWER_Q8 = 69;
	public static final int ATTR_LOWER_R0 = 6;
	public static final int ATTR_LOWER_R1 = 29;
	public static final int ATTR_LOWER_R3 = 1;
	public static final int ATTR_LOWER_R4 = 1;
	public static final int ATTR_LOWER_R6 = 0;
	public static final int ATTR_LOWER_R7 = 16;
	public static final int ATTR_LOWER_R8 = 70;
	public static final int ATTR_LOWER_S0 = 7;
	public static final int ATTR_LOWER_S1 = 30;
	public static final int ATTR_LOWER_S3 = 2;
	public static final int ATTR_LOWER_S4 = 2;
	public static final int ATTR_LOWER_S6 = 1;
	public static final int ATTR_LOWER_S7 = 17;
	public static final int ATTR_LOWER_S8 = 71;
	public static final int ATTR_LOWER_T0 = 8;
	public static final int ATTR_LOWER_T1 = 31;
	public static final int ATTR_LOWER_T3 = 3;
	public static final int ATTR_LOWER_T4 = 3;
	public static final int ATTR_LOWER_T6 = 2;
	public static final int ATTR_LOWER_T7 = 18;
	public static final int ATTR_LOWER_T8 = 72;
	/**
	 * The unsuffixed lowercase names ATTR_LOWER_U through ATTR_LOWER_Z hold 0 to 5.
	 */
	public static final int ATTR_LOWER_U = 0;
	public static final int ATTR_LOWER_U0 = 9;
	public static final int ATTR_LOWER_U1 = 32;
	public static final int ATTR_LOWER_U3 = 4;
	public static final int ATTR_LOWER_U4 = 4;
	public static final int ATTR_LOWER_U5 = 0;
	public static final int ATTR_LOWER_U6 = 3;
	public static final int ATTR_LOWER_U7 = 19;
	public static final int ATTR_LOWER_U8 = 73;
	public static final int ATTR_LOWER_V = 1;
	public static final int ATTR_LOWER_V0 = 10;
	public static final int ATTR_LOWER_V1 = 33;
	public static final int ATTR_LOWER_V3 = 5;
	public static final int ATTR_LOWER_V5 = 1;
	public static final int ATTR_LOWER_V6 = 4;
	public static final int ATTR_LOWER_V7 = 20;
	public static final int ATTR_LOWER_W = 2;
	public static final int ATTR_LOWER_W0 = 11;
	public static final int ATTR_LOWER_W1 = 34;
	public static final int ATTR_LOWER_W3 = 7;
	public static final int ATTR_LOWER_W5 = 2;
	public static final int ATTR_LOWER_W6 = 5;
	public static final int ATTR_LOWER_W7 = 21;
	public static final int ATTR_LOWER_W8 = 0;
	public static final int ATTR_LOWER_X = 3;
	public static final int ATTR_LOWER_X0 = 12;
	public static final int ATTR_LOWER_X1 = 35;
	public static final int ATTR_LOWER_X3 = 8;
	public static final int ATTR_LOWER_X5 = 3;
	public static final int ATTR_LOWER_X6 = 6;
	public static final int ATTR_LOWER_X7 = 22;
	public static final int ATTR_LOWER_X8 = 1;
	public static final int ATTR_LOWER_Y = 4;
	public static final int ATTR_LOWER_Y0 = 13;
	public static final int ATTR_LOWER_Y1 = 36;
	public static final int ATTR_LOWER_Y3 = 9;
	public static final int ATTR_LOWER_Y5 = 4;
	public static final int ATTR_LOWER_Y6 = 7;
	public static final int ATTR_LOWER_Y7 = 23;
	public static final int ATTR_LOWER_Y8 = 2;
	public static final int ATTR_LOWER_Z = 5;
	public static final int ATTR_LOWER_Z0 = 14;
	public static final int ATTR_LOWER_Z1 = 37;
	public static final int ATTR_LOWER_Z3 = 10;
	public static final int ATTR_LOWER_Z5 = 5;
	public static final int ATTR_LOWER_Z6 = 8;
	public static final int ATTR_LOWER_Z7 = 24;
	/**
	 * Holds 29 values in ascending order, so in-range positions are 0 to 28. The value 0x7f0401c1
	 * sits at position 12 here but at position 0 in STYLEABLE_LOWER_B2, so a position means
	 * something only together with the array it refers to. The final modifier fixes only the
	 * reference: elements can still be written, and every reader of the field would see the
	 * change.
	 */
	public static final int[] STYLEABLE_LOWER_A = {
		0x7f04004f, 0x7f040056, 0x7f040057, 0x7f040152, 0x7f040153, 0x7f040154, 0x7f040155, 0x7f040156,
		0x7f040157, 0x7f040182, 0x7f04019f, 0x7f0401a0, 0x7f0401c1, 0x7f040245, 0x7f04024d, 0x7f040253,
		0x7f040254, 0x7f04025b, 0x7f04026e, 0x7f04028f, 0x7f040313, 0x7f04039e, 0x7f0403d8, 0x7f0403e1,
		0x7f0403e2, 0x7f040467, 0x7f04046b, 0x7f0404f4, 0x7f040502
	};
	/**
	 * Has a single element, so only index 0 is in range. The same value is also the first entry of
	 * STYLEABLE_Y1, STYLEABLE_D2 and STYLEABLE_LOWER_C5.
	 */
	public static final int[] STYLEABLE_LOWER_B = {
		0x010100b3
	};
	public static final int[] STYLEABLE_LOWER_C = {
		0x0101013f
	};
	/**
	 * An empty initializer gives a non-null array of length 0. A loop over it runs zero times, and
	 * reading any index, 0 included, throws ArrayIndexOutOfBoundsException. STYLEABLE_LOWER_N is
	 * built the same way, as a separate object.
	 */
	public static final int[] STYLEABLE_LOWER_D = {
	};
	/**
	 * Five of these six values also appear in STYLEABLE_LOWER_A; only 0x7f0400fd does not.
	 */
	public static final int[] STYLEABLE_LOWER_E = {
		0x7f04004f, 0x7f040056, 0x7f0400fd, 0x7f040245, 0x7f04046b, 0x7f040502
	};
	public static final int[] STYLEABLE_LOWER_F = {
		0x7f0401e2, 0x7f040275
	};
	public static final int[] STYLEABLE_LOWER_G = {
		0x010100f2, 0x7f04009b, 0x7f04009e, 0x7f040307, 0x7f040308, 0x7f040399, 0x7f040429, 0x7f040431
	};
	/**
	 * Holds exactly the same six values, in the same order, as STYLEABLE_D6, yet each initializer
	 * creates its own array. Arrays.equals on the two returns true while == returns false, and
	 * writing an element of one leaves the other unchanged.
	 */
	public static final int[] STYLEABLE_LOWER_H = {
		0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};
	/**
	 * 0x01010199 is at index 1 here but at index 0 in STYLEABLE_LOWER_J and in STYLEABLE_E6.
	 */
	public static final int[] STYLEABLE_LOWER_I = {
		0x010100d0, 0x01010199
	};
	public static final int[] STYLEABLE_LOWER_J = {
		0x01010199, 0x01010449, 0x0101044a, 0x0101044b
	};
	public static final int[] STYLEABLE_LOWER_K = {
		0x010100d4, 0x0101048f, 0x01010540, 0x7f0401c1, 0x7f0401e3, 0x7f0402fc, 0x7f0402fd, 0x7f0402fe,
		0x7f04045d
	};
	public static final int[] STYLEABLE_LOWER_L = {
		0x7f040454, 0x7f040455, 0x7f040459, 0x7f04045a
	};
	public static final int[] STYLEABLE_LOWER_M = {
		0x7f0402f7, 0x7f0402f8, 0x7f0402f9
	};
	public static final int[] STYLEABLE_LOWER_N = {
	};
	public static final int[] STYLEABLE_LOWER_O = {
		0x01010119, 0x7f040447, 0x7f0404f1, 0x7f0404f2
	};
	public static final int[] STYLEABLE_LOWER_P = {
		0x01010142, 0x7f0404eb, 0x7f0404ec, 0x7f0404ed
	};
	public static final int[] STYLEABLE_LOWER_Q = {
		0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
	};
	public static final int[] STYLEABLE_LOWER_R = {
		0x01010034, 0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b, 0x7f04004c, 0x7f0401ad, 0x7f0401ae,
		0x7f0401af, 0x7f0401b0, 0x7f0401b2, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401c5, 0x7f040205,
		0x7f040229, 0x7f040232, 0x7f0402ab, 0x7f040300, 0x7f040496, 0x7f0404cd
	};
	/**
	 * With 127 values, the longest array in the class, so in-range indexes are 0 to 126. It opens
	 * with two 0x0101-prefixed entries, and the rest follow in ascending order.
	 */
	public static final int[] STYLEABLE_LOWER_S = {
		0x01010057, 0x010100ae, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008,
		0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040011,
		0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019,
		0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021,
		0x7f040022, 0x7f040023, 0x7f040029, 0x7f04002c, 0x7f04002d, 0x7f04002e, 0x7f04002f, 0x7f040046,
		0x7f04007f, 0x7f040093, 0x7f040094, 0x7f040095, 0x7f040096, 0x7f040097, 0x7f0400a0, 0x7f0400a1,
		0x7f0400c3, 0x7f0400ce, 0x7f04010a, 0x7f04010b, 0x7f04010c, 0x7f04010e, 0x7f04010f, 0x7f040110,
		0x7f040111, 0x7f04012a, 0x7f04012c, 0x7f040142, 0x7f040161, 0x7f04019a, 0x7f04019b, 0x7f04019c,
		0x7f0401a3, 0x7f0401a8, 0x7f0401ba, 0x7f0401bb, 0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f040253,
		0x7f040268, 0x7f040303, 0x7f040304, 0x7f040305, 0x7f040306, 0x7f040309, 0x7f04030a, 0x7f04030b,
		0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f0403bb, 0x7f0403bc,
		0x7f0403bd, 0x7f0403d7, 0x7f0403d9, 0x7f0403e9, 0x7f0403eb, 0x7f0403ec, 0x7f0403ed, 0x7f040409,
		0x7f04040c, 0x7f04040d, 0x7f04040e, 0x7f04043b, 0x7f04043c, 0x7f040472, 0x7f0404ad, 0x7f0404af,
		0x7f0404b0, 0x7f0404b1, 0x7f0404b3, 0x7f0404b4, 0x7f0404b5, 0x7f0404b6, 0x7f0404c1, 0x7f0404c2,
		0x7f040507, 0x7f040508, 0x7f04050a, 0x7f04050b, 0x7f04053d, 0x7f04054b, 0x7f04054c, 0x7f04054d,
		0x7f04054e, 0x7f04054f, 0x7f040550, 0x7f040551, 0x7f040552, 0x7f040553, 0x7f040554
	};
	public static final int[] STYLEABLE_LOWER_T = {
		0x7f040044, 0x7f040050, 0x7f04005a, 0x7f04005b, 0x7f04005c, 0x7f04005d, 0x7f04005e, 0x7f040060,
		0x7f040061, 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f040067, 0x7f040068,
		0x7f040069, 0x7f04006a, 0x7f040255, 0x7f040256, 0x7f0402aa, 0x7f040350, 0x7f040354, 0x7f0403a5,
		0x7f0403a7, 0x7f04053b, 0x7f04053c
	};
	public static final int[] STYLEABLE_V = {
		0x01010139, 0x7f04024a, 0x7f04026f, 0x7f040274, 0x7f04035f, 0x7f040421, 0x7f040423, 0x7f040514,
		0x7f040517, 0x7f04051e
	};
	public static final int[] STYLEABLE_LOWER_F0 = {
		0x7f04002b, 0x7f040058, 0x7f0401c1, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9,
		0x7f0401fa, 0x7f0401fb, 0x7f04024e, 0x7f04035a, 0x7f04039d, 0x7f0403b2, 0x7f0403b4, 0x7f0403b5,
		0x7f0403f7
	};
	public static final int[] STYLEABLE_LOWER_G0 = {
		0x01010140, 0x7f040148, 0x7f040289, 0x7f040414, 0x7f04041c
	};
	public static final int[] STYLEABLE_LOWER_K0 = {
		0x0101011f, 0x01010120, 0x01010440, 0x7f040058, 0x7f040071, 0x7f040072, 0x7f040073, 0x7f040074,
		0x7f040075, 0x7f040077, 0x7f040078, 0x7f040079, 0x7f04007a, 0x7f04023a, 0x7f04031b, 0x7f04031c,
		0x7f04031d, 0x7f0403b2, 0x7f0403b4, 0x7f0403b5, 0x7f0403b9, 0x7f040414, 0x7f04041c, 0x7f040420
	};
	public static final int[] STYLEABLE_I0 = {
		0x7f040030
	};
	public static final int[] STYLEABLE_J0 = {
		0x7f0403e8, 0x7f04041f
	};
	public static final int[] STYLEABLE_K0 = {
		0x0101013f, 0x01010140, 0x7f0400ab, 0x7f0400ac, 0x7f0400ad, 0x7f0400af, 0x7f0400b0, 0x7f0400b1,
		0x7f040158, 0x7f040159, 0x7f04015b, 0x7f04015c, 0x7f04015e
	};
	/**
	 * The eleven values are consecutive, from 0x7f0400b3 to 0x7f0400bd, so the length equals 0xbd
	 * minus 0xb3 plus one, which is 10 plus 1.
	 */
	public static final int[] STYLEABLE_L0 = {
		0x7f0400b3, 0x7f0400b4, 0x7f0400b5, 0x7f0400b6, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9, 0x7f0400ba,
		0x7f0400bb, 0x7f0400bc, 0x7f0400bd
	};
	public static final int[] STYLEABLE_N0 = {
		0x01010108, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2
	};
	public static final int[] STYLEABLE_O0 = {
		0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400c6,
		0x7f0400c7, 0x7f0400cb, 0x7f0400cc, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400d3, 0x7f0400d4,
		0x7f0400d5, 0x7f0400d6, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9, 0x7f0400de, 0x7f0400df, 0x7f0400e0,
		0x7f0400e2, 0x7f0400f6, 0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa, 0x7f0400fb, 0x7f0400fc,
		0x7f0401d2, 0x7f04024b, 0x7f04025c, 0x7f040260, 0x7f0403fb, 0x7f040414, 0x7f04041c, 0x7f040426,
		0x7f0404c3, 0x7f0404d2
	};
	public static final int[] STYLEABLE_D1 = {
		0x7f0400c5, 0x7f0400da, 0x7f0400db, 0x7f0400dc, 0x7f040411, 0x7f040432, 0x7f040433
	};
	public static final int[] STYLEABLE_E1 = {
		0x7f040270, 0x7f040272, 0x7f040273
	};
	public static final int[] STYLEABLE_I1 = {
		0x7f0400f2, 0x7f0400f5
	};
	public static final int[] STYLEABLE_L1 = {
		0x7f0400f3, 0x7f04033a, 0x7f040412
	};
	public static final int[] STYLEABLE_P1 = {
		0x7f040101, 0x7f040102, 0x7f040103, 0x7f04015f, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8,
		0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401f4, 0x7f040234, 0x7f040353, 0x7f040403,
		0x7f040405, 0x7f04045e, 0x7f0404f4, 0x7f0404f6, 0x7f0404f7, 0x7f0404fe, 0x7f040501, 0x7f040506
	};
	public static final int[] STYLEABLE_Q1 = {
		0x7f0402b9, 0x7f0402ba
	};
	public static final int[] STYLEABLE_R1 = {
		0x010101a5, 0x0101031f, 0x01010647, 0x7f040031, 0x7f0402a6
	};
	public static final int[] STYLEABLE_S1 = {
		0x01010107, 0x7f040098, 0x7f0400a2, 0x7f0400a3
	};
	/**
	 * Holds 124 values. This array, STYLEABLE_U1 with 115 and STYLEABLE_W1 with 122 all begin with
	 * 0x010100c4 and share long stretches of consecutive entries, but they differ in places, so an
	 * index valid for one points to a different value, or past the end, in another.
	 */
	public static final int[] STYLEABLE_T1 = {
		0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
		0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x0101031f, 0x01010320, 0x01010321,
		0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5,
		0x010103b6, 0x010103fa, 0x01010440, 0x7f040036, 0x7f040039, 0x7f04006c, 0x7f04006d, 0x7f04006e,
		0x7f0400bf, 0x7f04014d, 0x7f04014e, 0x7f0401ac, 0x7f040215, 0x7f040216, 0x7f040217, 0x7f040218,
		0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f040220,
		0x7f040221, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 0x7f04023d, 0x7f0402bb,
		0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2, 0x7f0402c3,
		0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402ca, 0x7f0402cb,
		0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3,
		0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0402db,
		0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3,
		0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec,
		0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f5, 0x7f0402fa,
		0x7f040393, 0x7f040394, 0x7f0403c3, 0x7f0403ca, 0x7f0403d0, 0x7f0403e3, 0x7f0403e4, 0x7f0403e5,
		0x7f040521, 0x7f040523, 0x7f040525, 0x7f040542
	};
	public static final int[] STYLEABLE_U1 = {
		0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
		0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
		0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
		0x0101053c, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f0400bf, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8,
		0x7f0400e9, 0x7f0400ea, 0x7f04014a, 0x7f04014d, 0x7f04014e, 0x7f040215, 0x7f040216, 0x7f040217,
		0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04021f,
		0x7f040220, 0x7f040221, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 0x7f04023d,
		0x7f0402b3, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1,
		0x7f0402c2, 0x7f0402c3, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9,
		0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1,
		0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9,
		0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1,
		0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402ea,
		0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2,
		0x7f0402f5, 0x7f0402f6, 0x7f0402fa
	};
	public static final int[] STYLEABLE_V1 = {
		0x7f040150, 0x7f0403cf
	};
	public static final int[] STYLEABLE_W1 = {
		0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
		0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
		0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
		0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f040036, 0x7f040039, 0x7f04006c,
		0x7f04006d, 0x7f04006e, 0x7f0400bf, 0x7f040149, 0x7f04014d, 0x7f04014e, 0x7f040197, 0x7f0401ac,
		0x7f040215, 0x7f040216, 0x7f040217, 0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c,
		0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040223, 0x7f040224, 0x7f040225,
		0x7f040226, 0x7f040227, 0x7f04023d, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf,
		0x7f0402c0, 0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 0x7f0402c7,
		0x7f0402c8, 0x7f0402c9, 0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0,
		0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8,
		0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0,
		0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402ea,
		0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2,
		0x7f0402f5, 0x7f0402fa, 0x7f040393, 0x7f040394, 0x7f0403c3, 0x7f0403ca, 0x7f0403d0, 0x7f0403e5,
		0x7f040523, 0x7f040525
	};
	public static final int[] STYLEABLE_X1 = {
		0x7f0402a5, 0x7f04045c
	};
	public static final int[] STYLEABLE_Y1 = {
		0x010100b3, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402e9, 0x7f0402f3, 0x7f0402f4
	};
	public static final int[] STYLEABLE_Z1 = {
		0x7f040043, 0x7f04017c, 0x7f04017d, 0x7f04017e, 0x7f04017f, 0x7f040180, 0x7f040181, 0x7f040183,
		0x7f040184, 0x7f040185, 0x7f04035c
	};
	public static final int[] STYLEABLE_LOWER_A2 = {
		0x7f040041, 0x7f040042, 0x7f04006b, 0x7f040109, 0x7f0401b1, 0x7f040239, 0x7f04043a, 0x7f0404d8
	};
	public static final int[] STYLEABLE_LOWER_B2 = {
		0x7f0401c1
	};
	public static final int[] STYLEABLE_LOWER_C2 = {
		0x7f040100, 0x7f0401c1, 0x7f0401ed, 0x7f0401ee, 0x7f04024b, 0x7f040426, 0x7f04042a
	};
	/**
	 * Holds two values. STYLEABLE_LOWER_H2 holds only the first of them, so at index 0 both arrays
	 * return the same number.
	 */
	public static final int[] STYLEABLE_LOWER_D2 = {
		0x7f04006f, 0x7f040070
	};
	public static final int[] STYLEABLE_LOWER_G2 = {
		0x0101000e, 0x7f040058, 0x7f040059, 0x7f04007e, 0x7f0401c1, 0x7f0401d2, 0x7f0401fc, 0x7f0401fd,
		0x7f04024b, 0x7f04025a, 0x7f040352, 0x7f0403de, 0x7f0403fb, 0x7f040414, 0x7f04041c, 0x7f040426,
		0x7f040536
	};
	public static final int[] STYLEABLE_LOWER_H2 = {
		0x7f04006f
	};
	public static final int[] STYLEABLE_LOWER_J2 = {
		0x7f04029a, 0x7f040301
	};
	/**
	 * The seven values run consecutively from 0x7f04022a to 0x7f040230.
	 */
	public static final int[] STYLEABLE_LOWER_K2 = {
		0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f040230
	};
	public static final int[] STYLEABLE_LOWER_L2 = {
		0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040228, 0x7f040231, 0x7f040232,
		0x7f040233, 0x7f04052a
	};
	public static final int[] STYLEABLE_LOWER_M2 = {
		0x01010109, 0x01010200, 0x7f040236
	};
	/**
	 * STYLEABLE_LOWER_R2 is this array without its middle entry, so 0x010100d1 is at index 2 here
	 * but at index 1 there.
	 */
	public static final int[] STYLEABLE_LOWER_Q2 = {
		0x01010003, 0x010100d0, 0x010100d1
	};
	public static final int[] STYLEABLE_LOWER_R2 = {
		0x01010003, 0x010100d1
	};
	public static final int[] STYLEABLE_LOWER_S2 = {
		0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
		0x01010510, 0x01010511, 0x01010512, 0x01010513
	};
	public static final int[] STYLEABLE_LOWER_T2 = {
		0x010101a5, 0x01010514
	};
	public static final int[] STYLEABLE_LOWER_U2 = {
		0x7f040033, 0x7f04007b, 0x7f040092, 0x7f040160, 0x7f040175, 0x7f040269, 0x7f04026a, 0x7f04026b,
		0x7f04026c, 0x7f0403b0, 0x7f0403fd, 0x7f0403fe, 0x7f040400, 0x7f040544
	};
	public static final int[] STYLEABLE_LOWER_V2 = {
		0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f0403b2, 0x7f0403b4, 0x7f0403b5, 0x7f0403b7, 0x7f0403b9
	};
	public static final int[] STYLEABLE_LOWER_W2 = {
		0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
		0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f04017b, 0x7f040238, 0x7f040393, 0x7f040395,
		0x7f040521, 0x7f040523, 0x7f040525
	};
	/**
	 * Shares its first 16 entries with STYLEABLE_LOWER_Z2, and both hold 21. Here the tail runs
	 * 0x7f040546 to 0x7f04054a, while there it runs 0x7f040545 to 0x7f040549, so 0x7f040546 is at
	 * index 16 here and at index 17 there.
	 */
	public static final int[] STYLEABLE_LOWER_X2 = {
		0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328,
		0x010103fa, 0x01010440, 0x7f04017b, 0x7f040238, 0x7f040393, 0x7f040395, 0x7f040523, 0x7f040525,
		0x7f040546, 0x7f040547, 0x7f040548, 0x7f040549, 0x7f04054a
	};
	public static final int[] STYLEABLE_LOWER_Y2 = {
		0x7f04017b, 0x7f0401ac, 0x7f040238, 0x7f0402a3, 0x7f040395, 0x7f0403c3, 0x7f0403c5, 0x7f0403c6,
		0x7f0403c7, 0x7f0403c8, 0x7f040434, 0x7f040523
	};
	public static final int[] STYLEABLE_LOWER_Z2 = {
		0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328,
		0x010103fa, 0x01010440, 0x7f04017b, 0x7f040238, 0x7f040393, 0x7f040395, 0x7f040523, 0x7f040525,
		0x7f040545, 0x7f040546, 0x7f040547, 0x7f040548, 0x7f040549
	};
	public static final int[] STYLEABLE_A2 = {
		0x7f040238, 0x7f040395, 0x7f040396, 0x7f040397, 0x7f0403a8, 0x7f0403aa, 0x7f0403ab, 0x7f040527,
		0x7f040528, 0x7f040529, 0x7f04053f, 0x7f040540, 0x7f040541
	};
	public static final int[] STYLEABLE_B2 = {
		0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
		0x010103b6, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f0400bf, 0x7f04014d, 0x7f04014e, 0x7f04023d,
		0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2,
		0x7f0402c3, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402ca,
		0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2,
		0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da,
		0x7f0402db, 0x7f0402dc, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3,
		0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec,
		0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f5, 0x7f0402fa,
		0x7f040351, 0x7f040356, 0x7f04035e, 0x7f040362
	};
	public static final int[] STYLEABLE_C2 = {
		0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0401a0, 0x7f0401a6, 0x7f040358,
		0x7f040424
	};
	public static final int[] STYLEABLE_D2 = {
		0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
	};
	public static final int[] STYLEABLE_E2 = {
		0x7f04026d, 0x7f040271, 0x7f04051d
	};
	public static final int[] STYLEABLE_F2 = {
		0x010102ac, 0x010102ad
	};
	public static final int[] STYLEABLE_G2 = {
		0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054, 0x7f040058
	};
	/**
	 * The six values run consecutively from 0x7f04031e to 0x7f040323.
	 */
	public static final int[] STYLEABLE_H2 = {
		0x7f04031e, 0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323
	};
	public static final int[] STYLEABLE_I2 = {
		0x01010220, 0x0101048c, 0x7f0401b9, 0x7f04042d, 0x7f04042e, 0x7f04042f, 0x7f040430
	};
	public static final int[] STYLEABLE_Q2 = {
		0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f040058, 0x7f040059,
		0x7f040169, 0x7f0401c1, 0x7f04025b, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040261, 0x7f040262,
		0x7f0403fb, 0x7f040414, 0x7f04041c, 0x7f04045f, 0x7f040460, 0x7f040505
	};
	public static final int[] STYLEABLE_LOWER_L3 = {
		0x0101000e, 0x7f0400c4, 0x7f040411, 0x7f040433
	};
	public static final int[] STYLEABLE_LOWER_Q3 = {
		0x0101020d, 0x7f040058, 0x7f040188, 0x7f04018c, 0x7f04018d, 0x7f04018e, 0x7f0403a3, 0x7f0403ea,
		0x7f040555, 0x7f040556, 0x7f040557
	};
	public static final int[] STYLEABLE_A3 = {
		0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f040287, 0x7f040293, 0x7f040294, 0x7f04029b,
		0x7f04029c, 0x7f0402a1
	};
	public static final int[] STYLEABLE_L3 = {
		0x010101e5, 0x7f0400ae, 0x7f0400c6, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca, 0x7f0400cb, 0x7f0403fb,
		0x7f040414, 0x7f04041c, 0x7f040456, 0x7f04045f, 0x7f040460
	};
	public static final int[] STYLEABLE_M3 = {
		0x01010107, 0x7f040098, 0x7f04009a, 0x7f04009c, 0x7f04009d, 0x7f0400a2, 0x7f0400be, 0x7f0400cd,
		0x7f0401d4, 0x7f0401dc, 0x7f040538
	};
	public static final int[] STYLEABLE_X3 = {
		0x7f040457, 0x7f040458
	};
	public static final int[] STYLEABLE_Y3 = {
		0x7f0401a1, 0x7f0401a4, 0x7f0401a5, 0x7f0401a7, 0x7f0402ac
	};
	public static final int[] STYLEABLE_Z3 = {
		0x7f0400a2, 0x7f040538
	};
	/**
	 * These two values also appear side by side, in this order, inside STYLEABLE_LOWER_G0,
	 * STYLEABLE_O0, STYLEABLE_E5 and STYLEABLE_LOWER_Q6, among others, each time at a different
	 * index.
	 */
	public static final int[] STYLEABLE_LOWER_C4 = {
		0x7f040414, 0x7f04041c
	};
	public static final int[] STYLEABLE_LOWER_F4 = {
		0x7f0404dc, 0x7f0404dd, 0x7f0404de, 0x7f0404df, 0x7f040518, 0x7f040519, 0x7f04051a
	};
	/**
	 * Differs from STYLEABLE_LOWER_K4 only at index 0; indexes 1 and 2 hold the same values in
	 * both.
	 */
	public static final int[] STYLEABLE_LOWER_G4 = {
		0x010104b6, 0x0101057f, 0x7f040300
	};
	public static final int[] STYLEABLE_LOWER_K4 = {
		0x01010034, 0x0101057f, 0x7f040300
	};
	public static final int[] STYLEABLE_LOWER_O4 = {
		0x7f040058, 0x7f0400f4, 0x7f0402a4
	};
	public static final int[] STYLEABLE_LOWER_P4 = {
		0x7f040314, 0x7f040316, 0x7f04039d, 0x7f040468, 0x7f0404f5
	};
	public static final int[] STYLEABLE_LOWER_V4 = {
		0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
	};
	public static final int[] STYLEABLE_LOWER_W4 = {
		0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1,
		0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f040010, 0x7f040024, 0x7f040026,
		0x7f040032, 0x7f040151, 0x7f040261, 0x7f040262, 0x7f0403a6, 0x7f040422, 0x7f04050d
	};
	public static final int[] STYLEABLE_LOWER_X4 = {
		0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f0403dd,
		0x7f040461
	};
	/**
	 * The six values run consecutively from 0x7f040363 to 0x7f040368.
	 */
	public static final int[] STYLEABLE_LOWER_Y4 = {
		0x7f040363, 0x7f040364, 0x7f040365, 0x7f040366, 0x7f040367, 0x7f040368
	};
	public static final int[] STYLEABLE_LOWER_Z4 = {
		0x7f040036, 0x7f040039, 0x7f0401ac, 0x7f040392, 0x7f040394, 0x7f0403c3, 0x7f0403e3, 0x7f0403e4,
		0x7f0403e5, 0x7f040523
	};
	public static final int[] STYLEABLE_A4 = {
		0x7f0403a9, 0x7f0403ac
	};
	public static final int[] STYLEABLE_B4 = {
		0x7f04003e, 0x7f040178, 0x7f0402b3, 0x7f04036b, 0x7f040393, 0x7f040427
	};
	public static final int[] STYLEABLE_C4 = {
		0x7f04018f, 0x7f0402b4
	};
	public static final int[] STYLEABLE_D4 = {
		0x7f040493, 0x7f040494, 0x7f040495
	};
	public static final int[] STYLEABLE_E4 = {
		0x01010155, 0x01010159, 0x010101a5, 0x7f04031a, 0x7f040414
	};
	public static final int[] STYLEABLE_K4 = {
		0x7f040027, 0x7f040058, 0x7f0401c1, 0x7f040285, 0x7f040286, 0x7f04028b, 0x7f04028c, 0x7f040290,
		0x7f040291, 0x7f040292, 0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a9, 0x7f040359
	};
	public static final int[] STYLEABLE_LOWER_B5 = {
		0x7f040243, 0x7f04028e, 0x7f04035b, 0x7f0403b2, 0x7f0403b7, 0x7f0403b9, 0x7f040414, 0x7f04041c
	};
	public static final int[] STYLEABLE_LOWER_C5 = {
		0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f, 0x7f040082, 0x7f0401a4, 0x7f0401a5, 0x7f0401b7,
		0x7f0401c1, 0x7f040243, 0x7f040286, 0x7f040288, 0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f04028d,
		0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299,
		0x7f04029d, 0x7f04029f, 0x7f0402a1, 0x7f0402a2, 0x7f040359, 0x7f040414, 0x7f04041c, 0x7f040462,
		0x7f040463, 0x7f040464, 0x7f040465, 0x7f04050f
	};
	public static final int[] STYLEABLE_LOWER_D5 = {
		0x7f0400f1, 0x7f040491
	};
	public static final int[] STYLEABLE_LOWER_E5 = {
		0x7f040045, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0402ff, 0x7f04034d, 0x7f040355, 0x7f040398,
		0x7f0403a1, 0x7f0403ae, 0x7f0403fc, 0x7f040442, 0x7f040443, 0x7f040444, 0x7f040445, 0x7f040446,
		0x7f040510, 0x7f040511, 0x7f040512
	};
	public static final int[] STYLEABLE_LOWER_F5 = {
		0x01010176, 0x010102c9, 0x7f0403af
	};
	public static final int[] STYLEABLE_LOWER_G5 = {
		0x7f040453
	};
	public static final int[] STYLEABLE_LOWER_H5 = {
		0x010100dc, 0x0101031f, 0x7f0402dd, 0x7f040393, 0x7f040542
	};
	public static final int[] STYLEABLE_LOWER_I5 = {
		0x7f04033a
	};
	public static final int[] STYLEABLE_LOWER_K5 = {
		0x7f040360, 0x7f04053a
	};
	public static final int[] STYLEABLE_LOWER_L5 = {
		0x7f0403b1, 0x7f0403b8
	};
	public static final int[] STYLEABLE_LOWER_M5 = {
		0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f040201, 0x7f040202,
		0x7f0402b5, 0x7f0403f9, 0x7f040439, 0x7f040448
	};
	public static final int[] STYLEABLE_LOWER_O5 = {
		0x7f04027f
	};
	public static final int[] STYLEABLE_LOWER_P5 = {
		0x7f040076
	};
	public static final int[] STYLEABLE_LOWER_R5 = {
		0x01010034, 0x0101014f, 0x01010150, 0x7f040058, 0x7f040190, 0x7f040193, 0x7f0401c1, 0x7f040235,
		0x7f04024c, 0x7f04039d, 0x7f04045f, 0x7f040460, 0x7f0404f3
	};
	public static final int[] STYLEABLE_LOWER_S5 = {
		0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 0x01010150, 0x01010220, 0x01010264, 0x7f040037,
		0x7f040038, 0x7f040047, 0x7f04004e, 0x7f040058, 0x7f0400f6, 0x7f040147, 0x7f040192, 0x7f04023b,
		0x7f040243, 0x7f04024c, 0x7f040263, 0x7f0402b2, 0x7f0403e6, 0x7f0403e7, 0x7f040406, 0x7f040407,
		0x7f040408, 0x7f040466, 0x7f04046f, 0x7f040537, 0x7f040543
	};
	/**
	 * Holds ten ascending values from 0x7f040164 to 0x7f04016e, leaving out 0x7f040169, which
	 * appears in STYLEABLE_Q2 instead.
	 */
	public static final int[] STYLEABLE_LOWER_T5 = {
		0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167, 0x7f040168, 0x7f04016a, 0x7f04016b, 0x7f04016c,
		0x7f04016d, 0x7f04016e
	};
	/**
	 * Indexes 0 to 6 hold the consecutive values 0x7f040158 to 0x7f04015e. STYLEABLE_K0 contains
	 * only five of them, without 0x7f04015a and 0x7f04015d.
	 */
	public static final int[] STYLEABLE_E5 = {
		0x7f040158, 0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f04015c, 0x7f04015d, 0x7f04015e, 0x7f040414,
		0x7f04041c, 0x7f04045f, 0x7f040460
	};
	public static final int[] STYLEABLE_F5 = {
		0x0101011f, 0x01010120, 0x01010440, 0x7f040058, 0x7f040071, 0x7f040163, 0x7f040414, 0x7f04041c
	};
	public static final int[] STYLEABLE_L5 = {
		0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f040240, 0x7f040241, 0x7f0402a7,
		0x7f0402a8, 0x7f040361, 0x7f0404d9, 0x7f0404da, 0x7f0404db, 0x7f0404e0, 0x7f0404e1, 0x7f0404e2,
		0x7f0404e6, 0x7f0404e7, 0x7f0404e8, 0x7f0404e9, 0x7f0404ea, 0x7f0404ee, 0x7f0404ef, 0x7f0404f0,
		0x7f040514, 0x7f040515, 0x7f040516, 0x7f04051b, 0x7f04051c, 0x7f04051d
	};
	public static final int[] STYLEABLE_LOWER_P6 = {
		0x7f040436, 0x7f040437, 0x7f040438
	};
	public static final int[] STYLEABLE_LOWER_Q6 = {
		0x0101011f, 0x7f040025, 0x7f04003a, 0x7f040055, 0x7f040058, 0x7f040059, 0x7f0401c1, 0x7f04034e,
		0x7f040414, 0x7f04041c
	};
	public static final int[] STYLEABLE_B6 = {
		0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0403d8
	};
	public static final int[] STYLEABLE_C6 = {
		0x010100d0, 0x7f04014f
	};
	/**
	 * Its contents equal STYLEABLE_LOWER_H's, but it is a separate array object.
	 */
	public static final int[] STYLEABLE_D6 = {
		0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};
	public static final int[] STYLEABLE_E6 = {
		0x01010199
	};
	public static final int[] STYLEABLE_F6 = {
		0x7f040194
	};
	public static final int[] STYLEABLE_G6 = {
		0x01010124, 0x01010125, 0x01010142, 0x7f040428, 0x7f040441, 0x7f040470, 0x7f040471, 0x7f040473,
		0x7f0404e3, 0x7f0404e4, 0x7f0404e5, 0x7f040513, 0x7f04051f, 0x7f040520
	};
	/**
	 * Has a single entry, which is also the last entry of STYLEABLE_M3 and STYLEABLE_Z3.
	 */
	public static final int[] STYLEABLE_H6 = {
		0x7f040538
	};
	public static final int[] STYLEABLE_I6 = {
		0x01010002, 0x010100f2, 0x0101014f
	};
	/**
	 * Holds 27 ascending values from 0x7f040474 to 0x7f040490, consecutive except that 0x7f04048a
	 * and 0x7f04048d are left out.
	 */
	public static final int[] STYLEABLE_J6 = {
		0x7f040474, 0x7f040475, 0x7f040476, 0x7f040477, 0x7f040478, 0x7f040479, 0x7f04047a, 0x7f04047b,
		0x7f04047c, 0x7f04047d, 0x7f04047e, 0x7f04047f, 0x7f040480, 0x7f040481, 0x7f040482, 0x7f040483,
		0x7f040484, 0x7f040485, 0x7f040486, 0x7f040487, 0x7f040488, 0x7f040489, 0x7f04048b, 0x7f04048c,
		0x7f04048e, 0x7f04048f, 0x7f040490
	};
	public static final int[] STYLEABLE_K6 = {
		0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
		0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f040229, 0x7f040232, 0x7f040496, 0x7f0404cd
	};
	public static final int[] STYLEABLE_Y6 = {
		0x7f0404c8
	};
	/**
	 * Holds 74 values, so in-range indexes are 0 to 73, the same upper bound as the largest int
	 * constant in the class.
	 */
	public static final int[] STYLEABLE_LOWER_A7 = {
		0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x01010157, 0x0101015a, 0x7f040087,
		0x7f040088, 0x7f040089, 0x7f04008a, 0x7f04008b, 0x7f04008c, 0x7f04008d, 0x7f04008e, 0x7f04008f,
		0x7f040090, 0x7f040091, 0x7f04016f, 0x7f040170, 0x7f040171, 0x7f040172, 0x7f040173, 0x7f040174,
		0x7f040179, 0x7f04017a, 0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd,
		0x7f0401ce, 0x7f0401cf, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f0401d9, 0x7f0401da,
		0x7f0401dd, 0x7f0401de, 0x7f0401e4, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249, 0x7f04024f,
		0x7f040250, 0x7f040251, 0x7f040252, 0x7f0403be, 0x7f0403bf, 0x7f0403c0, 0x7f0403c1, 0x7f0403c2,
		0x7f0403cc, 0x7f0403cd, 0x7f0403ce, 0x7f0403da, 0x7f0403db, 0x7f0403dc, 0x7f040414, 0x7f04041c,
		0x7f04044c, 0x7f04044d, 0x7f04044e, 0x7f04044f, 0x7f040450, 0x7f040451, 0x7f040452, 0x7f04046c,
		0x7f04046d, 0x7f04046e
	};
	public static final int[] STYLEABLE_LOWER_V8 = {
		0x01010034, 0x7f0401d0, 0x7f0401d1
	};
	public static final int[] STYLEABLE_LOWER_Z8 = {
		0x010100af, 0x01010140, 0x7f040099, 0x7f0400fe, 0x7f0400ff, 0x7f040152, 0x7f040153, 0x7f040154,
		0x7f040155, 0x7f040156, 0x7f040157, 0x7f040313, 0x7f040315, 0x7f04034f, 0x7f040359, 0x7f04039b,
		0x7f04039c, 0x7f0403d8, 0x7f040467, 0x7f040469, 0x7f04046a, 0x7f0404f4, 0x7f0404f8, 0x7f0404f9,
		0x7f0404fa, 0x7f0404fb, 0x7f0404fc, 0x7f0404fd, 0x7f0404ff, 0x7f040500
	};
	public static final int[] STYLEABLE_A8 = {
		0x01010034, 0x01010098, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f040058,
		0x7f040425
	};
	public static final int[] STYLEABLE_K8 = {
		0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
		0x01010328, 0x010103fa, 0x01010440, 0x7f040521
	};
	public static final int[] STYLEABLE_L8 = {
		0x010100d0, 0x7f04004d, 0x7f04014b, 0x7f04014c, 0x7f0401bc, 0x7f0402b4, 0x7f040390, 0x7f0403c3,
		0x7f040449, 0x7f040522, 0x7f040524
	};
	public static final int[] STYLEABLE_M8 = {
		0x7f04014f, 0x7f0403f3, 0x7f0403f4, 0x7f0403f5, 0x7f0403f6
	};
	public static final int[] STYLEABLE_N8 = {
		0x01010000, 0x010100da, 0x7f0403b3, 0x7f0403b6, 0x7f0404d7
	};
	public static final int[] STYLEABLE_O8 = {
		0x010100d4, 0x7f040058, 0x7f040059
	};
	/**
	 * Its single value is also the first entry of STYLEABLE_T1, STYLEABLE_U1, STYLEABLE_W1 and
	 * STYLEABLE_B2.
	 */
	public static final int[] STYLEABLE_P8 = {
		0x010100c4
	};
	/**
	 * The last array the static initializer builds. Its three values run in ascending order, and
	 * the first is also the sole entry of STYLEABLE_C6's index 0.
	 */
	public static final int[] STYLEABLE_Q8 = {
		0x010100d0, 0x010100f2, 0x010100f3
	};
}
