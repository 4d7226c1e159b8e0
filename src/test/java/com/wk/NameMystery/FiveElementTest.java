/*
 * Checks element mapping, counts and grouping for two sets of pairs, reusing one instance so the
 * second set also shows that the counts are reset.
 */
package com.wk.NameMystery;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class FiveElementTest {
	FiveElement fiveElement;

	@Before
	public void setUp() throws Exception {
		fiveElement = new FiveElement();
	}

	@Test
	public void testCalFiveElement() {
		fiveElement.calFiveElement("壬辰", "壬寅", "乙未", "丁亥");
		Assert.assertEquals("水土水木木土火水", fiveElement.feYear+fiveElement.feMonth+fiveElement.feDay+fiveElement.feHour);
		Assert.assertEquals("金0木2水3火1土2", "金"+fiveElement.feCount[0]+"木"+fiveElement.feCount[1]+"水"+fiveElement.feCount[2]+"火"+fiveElement.feCount[3]+"土"+fiveElement.feCount[4]);
		String[] feBalance = fiveElement.getFE();
		// Only 金 is absent, and only 火 appears exactly once, in the counts above.
		Assert.assertEquals("金|火", feBalance[0]+"|"+feBalance[1]);

		fiveElement.calFiveElement("辛卯", "戊戌", "己酉", "乙丑");
		Assert.assertEquals("金木土土土金木土", fiveElement.feYear+fiveElement.feMonth+fiveElement.feDay+fiveElement.feHour);
		Assert.assertEquals("金2木2水0火0土4", "金"+fiveElement.feCount[0]+"木"+fiveElement.feCount[1]+"水"+fiveElement.feCount[2]+"火"+fiveElement.feCount[3]+"土"+fiveElement.feCount[4]);
		feBalance = fiveElement.getFE();
		// No element appears exactly once here, so bucket 1 is empty, and the absent 水 and 火 come
		// in FEValue order.
		Assert.assertEquals("水火|", feBalance[0]+"|"+feBalance[1]);
	}
}
