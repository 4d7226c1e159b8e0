/*
 * Checks EightCharacter on fixed dates, reusing one instance to show that each call overwrites all
 * eight fields.
 */
package com.wk.NameMystery;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class EightCharacterTest {
	EightCharacter eightCharacter;

	@Before
	public void setUp() throws Exception {
		eightCharacter = new EightCharacter();
	}

	@Test
	public void testCalEightCharacter() {
		eightCharacter.calEightCharacter(2011, 10, 21, 2);
		Assert.assertEquals("辛卯年戊戌月己酉日乙丑时", eightCharacter.getEightCharacter());

		// These two consecutive days straddle the change of the year pair from 辛卯 to 壬辰 and the
		// month pair from 辛丑 to 壬寅.
		eightCharacter.calEightCharacter(2012, 2, 3, 22);
		Assert.assertEquals("辛卯年辛丑月甲午日乙亥时", eightCharacter.getEightCharacter());

		eightCharacter.calEightCharacter(2012, 2, 4, 23);
		Assert.assertEquals("壬辰年壬寅月乙未日丁亥时", eightCharacter.getEightCharacter());

		// The form accepts 29 February in any year; in 2011 it runs on into 1 March.
		eightCharacter.calEightCharacter(2011, 3, 1, 8);
		String march1 = eightCharacter.getEightCharacter();
		eightCharacter.calEightCharacter(2011, 2, 29, 8);
		Assert.assertEquals(march1, eightCharacter.getEightCharacter());
	}
}
