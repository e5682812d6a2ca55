/*
 * Holds static lookup tables that translate an integer keycode into another integer code, each
 * filled once by its static initializer when the class is first initialized. There are no methods,
 * so callers read the public maps directly with get, and a code a table does not hold comes back
 * as null from HashMap.get. The tables overlap: the same key often appears in several of them,
 * with equal targets for most shared keys and different ones for letters, keypad digits and
 * shifted keys. The maps are mutable and shared process-wide, so a put from anywhere changes
 * translation for every reader.
 */
package impl.ngb.interact;

import java.util.HashMap;
import java.util.Map;

/**
 * Every table is a static field, so no instance is needed to use them and all callers share the
 * same maps.
 */
public class NgbKeyMap {

	/**
	 * Default keyboard mapping table, switching keycodes to java keycodes for "keyPressed" events
	 */
	public static Map<Integer, Integer> keyCodeMap = new HashMap<>();
	static {
		//digits: from 0 to 9
		keyCodeMap.put(7, 48);
		// Keys 7 through 16 map in order onto 48 through 57, one step per key, following the digit
		// order given above; for example key 9 yields 50. The block also holds keys 17 and 18,
		// whose targets lie outside that run.
		keyCodeMap.put(8, 49);
		keyCodeMap.put(9, 50);
		keyCodeMap.put(10, 51);
		keyCodeMap.put(11, 52);
		keyCodeMap.put(12, 53);
		keyCodeMap.put(13, 54);
		keyCodeMap.put(14, 55);
		keyCodeMap.put(15, 56);
		keyCodeMap.put(16, 57);
		keyCodeMap.put(17, 151);
		keyCodeMap.put(18, 520);

		//arrows support: up, down, left, right
		keyCodeMap.put(19, 38);
		// Four consecutive keys 19 to 22 give four distinct targets in the up, down, left, right
		// order stated above, so key 21 yields 37.
		keyCodeMap.put(20, 40);
		keyCodeMap.put(21, 37);
		keyCodeMap.put(22, 39);
		// Key 23 shares its target 10 with keys 66 and 160, so a reverse lookup by value cannot
		// tell these keys apart.
		keyCodeMap.put(23, 10);
		keyCodeMap.put(28, 12);

		//alphabet letters
		keyCodeMap.put(29, 65);
		// Keys 29 to 54 run alphabetically onto 65 to 90, one step per letter: key 33 is the fifth
		// letter and gives 69.
		keyCodeMap.put(30, 66);
		keyCodeMap.put(31, 67);
		keyCodeMap.put(32, 68);
		keyCodeMap.put(33, 69);
		keyCodeMap.put(34, 70);
		keyCodeMap.put(35, 71);
		keyCodeMap.put(36, 72);
		keyCodeMap.put(37, 73);
		keyCodeMap.put(38, 74);
		keyCodeMap.put(39, 75);
		keyCodeMap.put(40, 76);
		keyCodeMap.put(41, 77);
		keyCodeMap.put(42, 78);
		keyCodeMap.put(43, 79);
		keyCodeMap.put(44, 80);
		keyCodeMap.put(45, 81);
		keyCodeMap.put(46, 82);
		keyCodeMap.put(47, 83);
		keyCodeMap.put(48, 84);
		keyCodeMap.put(49, 85);
		keyCodeMap.put(50, 86);
		keyCodeMap.put(51, 87);
		keyCodeMap.put(52, 88);
		keyCodeMap.put(53, 89);
		keyCodeMap.put(54, 90);

		//latin symbols and special keys
		keyCodeMap.put(55, 44);
		keyCodeMap.put(56, 46);
		// Keys 57 and 58 both map to 18, and 59 and 60 both map to 16, so two source keys collapse
		// onto one target; later in this table 113 and 114, and 117 and 118, do the same.
		keyCodeMap.put(57, 18);
		keyCodeMap.put(58, 18);
		keyCodeMap.put(59, 16);
		keyCodeMap.put(60, 16);
		keyCodeMap.put(61, 9);
		keyCodeMap.put(62, 32);
		keyCodeMap.put(66, 10);
		keyCodeMap.put(67, 8);
		keyCodeMap.put(68, 192);
		keyCodeMap.put(69, 45);
		keyCodeMap.put(70, 61);
		keyCodeMap.put(71, 91);
		keyCodeMap.put(72, 93);
		keyCodeMap.put(73, 92);
		keyCodeMap.put(74, 59);
		keyCodeMap.put(75, 222);
		keyCodeMap.put(76, 47);
		keyCodeMap.put(77, 512);
		keyCodeMap.put(81, 521);
		keyCodeMap.put(82, 525);

		//extra keys
		keyCodeMap.put(92, 33);
		keyCodeMap.put(93, 34);
		keyCodeMap.put(111, 27);
		keyCodeMap.put(112, 127);
		keyCodeMap.put(113, 17);
		keyCodeMap.put(114, 17);
		keyCodeMap.put(115, 20);
		keyCodeMap.put(116, 145);
		keyCodeMap.put(117, 157);
		keyCodeMap.put(118, 157);
		keyCodeMap.put(120, 154);
		keyCodeMap.put(121, 19);
		keyCodeMap.put(122, 36);
		keyCodeMap.put(123, 35);
		keyCodeMap.put(124, 155);

		//functional keys
		keyCodeMap.put(131, 112);
		// Keys 131 to 142 map in order onto 112 to 123, so key 135 yields 116.
		keyCodeMap.put(132, 113);
		keyCodeMap.put(133, 114);
		keyCodeMap.put(134, 115);
		keyCodeMap.put(135, 116);
		keyCodeMap.put(136, 117);
		keyCodeMap.put(137, 118);
		keyCodeMap.put(138, 119);
		keyCodeMap.put(139, 120);
		keyCodeMap.put(140, 121);
		keyCodeMap.put(141, 122);
		keyCodeMap.put(142, 123);

		//numeric keypad
		keyCodeMap.put(143, 144);
		// Keypad keys 144 to 153 yield 96 to 105, a run separate from the 48 to 57 of keys 7 to
		// 16, so a reader of this map can tell keypad digits from the other digit keys;
		// keyTypedMap instead sends the same keypad keys to 48 to 57.
		keyCodeMap.put(144, 96);
		keyCodeMap.put(145, 97);
		keyCodeMap.put(146, 98);
		keyCodeMap.put(147, 99);
		keyCodeMap.put(148, 100);
		keyCodeMap.put(149, 101);
		keyCodeMap.put(150, 102);
		keyCodeMap.put(151, 103);
		keyCodeMap.put(152, 104);
		keyCodeMap.put(153, 105);
		keyCodeMap.put(154, 111);
		keyCodeMap.put(155, 106);
		keyCodeMap.put(156, 109);
		keyCodeMap.put(157, 107);
		keyCodeMap.put(158, 110);
		// Key 159 shares target 44 with key 55.
		keyCodeMap.put(159, 44);
		keyCodeMap.put(160, 10);
		keyCodeMap.put(161, 61);
		keyCodeMap.put(162, 519);
		keyCodeMap.put(163, 522);
		keyCodeMap.put(171, 524);
		keyCodeMap.put(172, 156);
	}

	/**
	 * Holds only a subset of the keyCodeMap keys; the arrows 19 to 22 and the function keys 131 to
	 * 142, among others, are absent, so get returns null for them here.
	 */
	public static Map<Integer, Integer> keyTypedMap = new HashMap<>();
	static {
		//digits: from 0 to 9
		keyTypedMap.put(7, 48);
		keyTypedMap.put(8, 49);
		keyTypedMap.put(9, 50);
		keyTypedMap.put(10, 51);
		keyTypedMap.put(11, 52);
		keyTypedMap.put(12, 53);
		keyTypedMap.put(13, 54);
		keyTypedMap.put(14, 55);
		keyTypedMap.put(15, 56);
		keyTypedMap.put(16, 57);
		keyTypedMap.put(17, 151);
		keyTypedMap.put(18, 520);
		keyTypedMap.put(23, 10);

		//alphabet letters, lower case
		keyTypedMap.put(29, 97);
		// Letters 29 to 54 map onto 97 to 122, each value 32 above its keyCodeMap counterpart, so
		// key 29 gives 97 here and 65 there.
		keyTypedMap.put(30, 98);
		keyTypedMap.put(31, 99);
		keyTypedMap.put(32, 100);
		keyTypedMap.put(33, 101);
		keyTypedMap.put(34, 102);
		keyTypedMap.put(35, 103);
		keyTypedMap.put(36, 104);
		keyTypedMap.put(37, 105);
		keyTypedMap.put(38, 106);
		keyTypedMap.put(39, 107);
		keyTypedMap.put(40, 108);
		keyTypedMap.put(41, 109);
		keyTypedMap.put(42, 110);
		keyTypedMap.put(43, 111);
		keyTypedMap.put(44, 112);
		keyTypedMap.put(45, 113);
		keyTypedMap.put(46, 114);
		keyTypedMap.put(47, 115);
		keyTypedMap.put(48, 116);
		keyTypedMap.put(49, 117);
		keyTypedMap.put(50, 118);
		keyTypedMap.put(51, 119);
		keyTypedMap.put(52, 120);
		keyTypedMap.put(53, 121);
		keyTypedMap.put(54, 122);

		//latin symbols and extra keys
		keyTypedMap.put(55, 44);
		// Every key from 55 to 112 in this block keeps the same target it has in keyCodeMap; among
		// keys both tables share, only the letters and the keypad digits 144 to 153 differ.
		keyTypedMap.put(56, 46);
		keyTypedMap.put(62, 32);
		keyTypedMap.put(66, 10);
		keyTypedMap.put(67, 8);
		keyTypedMap.put(68, 192);
		keyTypedMap.put(69, 45);
		keyTypedMap.put(70, 61);
		keyTypedMap.put(71, 91);
		keyTypedMap.put(72, 93);
		keyTypedMap.put(73, 92);
		keyTypedMap.put(74, 59);
		keyTypedMap.put(75, 222);
		keyTypedMap.put(76, 47);
		keyTypedMap.put(77, 512);
		keyTypedMap.put(81, 521);
		keyTypedMap.put(112, 127);

		//numeric keypad
		keyTypedMap.put(144, 48);
		// Keypad digits 144 to 153 give 48 to 57, the same values as keys 7 to 16, so both sets
		// produce identical output here; key 146 yields 50 just like key 9.
		keyTypedMap.put(145, 49);
		keyTypedMap.put(146, 50);
		keyTypedMap.put(147, 51);
		keyTypedMap.put(148, 52);
		keyTypedMap.put(149, 53);
		keyTypedMap.put(150, 54);
		keyTypedMap.put(151, 55);
		keyTypedMap.put(152, 56);
		keyTypedMap.put(153, 57);
		keyTypedMap.put(154, 111);
		keyTypedMap.put(155, 106);
		keyTypedMap.put(156, 109);
		keyTypedMap.put(157, 107);
		keyTypedMap.put(158, 110);
		keyTypedMap.put(159, 44);
		keyTypedMap.put(160, 10);
		keyTypedMap.put(161, 61);
		keyTypedMap.put(162, 519);
		keyTypedMap.put(163, 522);
	}

	// Shift-keypressed events
	public static Map<Integer, Integer> KBShiftkeyTypedMap = new HashMap<>();
	static {
		//shifted digits and symbols
		KBShiftkeyTypedMap.put(8, 517);
		// Keys 8 to 16 are entered before key 7, but HashMap ignores insertion order, so this does
		// not affect lookups. Key 12 has no entry here, nor do keys 17 and 18, so they return
		// null.
		KBShiftkeyTypedMap.put(9, 512);
		KBShiftkeyTypedMap.put(10, 520);
		KBShiftkeyTypedMap.put(11, 515);
		KBShiftkeyTypedMap.put(13, 514);
		KBShiftkeyTypedMap.put(14, 150);
		KBShiftkeyTypedMap.put(15, 151);
		KBShiftkeyTypedMap.put(16, 519);
		KBShiftkeyTypedMap.put(7, 522);
		KBShiftkeyTypedMap.put(69, 523);
		KBShiftkeyTypedMap.put(70, 521);
		KBShiftkeyTypedMap.put(71, 161);
		KBShiftkeyTypedMap.put(72, 162);
		KBShiftkeyTypedMap.put(73, 108);
		KBShiftkeyTypedMap.put(74, 513);
		KBShiftkeyTypedMap.put(75, 152);
		KBShiftkeyTypedMap.put(55, 153);
		// Keys 55 and 56 get shifted targets that differ from the 44 and 46 they map to in the
		// other two tables.
		KBShiftkeyTypedMap.put(56, 160);

		//alphabet letters, upper case
		KBShiftkeyTypedMap.put(29, 65);
		// Upper-case letters reuse the keyCodeMap targets 65 to 90 for keys 29 to 54, not the 97
		// to 122 that keyTypedMap gives.
		KBShiftkeyTypedMap.put(30, 66);
		KBShiftkeyTypedMap.put(31, 67);
		KBShiftkeyTypedMap.put(32, 68);
		KBShiftkeyTypedMap.put(33, 69);
		KBShiftkeyTypedMap.put(34, 70);
		KBShiftkeyTypedMap.put(35, 71);
		KBShiftkeyTypedMap.put(36, 72);
		KBShiftkeyTypedMap.put(37, 73);
		KBShiftkeyTypedMap.put(38, 74);
		KBShiftkeyTypedMap.put(39, 75);
		KBShiftkeyTypedMap.put(40, 76);
		KBShiftkeyTypedMap.put(41, 77);
		KBShiftkeyTypedMap.put(42, 78);
		KBShiftkeyTypedMap.put(43, 79);
		KBShiftkeyTypedMap.put(44, 80);
		KBShiftkeyTypedMap.put(45, 81);
		KBShiftkeyTypedMap.put(46, 82);
		KBShiftkeyTypedMap.put(47, 83);
		KBShiftkeyTypedMap.put(48, 84);
		KBShiftkeyTypedMap.put(49, 85);
		KBShiftkeyTypedMap.put(50, 86);
		KBShiftkeyTypedMap.put(51, 87);
		KBShiftkeyTypedMap.put(52, 88);
		KBShiftkeyTypedMap.put(53, 89);
		KBShiftkeyTypedMap.put(54, 90);
	}

	/**
	 * Extra client keycodes; most map to themselves, a few pairs are swapped.
	 */
	public static Map<Integer, Integer> RCKExtraCodeMap = new HashMap<>();

	static {
		// Each key here maps to itself except for two swapped pairs further down, so for most
		// codes a lookup only tests membership and returns its argument unchanged.
		RCKExtraCodeMap.put(2319, 2319);
		RCKExtraCodeMap.put(2320, 2320);
		RCKExtraCodeMap.put(4096, 4096);
		RCKExtraCodeMap.put(4097, 4097);
		RCKExtraCodeMap.put(4098, 4098);
		RCKExtraCodeMap.put(4099, 4099);
		RCKExtraCodeMap.put(4115, 4115);
		RCKExtraCodeMap.put(4102, 4102);
		RCKExtraCodeMap.put(4117, 4117);
		RCKExtraCodeMap.put(4103, 4103);
		RCKExtraCodeMap.put(4105, 4105);
		RCKExtraCodeMap.put(4238, 4238);
		RCKExtraCodeMap.put(2308, 2308);
		RCKExtraCodeMap.put(2307, 2307);
		RCKExtraCodeMap.put(2306, 2306);

		RCKExtraCodeMap.put(2305, 2305);
		RCKExtraCodeMap.put(4176, 4176);
		RCKExtraCodeMap.put(4161, 4161);
		RCKExtraCodeMap.put(4100, 4100);
		RCKExtraCodeMap.put(4168, 4168);
		RCKExtraCodeMap.put(4167, 4167);
		RCKExtraCodeMap.put(4159, 4159);
		RCKExtraCodeMap.put(4160, 4160);
		RCKExtraCodeMap.put(4162, 4162);

		RCKExtraCodeMap.put(4104, 4104);
		RCKExtraCodeMap.put(4108, 4108);
		// 4109 and 4110 swap, as do 4111 and 4112 just below: get(4109) returns 4110 and get(4110)
		// returns 4109, so applying the map twice gives back the original code.
		RCKExtraCodeMap.put(4109, 4110);
		RCKExtraCodeMap.put(4110, 4109);
		RCKExtraCodeMap.put(4111, 4112);
		RCKExtraCodeMap.put(4112, 4111);
		RCKExtraCodeMap.put(4106, 4106);
		RCKExtraCodeMap.put(4101, 4101);
		RCKExtraCodeMap.put(4107, 4107);

		RCKExtraCodeMap.put(4113, 4113);
		RCKExtraCodeMap.put(4114, 4114);
		RCKExtraCodeMap.put(4116, 4116);
		RCKExtraCodeMap.put(4163, 4163);
		RCKExtraCodeMap.put(4164, 4164);
		RCKExtraCodeMap.put(4165, 4165);
		RCKExtraCodeMap.put(4166, 4166);
		RCKExtraCodeMap.put(4169, 4169);

		RCKExtraCodeMap.put(4170, 4170);
		RCKExtraCodeMap.put(4171, 4171);
		// Keys in this range are not contiguous; 4172 is skipped here, and 4233 and 4235 further
		// down, so those codes look up to null.
		RCKExtraCodeMap.put(4173, 4173);
		RCKExtraCodeMap.put(4174, 4174);
		RCKExtraCodeMap.put(4175, 4175);
		RCKExtraCodeMap.put(4177, 4177);
		RCKExtraCodeMap.put(4179, 4179);

		RCKExtraCodeMap.put(4178, 4178);
		RCKExtraCodeMap.put(4180, 4180);
		RCKExtraCodeMap.put(4192, 4192);
		RCKExtraCodeMap.put(4193, 4193);
		RCKExtraCodeMap.put(4194, 4194);
		RCKExtraCodeMap.put(4195, 4195);
		RCKExtraCodeMap.put(4196, 4196);
		RCKExtraCodeMap.put(4197, 4197);
		RCKExtraCodeMap.put(4198, 4198);

		RCKExtraCodeMap.put(4208, 4208);
		RCKExtraCodeMap.put(4210, 4210);
		RCKExtraCodeMap.put(4209, 4209);
		RCKExtraCodeMap.put(4214, 4214);
		RCKExtraCodeMap.put(4211, 4211);
		RCKExtraCodeMap.put(4212, 4212);
		RCKExtraCodeMap.put(4213, 4213);
		RCKExtraCodeMap.put(4215, 4215);

		RCKExtraCodeMap.put(4216, 4216);
		RCKExtraCodeMap.put(4217, 4217);
		RCKExtraCodeMap.put(4219, 4219);
		RCKExtraCodeMap.put(4218, 4218);
		RCKExtraCodeMap.put(4220, 4220);
		RCKExtraCodeMap.put(4221, 4221);
		RCKExtraCodeMap.put(4222, 4222);
		RCKExtraCodeMap.put(4223, 4223);
		RCKExtraCodeMap.put(4224, 4224);
		RCKExtraCodeMap.put(4225, 4225);
		RCKExtraCodeMap.put(4226, 4226);
		RCKExtraCodeMap.put(4227, 4227);
		RCKExtraCodeMap.put(4228, 4228);
		RCKExtraCodeMap.put(4229, 4229);
		RCKExtraCodeMap.put(4230, 4230);
		RCKExtraCodeMap.put(4231, 4231);
		RCKExtraCodeMap.put(4232, 4232);
		RCKExtraCodeMap.put(4234, 4234);
		RCKExtraCodeMap.put(4236, 4236);
		RCKExtraCodeMap.put(4237, 4237);
	}

}
