/*
 * Runs FivePattern.calMatch, built with the no-argument constructor, on one- and two-character
 * surnames with a second argument of 0, 1 and 2, printing getMatch after each call. It has no
 * assertions, so it fails only if a call throws. The first two prints show that substring takes
 * these Chinese characters one char each.
 */
package com.wk.NameMystery;

import org.junit.Before;
import org.junit.Test;

public class FivePatternTest {
	FivePattern fivePattern;
	@Before
	public void setUp() throws Exception {
		fivePattern = new FivePattern();
	}
	@Test
	public void testCalMatch() {
		System.out.println("中国好强大".substring(0, 1));
		System.out.println("中国好强大".substring(1, 2));
		fivePattern.calMatch("王",0);
		System.out.println(fivePattern.getMatch());
		fivePattern.calMatch("吴",0);
		System.out.println(fivePattern.getMatch());
		fivePattern.calMatch("欧阳",0);
		System.out.println(fivePattern.getMatch());
		fivePattern.calMatch("独孤",0);
		System.out.println(fivePattern.getMatch());

		
		fivePattern.calMatch("王",1);
		System.out.println(fivePattern.getMatch());
		fivePattern.calMatch("吴",1);
		System.out.println(fivePattern.getMatch());
		fivePattern.calMatch("欧阳",1);
		System.out.println(fivePattern.getMatch());
		fivePattern.calMatch("独孤",1);
		System.out.println(fivePattern.getMatch());

		fivePattern.calMatch("王",2);
		System.out.println(fivePattern.getMatch());
		fivePattern.calMatch("吴",2);
		System.out.println(fivePattern.getMatch());
		fivePattern.calMatch("欧阳",2);
		System.out.println(fivePattern.getMatch());
		fivePattern.calMatch("独孤",2);
		System.out.println(fivePattern.getMatch());
	}

}
