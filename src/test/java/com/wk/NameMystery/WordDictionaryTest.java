/*
 * Checks stroke counts and grouped lookups against the dictionary loaded by the no-argument
 * constructor, which reads the file relative to the working directory.
 */
package com.wk.NameMystery;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/*
 * 字典类测试
 */
public class WordDictionaryTest {
	WordDictionary wordDictionary;

	@Before
	public void setUp() {
		wordDictionary = new WordDictionary();
	}

	@Test
	public void testGetStrokeNum() {
		Assert.assertEquals(4, wordDictionary.getStrokeNum("王"));
		Assert.assertEquals(13, wordDictionary.getStrokeNum("煌"));
		Assert.assertEquals(17, wordDictionary.getStrokeNum("独"));
		Assert.assertEquals(8, wordDictionary.getStrokeNum("孤"));
		Assert.assertEquals(29, wordDictionary.getStrokeNum("骊"));
	}

	@Test
	public void testGetWord() {
		// getWord joins matching characters in table order, so these prefix checks pin the order
		// of rows in the file.
		Assert.assertEquals("彳", wordDictionary.getWord("火", 3).substring(0, 1));
		Assert.assertEquals("勹", wordDictionary.getWord("水", 2).substring(0, 1));
		Assert.assertEquals("丙", wordDictionary.getWord("火", 5).substring(0, 1));
		Assert.assertEquals("澳鲅", wordDictionary.getWord("水", 16).substring(0, 2));
	}
}
